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

/**
 * All four requests share mView.err for failures, so an error carries only a code and message, not
 * which request raised it.
 */
public class PayPathPersenter extends RxPresenter<PayPathContract.View> implements PayPathContract.Presenter {
    @Override
    public void changePath(String addarr, String addphone, String addtime, String amount, String token, String userId, String prov, String city, String dist) {
        // Nine String arguments go to userPath in this exact order; a swapped pair still compiles,
        // so keep it matching the service signature.
        addSubscribe(HttpManager.getHttpService().userPath(addarr,addphone,addtime,amount,token,userId,prov,city,dist)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<ConfirmModel>() {
            @Override
            protected void onErr(int code, String message) {
                mView.err(code,message);
            }

            @Override
            protected void doNext(ConfirmModel confirmModel) {
                mView.changePathSus(confirmModel);
            }
        }));
    }

    @Override
    public void queryYHK(String amount, String bankCard, String token, String userId, String bankId, String type) {
        // The amount, bankCard and the other arguments are forwarded unchanged; no formatting or
        // validation happens in this presenter.
        addSubscribe(HttpManager.getHttpService().queryYHK(amount,bankCard,token,userId,bankId,type)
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
    public void getBankName(String amount, String bankName, String localurl) {
        // Unlike the other requests here, this one sends no token or userId.
        addSubscribe(HttpManager.getHttpService().getBankName(amount,bankName,localurl)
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
    public void upUserNews(String userId, String field, String token) {
        addSubscribe(HttpManager.getHttpService().upUserNews(userId,field,token)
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
