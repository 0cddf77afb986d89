/*
 * Loads order details for a luckId with groupLuckOrder and creates an energy order with
 * createEnergyOrder. Each request runs on the io scheduler and reports on the Android main thread.
 * A failure goes to err with a code and a message, and a success goes to that request's own
 * callback. The two calls share no state, so the view must keep luckId and addressId between them.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.Base;
import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.ConfirmSmokeContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmSmokeModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfirmSmokePresenter extends RxPresenter<ConfirmSmokeContract.View> implements ConfirmSmokeContract.Presenter {
    @Override
    public void upSmokeNews(String token, String OS_Version, String luckId) {
        // upSmokeNews maps to the service call groupLuckOrder, and the ConfirmSmokeModel reply is
        // passed to the view unchanged.
        addSubscribe(HttpManager.getHttpService().groupLuckOrder(token,OS_Version,luckId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<ConfirmSmokeModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(ConfirmSmokeModel confirmSmokeModel) {
                        mView.upSmokeNewsSus(confirmSmokeModel);
                    }
                }));
    }

    /**
     * The reply is decoded only as Base, so createEnergyOrderSus gets no order-specific model. The
     * arguments go out in this order: luckId, addressId, energy.
     */
    @Override
    public void createEnergyOrder(String token, String OS_Version, String luckId, String addressId, String energy) {
        // energy stays a string and is neither parsed nor range-checked here, so a negative or
        // non-numeric value reaches the service unchanged.
        addSubscribe(HttpManager.getHttpService().createEnergyOrder(token,OS_Version,luckId,addressId,energy)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<Base>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(Base base) {
                        mView.createEnergyOrderSus(base);
                    }
                }));
    }
}
