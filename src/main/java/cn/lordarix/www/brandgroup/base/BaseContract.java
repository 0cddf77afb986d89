package cn.lordarix.www.brandgroup.base;

/**
 * The view and presenter roles every screen's contract extends.
 */
public interface BaseContract {

    interface BaseView {
        void showError(Throwable e);

        void complete();
    }

    interface BasePresenter<T extends BaseView> {
        void attachView(T view);

        void detachView();
    }
}
