package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.WholeCommentModel;

public interface WholeCommentContract {
    interface View extends BaseContract.BaseView {
        void upEvListSus(WholeCommentModel wholeCommentModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * type and the paging values are Strings, so the caller formats any number itself.
         */
        void upEvList(String goodId, String type, String pageNo, String pageSize);
    }
}
