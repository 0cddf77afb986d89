/*
 * Requests deployNews for a single type string, sent without any token. It passes the
 * MainDeployModel to the view's isHaveOSSus, or passes the failure code and message to err. The
 * call runs on the io scheduler, and its result is delivered on the Android main thread.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.SetOSContract;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetOSPersenter extends RxPresenter<SetOSContract.View> implements SetOSContract.Presenter {
    @Override
    public void isHaveOS(String type) {
        addSubscribe(HttpManager.getHttpService().deployNews(type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<MainDeployModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(MainDeployModel mainDeployModel) {
                        mView.isHaveOSSus(mainDeployModel);
                    }
                }));
    }
}
