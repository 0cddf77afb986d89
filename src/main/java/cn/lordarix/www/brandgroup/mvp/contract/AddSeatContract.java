package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;

public interface AddSeatContract {
    interface View extends BaseContract.BaseView {
        void addressSus(ConfirmModel confirmModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Every argument is a String, including areaId and defaultAddress, so a swapped pair
         * still compiles. Keep this order.
         */
        void address(String token, String OS_Version, String addressId, String areaId, String consignee, String consigneeMobile, String consigneeDetailAddress, String defaultAddress);
    }
}
