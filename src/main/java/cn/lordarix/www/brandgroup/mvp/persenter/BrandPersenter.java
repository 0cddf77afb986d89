/*
 * Fetches the brand list through upList, which takes no token or version. It hands the BrandModel
 * reply, or an error code and message, to the view on the Android main thread.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.BrandContract;
import cn.lordarix.www.brandgroup.mvp.model.BrandModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrandPersenter extends RxPresenter<BrandContract.View> implements BrandContract.Presenter{
    @Override
    public void upBrandList() {
        // upList takes no arguments, so every call asks for the same list, and the network call
        // runs on the io scheduler.
        addSubscribe(HttpManager.getHttpService().upList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<BrandModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(BrandModel brandModel) {
                        mView.upBrandListSus(brandModel);
                    }
                }));
    }
}
