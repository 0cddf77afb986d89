/*
 * Sends three requests, userPath, queryYHK and getBankName, and reports each result to a
 * YHKContract view. The bodies match PayPathPersenter's changePath, queryYHK and getBankName,
 * including the service calls, result types and callback names. A change made to a request in one
 * of the two presenters is therefore not picked up by the other. Each chain runs on the io
 * scheduler and delivers on the Android main thread.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.YHKContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.YHKModel;
import cn.lordarix.www.brandgroup.mvp.model.YHKNameModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Declares no fields of its own; mView and addSubscribe are inherited.
 */
public class YHKPersenter extends RxPresenter<YHKContract.View> implements YHKContract.Presenter {
    @Override
    public void changePath(String token, String OS_Version, String pathId, String type, String accountNo, String defaultPath, String address, String realName, String areaId) {
        // All nine arguments are String, so only their order keeps, say, address and realName
        // from being swapped; keep it matching userPath.
        addSubscribe(HttpManager.getHttpService().userPath(token,OS_Version,pathId,type,accountNo,defaultPath,address,realName,areaId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<ConfirmModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        // Failures from all three requests share this err callback.
                        mView.err(code, message);
                    }

                    @Override
                    protected void doNext(ConfirmModel confirmModel) {
                        mView.changePathSus(confirmModel);
                    }
                }));
    }

    @Override
    public void queryYHK(String token, String OS_Version, String province, String city, String district, String bankcard) {
        // province, city and district are sent as separate Strings alongside bankcard. This result
        // uses YHKModel, while getBankName's result uses YHKNameModel.
        addSubscribe(HttpManager.getHttpService().queryYHK(token,OS_Version,province,city,district,bankcard)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<YHKModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(YHKModel yhkModel) {
                        mView.queryYHKSus(yhkModel);
                    }
                }));
    }

    @Override
    public void getBankName(String token, String OS_Version, String accountNo) {
        // Because of observeOn, getBankNameSus runs on the main thread and can update widgets
        // directly. Because of subscribeOn, the request itself runs on an io worker rather than
        // the main thread.
        addSubscribe(HttpManager.getHttpService().getBankName(token,OS_Version,accountNo)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<YHKNameModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(YHKNameModel yhkNameModel) {
                        mView.getBankNameSus(yhkNameModel);
                    }
                }));
    }
}
