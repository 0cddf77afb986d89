package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmOrederModel;
import cn.lordarix.www.brandgroup.mvp.model.CreateOrderM;

public interface ConfirmOrderC {
    interface View extends BaseContract.BaseView {
        void upOrderSus(ConfirmOrederModel confirmOrederModel);
        void createOrderSus(CreateOrderM createOrderM);
        void paySus(CreateOrderM createOrderM);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void upOrder(String userId, String payType, String addressId);
        /**
         * payType comes before userId here but after it in upOrder and pay. All are Strings, so a
         * swap compiles silently.
         */
        void createOrder(String payType, String userId, String goodsId, String buyNum, String addressId, String remark);
        void pay(String userId, String orderId, String payType, String price);
    }
}
