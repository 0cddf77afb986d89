/*
 * Fetches flow data for an order id through one of two service calls, lookFlow or lookEnergyFlow,
 * and the caller chooses which one. Both run on the io scheduler, report on the Android main
 * thread, and send their reply to the same lookFlowSus callback. Because they share that callback,
 * the view cannot tell which call answered.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.LookFlowContract;
import cn.lordarix.www.brandgroup.mvp.model.LookFlowModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Both methods take one order id and decode a LookFlowModel.
 */
public class LookFlowPresenter extends RxPresenter<LookFlowContract.View> implements LookFlowContract.Presenter {
    @Override
    public void lookFlow(String token, String OS_Version, String orderId) {
        // Subscribing on Schedulers.io keeps the network call off the main thread. observeOn
        // brings onErr and doNext back to the main thread, so lookFlowSus may update widgets.
        addSubscribe(HttpManager.getHttpService().lookFlow(token,OS_Version,orderId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<LookFlowModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(LookFlowModel lookFlowModel) {
                        mView.lookFlowSus(lookFlowModel);
                    }
                }));
    }

    @Override
    public void lookEnergyFlow(String token, String OS_Version, String orderId) {
        // Only the service method differs from lookFlow. The same orderId string is passed, so one
        // order id value in the view serves both calls.
        addSubscribe(HttpManager.getHttpService().lookEnergyFlow(token,OS_Version,orderId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<LookFlowModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(LookFlowModel lookFlowModel) {
                        mView.lookFlowSus(lookFlowModel);
                    }
                }));
    }
}
