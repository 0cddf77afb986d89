/*
 * Changes a user's head image with two requests: one fetches an upload token, and the other posts
 * a new headUrl together with a type. Both run on the io scheduler and report to the view on the
 * Android main thread. Failures from either request go to the shared err callback.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.HeadContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.QiNiuToken;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * getQNToken fetches a QiNiuToken, and changeHead sends type and headUrl. This class does not chain
 * them, so the caller decides the order.
 */
public class HeadPresenter extends RxPresenter<HeadContract.View> implements HeadContract.Presenter {

    @Override
    public void changeHead(String token, String OS_Version, String type, String headUrl) {
        // type and headUrl are sent unchanged, and headUrl is not checked for empty or null here,
        // so the view must supply a usable value.
        addSubscribe(HttpManager.getHttpService().userChangeHead(token, OS_Version, type, headUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<ConfirmModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code, message);
                    }

                    @Override
                    protected void doNext(ConfirmModel updateModel) {
                        mView.changeHeadSus(updateModel);
                    }
                }));
    }

    @Override
    public void getQNToken(String token, String OS_Version) {
        // This calls the same getQiNiu service method as EvPresenter, so both screens get the same
        // QiNiuToken reply type.
        addSubscribe(HttpManager.getHttpService().getQiNiu(token, OS_Version)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<QiNiuToken>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code, message);
                    }

                    @Override
                    protected void doNext(QiNiuToken updateModel) {
                        // The token is not stored in this presenter, so the view receives it here
                        // and must keep it for any later upload.
                        mView.getQNTokenSus(updateModel);
                    }
                }));
    }


}
