/*
 * Loads one page from the service call beforeOrder, filtered by goodId and luckId. It passes the
 * BeforeModel reply to upBeforeListSus, or an error code and message to err. No paging state is
 * kept, so the caller supplies page and pageSize on every call.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.BeforeContract;
import cn.lordarix.www.brandgroup.mvp.model.BeforeModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BeforePresenter extends RxPresenter<BeforeContract.View> implements BeforeContract.Presenter {
    /**
     * goodId and luckId travel with the paging values, all as unparsed strings in this order.
     * Swapped strings still compile, so the order has to match beforeOrder.
     */
    @Override
    public void upBeforeList(String token, String OS_Version, String page, String pageSize, String goodId, String luckId) {
        // The reply reaches the view untouched, so merging a later page with earlier ones is left
        // to upBeforeListSus.
        addSubscribe(HttpManager.getHttpService().beforeOrder(token, OS_Version, page, pageSize, goodId, luckId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<BeforeModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(BeforeModel beforeModel) {
                        mView.upBeforeListSus(beforeModel);
                    }
                }));
    }
}
