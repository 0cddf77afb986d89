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

/**
 * Four order requests share one err callback, so the view has to track which action it started in
 * order to interpret a failure.
 */
public class UnderWayPresenter extends RxPresenter<UnderWayContract.View> implements UnderWayContract.Presenter {
    @Override
    public void upOrderNews(String userId, String field, String payType) {
        // Work runs on io; onErr and doNext arrive on the Android main thread because observeOn
        // precedes subscribe.
        addSubscribe(HttpManager.getHttpService().orderNews(userId,field,payType)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<UnderWayModel>() {
            @Override
            protected void onErr(int code, String message) {
                mView.err(code,message);
            }

            @Override
            protected void doNext(UnderWayModel underWayModel) {
            mView.upOrderNewsSus(underWayModel);
            }
        }));
    }

    @Override
    public void getGoods(String orderId,String userId, String field) {
        // This method calls finishOrder; its success is reported as getGoodsSus with a
        // ConfirmModel.
        addSubscribe(HttpManager.getHttpService().finishOrder(orderId,userId,field)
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
    public void seeReturn(String orderId, String field, String userId, int scene) {
        // scene is the only non-String argument among these requests and is passed through as an
        // int unchanged.
        addSubscribe(HttpManager.getHttpService().seeReturn(orderId,field,userId,scene)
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
    public void refund(String orderId, String userId, String field) {
        // refund and getGoods both yield a ConfirmModel but land on separate view callbacks, which
        // is what lets the view tell the two results apart.
        addSubscribe(HttpManager.getHttpService().refund(orderId,userId,field)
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
