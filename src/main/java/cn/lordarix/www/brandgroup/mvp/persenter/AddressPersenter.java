/*
 * Saves an address through one service call, address, and reports either the ConfirmModel reply or
 * an error code and message to an AddSeatContract view. The request runs on the io scheduler, and
 * its callbacks arrive on the Android main thread.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.AddSeatContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressPersenter extends RxPresenter<AddSeatContract.View> implements AddSeatContract.Presenter {

    @Override
    public void address(String token, String OS_Version, String addressId, String areaId, String consignee, String consigneeMobile, String consigneeDetailAddress, String defaultAddress) {
        // All eight strings, including addressId and defaultAddress, are forwarded in this order
        // without checks. Swapped values still compile, so the order must match the service
        // method.
        addSubscribe(HttpManager.getHttpService().address(token, OS_Version, addressId, areaId, consignee, consigneeMobile, consigneeDetailAddress, defaultAddress)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<ConfirmModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(ConfirmModel addressModel) {
                        mView.addressSus(addressModel);
                    }
                }));
    }
}
