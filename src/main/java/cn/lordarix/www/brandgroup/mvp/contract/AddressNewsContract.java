package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.AddressNewsModel;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;

/**
 * Address list, default-setting and deletion share one View. Each request has its own success
 * callback, and err is the only other outcome.
 */
public interface AddressNewsContract {
    interface View extends BaseContract.BaseView {
        void upAddressListSus(AddressNewsModel addressNewsModel);
        void settingSus(ConfirmModel confirmModel);
        void deleteSus(ConfirmModel confirmModel);
        void err(int errorCode, String msg);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void upAddressList(String userId, String pageNo, String pageSize, String addressId);
        void setting(String userId, String addressId, String isDefault);
        void deleteAddress(String userId, String addressId, String type);
    }
}
