/*
 * Requests deploy data for a given type through the shared HTTP service and reports the resulting
 * MainDeployModel, or an error code and message, to the attached view.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.MainDeployContract;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainDeployPresenter extends RxPresenter<MainDeployContract.View> implements MainDeployContract.Presenter{
    @Override
    public void upDeploy(String type) {
        // The request runs on the io scheduler and results are delivered on the Android main
        // thread, so both view callbacks run on the UI thread; the subscription is handed to
        // addSubscribe from RxPresenter.
        addSubscribe(HttpManager.getHttpService()
                .deployNews(type)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<MainDeployModel>() {
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            @Override
            protected void doNext(MainDeployModel mainDeployModel) {
                mView.upDeploySus(mainDeployModel);
            }
        }));
    }
}
