/*
 * Lists a user's energy records page by page and requests energy for one record id, sending token
 * and OS_Version with both requests and forwarding the server's model or an error code and message
 * to MeEnergyContract.View. Both requests subscribe on the io scheduler and deliver on the Android
 * main thread, with their subscriptions passed to addSubscribe from RxPresenter.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.MeEnergyContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.MeEnergyModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeEnergyPresenter extends RxPresenter<MeEnergyContract.View> implements MeEnergyContract.Presenter{
    /**
     * 查询能量记录
     * @param token
     * @param OS_Version
     * @param page
     * @param pageSize
     */
    @Override
    public void upEnergyList(String token, String OS_Version,String page,String pageSize) {
        // page and pageSize go to meEnList as Strings, in that order, after token and OS_Version;
        // no parsing or range check happens here.
        addSubscribe(HttpManager.getHttpService()
                .meEnList(token,OS_Version,page,pageSize)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<MeEnergyModel>() {
            @Override
            protected void onErr(int code, String msg) {
             mView.err(code, msg);
            }

            @Override
            protected void doNext(MeEnergyModel meEnergyModel) {
                mView.upEnergyListSus(meEnergyModel);
            }
        }));
    }

    /**
     * 获取能量
     * @param token
     * @param OS_Version
     * @param id
     */
    @Override
    public void energyGet(String token, String OS_Version, String id) {
        // The id passes straight to energyGet and the ConfirmModel goes to energyGetSus; this
        // class does not reload the list afterwards, so refreshing it means calling upEnergyList
        // again.
        addSubscribe(HttpManager.getHttpService()
                .energyGet(token,OS_Version,id)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<ConfirmModel>() {
            @Override
            protected void onErr(int code, String msg) {
            mView.err(code, msg);
            }

            @Override
            protected void doNext(ConfirmModel confirmModel) {
                mView.energyGetSus(confirmModel);
            }
        }));
    }
}
