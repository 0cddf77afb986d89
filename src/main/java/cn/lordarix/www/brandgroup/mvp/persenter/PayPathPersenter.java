/*
 * Drives a view with four independent requests: the nine-field userPath call, queryYHK by region
 * and card number, getBankName by account number, and upUserNews by id. Every method follows one
 * pattern. It sends token and OS_Version first, runs the call on the io scheduler and delivers it
 * on the Android main thread. A success then goes to a callback specific to that method and any
 * failure to the shared err callback. The class declares no fields, so nothing is carried from one
 * call to the next here.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.PayPathContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.UserNumModel;
import cn.lordarix.www.brandgroup.mvp.model.YHKModel;
import cn.lordarix.www.brandgroup.mvp.model.YHKNameModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayPathPersenter extends RxPresenter<PayPathContract.View> implements PayPathContract.Presenter {
    @Override
    public void changePath(String token, String OS_Version, String pathId, String type, String accountNo, String defaultPath, String address, String realName, String areaId) {
        // YHKPersenter.changePath issues this same userPath request; the two differ only in which
        // view type receives changePathSus.
        addSubscribe(HttpManager.getHttpService().userPath(token,OS_Version,pathId,type,accountNo,defaultPath,address,realName,areaId)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<ConfirmModel>() {
            @Override
            protected void onErr(int code, String message) {
                // A failure from any of the four requests reaches the view through this single err
                // method, as a numeric code plus a message.
                mView.err(code,message);
            }

            @Override
            protected void doNext(ConfirmModel confirmModel) {
                mView.changePathSus(confirmModel);
            }
        }));
    }

    @Override
    public void queryYHK(String token, String OS_Version, String province, String city, String district, String bankcard) {
        // The region and bankcard arguments are forwarded unchanged; no formatting or
        // validation happens in this presenter.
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
        // accountNo is the only input specific to this request. The result arrives as a
        // YHKNameModel, a separate type from the YHKModel that queryYHK returns.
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

    @Override
    public void upUserNews(String token, String OS_Version, String id) {
        // Like the other methods, this returns at once. The result arrives later on the main
        // thread through upUserNewsSus, and id is forwarded as a String.
        addSubscribe(HttpManager.getHttpService().upUserNews(token,OS_Version,id)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<UserNumModel>() {
            @Override
            protected void onErr(int code, String message) {
                mView.err(code ,message);
            }

            @Override
            protected void doNext(UserNumModel userNumModel) {
                mView.upUserNewsSus(userNumModel);
            }
        }));
    }
}
