/*
 * Loads data for one luckId through two separate requests: energy order details through
 * energyNews, and a page of users through upUser. Both run on the io scheduler and report on the
 * Android main thread. Errors from either request go to the same err callback, while each success
 * has its own callback. No paging state is kept, so the caller tracks pageNo.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.EnergyNewContract;
import cn.lordarix.www.brandgroup.mvp.model.EnergyNewsModel;
import cn.lordarix.www.brandgroup.mvp.model.EnergyUserModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnergyNewsPresenter extends RxPresenter<EnergyNewContract.View> implements EnergyNewContract.Presenter {
    @Override
    public void upEnergyOrderNews(String token, String OS_Version, String luckId) {
        // This request and upUserNumber are independent subscriptions on the io scheduler, so if
        // both are started their replies can arrive in either order.
        addSubscribe(HttpManager.getHttpService().energyNews(token, OS_Version, luckId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<EnergyNewsModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code, message);
                    }

                    @Override
                    protected void doNext(EnergyNewsModel energyNewsModel) {
                        mView.upEnergyOrderNewsSus(energyNewsModel);
                    }
                }));
    }

    @Override
    public void upUserNumber(String token, String OS_Version, String pageNo, String pageSize,String luckId) {
        // The argument order differs from upEnergyOrderNews: pageNo and pageSize come before
        // luckId here, instead of the id leading.
        addSubscribe(HttpManager.getHttpService().upUser(token, OS_Version, pageNo, pageSize,luckId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<EnergyUserModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(EnergyUserModel energyUserModel) {
                        mView.upUserNumberSus(energyUserModel);
                    }
                }));
    }
}
