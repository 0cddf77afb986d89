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
 * Presenter for the address list and for attaching an address to an order.
 */
public class MeLosePresenter extends RxPresenter<MeLoseContract.View> implements MeLoseContract.Presenter{
    /**
     * 查询我的地址列表
     * @param user_id
     * @param token
     */
    @Override
    public void upUserPath(String user_id, String token) {
        // upUserPath takes user_id then token. The full MeLoseModel goes to upUserPathSus.
        addSubscribe(HttpManager.getHttpService()
                .upUserPath(user_id,token)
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
     * @param user_id
     * @param token
     * @param order_id
     * @param addressId
     */
    @Override
    public void setDefaultPath(String user_id, String token, String order_id, String addressId) {
        // Calls setOrderAddress, passing order_id before addressId. Both are Strings, so swapping
        // them would still compile.
        addSubscribe(HttpManager.getHttpService()
          .setOrderAddress(user_id, token, order_id, addressId)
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
