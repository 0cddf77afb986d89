/*
 * Declares a paired View and Presenter for a list of addresses. The Presenter is typed to this
 * View through BasePresenter<View> and takes every request argument as a String. The View declares
 * callbacks for an AddressNewsModel list, two ConfirmModel results and an error code with its
 * message.
 */
package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.AddressNewsModel;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;

public interface AddressNewsContract {
    interface View extends BaseContract.BaseView {
        void upAddressListSus(AddressNewsModel addressNewsModel);
        void settingSus(ConfirmModel confirmModel);
        void deleteSus(ConfirmModel confirmModel);
        void err(int errorCode, String msg);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * pageNo and pageSize are Strings, so the caller formats the numbers itself.
         */
        void upAddressList(String token, String OS_Version, String pageNo, String pageSize);
        void setting(String token, String OS_Version, String addressId);
        /**
         * setting and deleteAddress take the same three Strings in the same order, so a swapped
         * addressId still compiles.
         */
        void deleteAddress(String token, String OS_Version, String addressId);
    }
}
