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
 * upOrder loads a ConfirmOrederModel for an address id. createOrder and pay both decode a
 * CreateOrderM but report through different view callbacks, so the view knows which step answered.
 */
public class ConfirmOrderP extends RxPresenter<ConfirmOrderC.View> implements ConfirmOrderC.Presenter {

    @Override
    public void upOrder(String userId, String token, String addressId) {
        addSubscribe(HttpManager.getHttpService().upOrder(userId, token, addressId)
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

    /**
     * This class holds no state, so orderId has to come from the caller. For example, it can come
     * from an earlier reply. payType goes out as given.
     */
    @Override
    public void pay(String userId, String token, String orderId, String payType) {
        addSubscribe(HttpManager.getHttpService().pay(userId, token, orderId, payType)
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
     * score, count and status are strings passed unparsed. Swapped strings still compile, so the
     * argument order must match createOrder on the service.
     */
    @Override
    public void createOrder(String userId, String token, String addressId, String score, String count,String status) {
        addSubscribe(HttpManager.getHttpService().createOrder(userId,token,addressId,score,count,status)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<CreateOrderM>() {
                    // All three calls share mView.err, so a failure does not say which step it
                    // came from.
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(CreateOrderM confirmModel) {
                        mView.createOrderSus(confirmModel);
                    }
                }));
    }
}
