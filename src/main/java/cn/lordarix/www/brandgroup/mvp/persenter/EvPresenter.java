/*
 * Submits evaluations of orders: evList and energyEv post orderId, star, content and pics to two
 * different service calls, and getQiNiu fetches a QiNiuToken. Both submissions report success
 * through evListSus, so the callback does not tell the view which one answered. getQiNiu is not
 * chained to either submission, so if pics depends on the token, the caller must order the calls.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.EvContract;
import cn.lordarix.www.brandgroup.mvp.model.EvModel;
import cn.lordarix.www.brandgroup.mvp.model.QiNiuToken;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvPresenter extends RxPresenter<EvContract.View> implements EvContract.Presenter {
    /**
     * orderId, star, content and pics go out as unparsed strings in this order.
     */
    @Override
    public void evList(String token, String OS_Version, String orderId, String star, String content, String pics) {
        // star is passed as a string with no range check, and pics is a single string, so several
        // picture values must be joined before this call.
        addSubscribe(HttpManager.getHttpService().ev(token,OS_Version,orderId,star,content,pics)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<EvModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(EvModel evModel) {
                        mView.evListSus(evModel);
                    }
                }));
    }

    @Override
    public void getQiNiu(String token, String OS_Version) {
        // This is the same getQiNiu request that HeadPresenter.getQNToken makes, and the reply
        // goes to getQiNiuSus unchanged.
        addSubscribe(HttpManager.getHttpService().getQiNiu(token,OS_Version)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<QiNiuToken>() {
            @Override
            protected void onErr(int code, String message) {
                mView.err(code,message);
            }

            @Override
            protected void doNext(QiNiuToken qiNiuToken) {
                mView.getQiNiuSus(qiNiuToken);
            }
        }));
    }

    @Override
    public void energyEv(String token, String OS_Version, String orderId, String star, String content, String pics) {
        // The arguments go to energyEvaluate in the same order as evList's ev call, so the view
        // can build both requests from the same values.
        addSubscribe(HttpManager.getHttpService().energyEvaluate(token,OS_Version,orderId,star,content,pics)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<EvModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(EvModel evModel) {
                        mView.evListSus(evModel);
                    }
                }));
    }
}
