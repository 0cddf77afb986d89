package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.EvContract;
import cn.lordarix.www.brandgroup.mvp.model.EvModel;
import cn.lordarix.www.brandgroup.mvp.model.QiNiuToken;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Covers the evaluation list, the upload token and submitting an evaluation.
 */
public class EvPresenter extends RxPresenter<EvContract.View> implements EvContract.Presenter {
    /**
     * page, pageSize, orderId and type go out as unparsed strings in this order.
     */
    @Override
    public void evList(String userId, String token, String page, String pageSize, String orderId, String type) {
        addSubscribe(HttpManager.getHttpService().ev(userId,token,page,pageSize,orderId,type)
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

    /**
     * This uses the same getQiNiu service call as HeadPresenter.getQNToken. The QiNiuToken is
     * handed to getQiNiuSus.
     */
    @Override
    public void getQiNiu(String userId, String token) {
        addSubscribe(HttpManager.getHttpService().getQiNiu(userId,token)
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

    /**
     * A submit reply is decoded as EvModel and reported through evListSus, the same callback as
     * evList. The view cannot tell a submit reply from a list page by callback alone.
     */
    @Override
    public void energyEv(String userId, String token, String orderId, String content, String url, String type) {
        addSubscribe(HttpManager.getHttpService().energyEvaluate(userId,token,orderId,content,url,type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<EvModel>() {
                    // All three calls share mView.err.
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
