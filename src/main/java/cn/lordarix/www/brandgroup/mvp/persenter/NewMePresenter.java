/*
 * Issues two independent network requests for this view, a paged fetch via luckList and a
 * token-based fetch via meNews, and relays each outcome to the view. Both methods build the same
 * RxJava chain: the request runs on the io scheduler and its result comes back on the Android main
 * thread. A success goes to a callback specific to that method, while a failure from either
 * request goes to the shared err callback.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.NewMeContract;
import cn.lordarix.www.brandgroup.mvp.model.MeFragmentModel;
import cn.lordarix.www.brandgroup.mvp.model.NewMeModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewMePresenter extends RxPresenter<NewMeContract.View> implements NewMeContract.Presenter {
    @Override
    public void upMeList(String pageNo , String pageSize) {
        // subscribeOn puts the request on an io worker, and observeOn hands results to the main
        // thread so the view callbacks can touch UI. The resulting Subscription is passed to
        // addSubscribe, inherited from RxPresenter.
        addSubscribe(HttpManager.getHttpService().luckList(pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<NewMeModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        // Errors from both requests reach this one callback with only a code and
                        // message, so the view cannot tell from the call alone which request
                        // failed.
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(NewMeModel newMeModel) {
                        mView.upMeListSus(newMeModel);
                    }
                }));
    }

    @Override
    public void upMeNews(String token, String OS_Version) {
        // token and OS_Version are forwarded unchanged; nothing here checks or parses them
        // before the call.
        addSubscribe(HttpManager.getHttpService().meNews(token,OS_Version)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<MeFragmentModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(MeFragmentModel meFragmentModel) {
                        mView.upMeNewsSus(meFragmentModel);
                    }
                }));
    }
}
