/*
 * Backs the new home screen: it fetches deploy data by type, checks an invite code, loads home
 * data with token and paging, and loads mall data with filters and sort orders, sending each
 * result to its own NewHomeContract.View callback and every failure to err(code, msg). Each
 * request subscribes on the io scheduler and is observed on the Android main thread, and its
 * subscription goes to addSubscribe from RxPresenter. The methods share no fields here, so home
 * and mall loads may be in flight together and complete in either order.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.NewHomeContract;
import cn.lordarix.www.brandgroup.mvp.model.InviteModel;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.NewHomeModel;
import cn.lordarix.www.brandgroup.mvp.model.NewMallModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewHomePresenter extends RxPresenter<NewHomeContract.View> implements NewHomeContract.Presenter{
    @Override
    public void upVersion(String type) {
        // Same deployNews request as MainPresenter.upMob, with the result routed to upVersionSus
        // instead.
        addSubscribe(HttpManager.getHttpService()
                .deployNews(type)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<MainDeployModel>() {
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);

            }

            @Override
            protected void doNext(MainDeployModel mainDeployModel) {
            mView.upVersionSus(mainDeployModel);
            }
        }));
    }

    @Override
    public void isHaveInvite(String inviteCode) {
        // Sends the invite code without token or OS_Version, like MainPresenter.isHaveInvite; the
        // InviteModel goes to isHaveInviteSus.
        addSubscribe(HttpManager.getHttpService()
                .isHaveInvite(inviteCode)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<InviteModel>() {
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            @Override
            protected void doNext(InviteModel inviteModel) {
             mView.isHaveInviteSus(inviteModel);
            }
        }));
    }

    /**
     * 首页
     * @param token
     * @param OS_Version
     * @param activity
     * @param pageNo
     * @param pageSize
     */
    @Override
    public void refreshHomeData(String token, String OS_Version, String activity, String pageNo, String pageSize) {
        // activity, pageNo and pageSize are sent as given; nothing here checks them.
        addSubscribe(HttpManager.getHttpService()
                .newHome(token,OS_Version,activity, pageNo, pageSize)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<NewHomeModel>() {
            // Home and mall failures both reach err(code, msg), so the code and message are the
            // only way to tell them apart.
            @Override
            protected void onErr(int code, String msg) {
                 mView.err(code,msg);
            }

            @Override
            protected void doNext(NewHomeModel newHomeModel) {
                 mView.refreshHomeDataSus(newHomeModel);
            }
        }));
    }

    @Override
    public void refreshMallData(String pageNo, String pageSize, String goodName, String classifyId, String brandId, String surplusOrder, String priceOrder, String activity) {
        // No token is sent here, unlike refreshHomeData; the eight Strings go to newMall in order
        // with goodName third, so a swapped filter such as classifyId and brandId still compiles.
        addSubscribe(HttpManager.getHttpService()
                .newMall(pageNo,pageSize,goodName,classifyId,brandId,surplusOrder,priceOrder,activity)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<NewMallModel>() {
            @Override
            protected void onErr(int code, String msg) {
             mView.err(code,msg);
            }

            @Override
            protected void doNext(NewMallModel newMallModel) {
             mView.refreshMallDataSus(newMallModel);
            }
        }));
    }
}
