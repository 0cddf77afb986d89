/*
 * Sends one request through HttpManager's service per call, subscribed on the io scheduler and
 * observed on the Android main thread, then forwards either the MeFragmentModel or err(code, msg)
 * to the view.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.MeFragmentContract;
import cn.lordarix.www.brandgroup.mvp.model.MeFragmentModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter behind MeFragmentContract.View. It loads user info for the token.
 */
public class MeFragmentPresenter extends RxPresenter<MeFragmentContract.View> implements MeFragmentContract.Presenter{
    /**
     * 查询用户信息
     * @param token
     * @param OS_Version
     */
    @Override
    public void upMeNews(String token, String OS_Version) {
        // token comes before OS_Version in meNews; each call starts a new request through
        // addSubscribe, and nothing in this class cancels an earlier one.
        addSubscribe(HttpManager.getHttpService()
                .meNews(token,OS_Version)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe( new ObserverImp<MeFragmentModel>() {
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            @Override
            protected void doNext(MeFragmentModel meFragmentModel) {
                mView.upMeNewsSus(meFragmentModel);
            }
        }));
    }
}
