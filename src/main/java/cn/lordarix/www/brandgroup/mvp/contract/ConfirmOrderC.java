/*
 * Declares the View and Presenter pair for confirming an order. The Presenter is typed to this
 * View and has three requests, all taking String arguments. The View declares a ConfirmOrederModel
 * callback, two callbacks taking CreateOrderM, and an error callback.
 */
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
        void upOrder(String token, String OS_Version, String groupId);
        /**
         * Takes six Strings. groupId, addressId, payWay and inviteCode sit side by side, so a
         * swapped pair still compiles.
         */
        void createOrder(String token, String OS_Version, String groupId, String addressId, String payWay, String inviteCode);
        void pay(String token, String OS_Version, String orderId, String payType);
    }
}
