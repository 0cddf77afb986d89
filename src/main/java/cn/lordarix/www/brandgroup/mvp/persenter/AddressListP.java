/*
 * Drives an address list screen with three requests: fetch a page of addresses, delete one
 * address, or mark one address as the default. Each request is one HttpService call that runs on
 * the io scheduler and reports back on the Android main thread. A failure goes to the shared err
 * callback with a code and a message, and a success goes to a callback specific to that method on
 * mView. The three calls keep no state between them, so the view must refresh the list itself
 * after a delete or a default change.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.AddressNewsContract;
import cn.lordarix.www.brandgroup.mvp.model.AddressNewsModel;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressListP extends RxPresenter<AddressNewsContract.View> implements AddressNewsContract.Presenter {
    @Override
    public void upAddressList(String token, String OS_Version, String page, String pageSize) {
        // page and pageSize stay strings and are passed through unparsed. subscribeOn sends the
        // request to the io scheduler, and observeOn moves both callbacks onto the main thread, so
        // the view may touch widgets inside them.
        addSubscribe(HttpManager.getHttpService().addressList(token, OS_Version, page, pageSize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<AddressNewsModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(AddressNewsModel addressNewsModel) {
                        mView.upAddressListSus(addressNewsModel);
                    }
                }));
    }

    @Override
    public void deleteAddress(String token, String OS_Version, String addressId) {
        // deleteAddress and setting both decode a ConfirmModel. Their separate success callbacks
        // are what let the view tell a delete from a default change.
        addSubscribe(HttpManager.getHttpService().deleteAddress(token, OS_Version, addressId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<ConfirmModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(ConfirmModel confirmModel) {
                        mView.deleteSus(confirmModel);
                    }
                }));
    }

    @Override
    public void setting(String token, String OS_Version, String addressId) {
        // The presenter method is named setting, but the service call is setDefaultAddress, and
        // addressId alone identifies the address.
        addSubscribe(HttpManager.getHttpService().setDefaultAddress(token, OS_Version, addressId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<ConfirmModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code,message);
                    }

                    @Override
                    protected void doNext(ConfirmModel confirmModel) {
                        mView.settingSus(confirmModel);
                    }
                }));
    }
}
