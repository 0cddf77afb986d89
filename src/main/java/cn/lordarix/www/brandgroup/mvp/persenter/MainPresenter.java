/*
 * Drives the main screen: each method issues one request through HttpManager's service, runs it on
 * the io scheduler, delivers on the Android main thread, and forwards the parsed model to a
 * matching view callback or to the shared err(code, msg). The methods keep no fields of their own
 * and can be called in any order, and each subscription is handed to addSubscribe from
 * RxPresenter. upList and upListR send the same list request and differ only in which view
 * callback receives the page, and upMob reuses the deployNews request.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.MainContract;
import cn.lordarix.www.brandgroup.mvp.model.InviteModel;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.MainModel;
import cn.lordarix.www.brandgroup.mvp.model.MainMoreModel;
import cn.lordarix.www.brandgroup.mvp.model.MarketMoresModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter{
    @Override
    public void upMain() {
        // Takes no arguments; the whole main-screen payload arrives as one MainModel in upMainSus.
        addSubscribe(HttpManager.getHttpService()
                .main()
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<MainModel>() {
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            @Override
            protected void doNext(MainModel mainModel) {
               mView.upMainSus(mainModel);
            }
        }));
    }

    @Override
    public void upList(String pageNo, String pageSize, String classifyId, String brandId, String surplusOrder,  String priceOrder,String homePage,String activity) {
        // All eight values pass unchanged, in the same order, to upMainList; since they are all
        // Strings, a swapped pair such as surplusOrder and priceOrder still compiles, so keep the
        // order in step with the service.
        addSubscribe(HttpManager.getHttpService()
                .upMainList(pageNo,pageSize,classifyId,brandId,surplusOrder, priceOrder,homePage, activity)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<MainMoreModel>() {
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            @Override
            protected void doNext(MainMoreModel mainMoreModel) {
                mView.upListSus(mainMoreModel);
            }
        }));
    }

    @Override
    public void upListR(String pageNo, String pageSize, String classifyId, String brandId, String surplusOrder, String priceOrder,String homePage,String activity) {
        // Same request as upList with identical arguments; only the success path differs, going to
        // upListSusR, which lets the view handle this response apart from upList's.
        addSubscribe(HttpManager.getHttpService()
                .upMainList(pageNo,pageSize,classifyId,brandId,surplusOrder, priceOrder,homePage, activity)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<MainMoreModel>() {
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            @Override
            protected void doNext(MainMoreModel mainMoreModel) {
                mView.upListSusR(mainMoreModel);
            }
        }));
    }


    @Override
    public void upMob(String type) {
        // Uses the deployNews request that MainDeployPresenter.upDeploy also sends and passes the
        // type through; the MainDeployModel goes to the view's upMob.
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
            protected void doNext(MainDeployModel mainMoreModel) {
                mView.upMob(mainMoreModel);
            }
        }));
    }

    @Override
    public void upMores() {
        // No parameters; the MarketMoresModel goes to upMoresSus.
        addSubscribe(HttpManager.getHttpService()
                .upMores()
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<MarketMoresModel>() {
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            @Override
            protected void doNext(MarketMoresModel mainMoreModel) {
                mView.upMoresSus(mainMoreModel);
            }
        }));
    }

    /**
     * 首页  是否有邀请信息
     * @param inviteCode
     */
    @Override
    public void isHaveInvite(String inviteCode) {
        // inviteCode is sent as given, with no token; the InviteModel reaches isHaveInviteSus, and
        // failures share err with every other request here.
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


}
