/*
 * Base presenter holding the attached view and a CompositeSubscription of requests added through
 * addSubscribe; detachView clears them and drops the view.
 */
package cn.lordarix.www.brandgroup.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter base: holds the view and the running requests, which detachView unsubscribes.
 */
public class RxPresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    protected T mView;
    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    protected void addSubscribe(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // clear, unlike unsubscribe, leaves the composite usable, so a reattached presenter can
        // add new requests.
        mCompositeSubscription.clear();
        this.mView = null;
    }
}
