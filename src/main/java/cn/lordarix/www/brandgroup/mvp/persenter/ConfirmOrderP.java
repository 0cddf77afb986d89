/*
 * Drives an order confirmation screen through three independent service calls: load order details
 * for a group buy id, create an order, and pay for an order id. None of the three stores a result,
 * and createOrder is not chained into pay, so the caller must pass in any id that pay needs. Every
 * request runs on the io scheduler, and its callbacks arrive on the Android main thread.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.ConfirmOrderC;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmOrederModel;
import cn.lordarix.www.brandgroup.mvp.model.CreateOrderM;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * upOrder loads a ConfirmOrederModel for a group buy id. createOrder and pay both decode a
 * CreateOrderM but report through different view callbacks, so the view knows which step answered.
 */
public class ConfirmOrderP extends RxPresenter<ConfirmOrderC.View> implements ConfirmOrderC.Presenter {

    @Override
    public void upOrder(String token, String OS_Version, String groupId) {
        // observeOn delivers the callbacks on the main thread, so upOrderSus and err can update
        // widgets directly.
        addSubscribe(HttpManager.getHttpService().upOrder(token, OS_Version, groupId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<ConfirmOrederModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(ConfirmOrederModel confirmOrederModel) {
                        mView.upOrderSus(confirmOrederModel);
                    }
                }));
    }

    @Override
    public void pay(String token, String OS_Version, String orderId, String payType) {
        // payType goes out exactly as given. Nothing here checks it against a list of payment
        // types, so any value reaches the service.
        addSubscribe(HttpManager.getHttpService().pay(token, OS_Version, orderId, payType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<CreateOrderM>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(CreateOrderM confirmModel) {
                        mView.paySus(confirmModel);
                    }
                }));
    }

    /**
     * addressId, payWay and inviteCode go out unparsed. Swapped strings still compile, so the
     * argument order must match createOrder on the service.
     */
    @Override
    public void createOrder(String token, String OS_Version, String groupId, String addressId, String payWay,String inviteCode) {
        // Only createOrder takes an inviteCode, and an empty or null code is forwarded without a
        // check.
        addSubscribe(HttpManager.getHttpService().createOrder(token,OS_Version,groupId,addressId,payWay,inviteCode)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<CreateOrderM>() {
                    @Override
                    protected void onErr(int code, String message) {
                        // All three calls report failures through err, so the callback alone does
                        // not tell the view which request failed.
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(CreateOrderM confirmModel) {
                        mView.createOrderSus(confirmModel);
                    }
                }));
    }
}
