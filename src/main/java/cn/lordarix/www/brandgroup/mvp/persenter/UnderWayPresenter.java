/*
 * Handles four requests keyed by one orderId: upOrderNews loads details, getGoods calls
 * finishOrder, seeReturn adds an int type, and refund calls refund. Each sends token and
 * OS_Version first, runs on the io scheduler and delivers on the Android main thread, so the view
 * receives every result on the UI thread. Successes go to four distinct view callbacks, while all
 * failures share the err method.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.UnderWayContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.ReturnModel;
import cn.lordarix.www.brandgroup.mvp.model.UnderWayModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UnderWayPresenter extends RxPresenter<UnderWayContract.View> implements UnderWayContract.Presenter {
    @Override
    public void upOrderNews(String token, String OS_Version, String orderId) {
        // Each call builds a fresh chain, so calling this twice sends two requests, and each
        // success reaches upOrderNewsSus.
        addSubscribe(HttpManager.getHttpService().orderNews(token,OS_Version,orderId)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<UnderWayModel>() {
            @Override
            protected void onErr(int code, String message) {
                // Errors from all four requests arrive here with no indication of which method
                // issued them.
                mView.err(code,message);
            }

            @Override
            protected void doNext(UnderWayModel underWayModel) {
            mView.upOrderNewsSus(underWayModel);
            }
        }));
    }

    @Override
    public void getGoods(String token,String OS_Version, String orderId) {
        // getGoods maps to the finishOrder endpoint. Its ConfirmModel is the same type that refund
        // returns, so the view tells the two results apart only by which callback fires.
        addSubscribe(HttpManager.getHttpService().finishOrder(token,OS_Version,orderId)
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
                        mView.getGoodsSus(confirmModel);
                    }
                }));
    }

    @Override
    public void seeReturn(String token, String OS_Version, String orderId, int type) {
        // type is the only non-String argument among these requests and is passed through as an
        // int unchanged.
        addSubscribe(HttpManager.getHttpService().seeReturn(token,OS_Version,orderId,type)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<ReturnModel>() {
            @Override
            protected void onErr(int code, String message) {
                    mView.err(code,message);
            }

            @Override
            protected void doNext(ReturnModel returnModel) {
                mView.seeReturnSus(returnModel);
            }
        }));
    }

    @Override
    public void refund(String token, String OS_Version, String orderId) {
        // Takes the same three-String argument list as getGoods and upOrderNews, with orderId
        // last.
        addSubscribe(HttpManager.getHttpService().refund(token,OS_Version,orderId)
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
                mView.refundSus(confirmModel);
            }
        }));
    }
}
