package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.MeLoseContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.MeLoseModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the payout path list and for attaching a payout path to an order.
 */
public class MeLosePresenter extends RxPresenter<MeLoseContract.View> implements MeLoseContract.Presenter{
    /**
     * 查询我的地址列表
     * @param token
     * @param OS_Version
     */
    @Override
    public void upUserPath(String token, String OS_Version) {
        // upUserPath takes token then OS_Version. The full MeLoseModel goes to upUserPathSus.
        addSubscribe(HttpManager.getHttpService()
                .upUserPath(token,OS_Version)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<MeLoseModel>(){
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            @Override
            protected void doNext(MeLoseModel meLoseModel) {
                mView.upUserPathSus(meLoseModel);
            }
        }));
    }

    /**
     *  设置默认地址
     * @param token
     * @param OS_Version
     * @param order_id
     * @param pathId
     */
    @Override
    public void setDefaultPath(String token, String OS_Version, String order_id, String pathId) {
        // Calls setOrderAddress, passing order_id before pathId. Both are Strings, so swapping
        // them would still compile.
        addSubscribe(HttpManager.getHttpService()
          .setOrderAddress(token, OS_Version, order_id, pathId)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<ConfirmModel>() {
            // Failure goes to err. Success goes to setDefaultPathSus with the ConfirmModel.
            @Override
            protected void onErr(int code, String msg) {
            mView.err(code, msg);
            }

            @Override
            protected void doNext(ConfirmModel confirmModel) {
                mView.setDefaultPathSus(confirmModel);
            }
        }));
    }
}
