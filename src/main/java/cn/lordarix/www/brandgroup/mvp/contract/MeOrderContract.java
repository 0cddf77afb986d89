/*
 * Declares the View and Presenter pair for a list of orders. The Presenter is typed to this View
 * and has four requests, each starting with token and OS_Version. The View declares a MeOrderModel
 * callback, two ConfirmModel callbacks and an error callback.
 */
package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.MeOrderModel;

public interface MeOrderContract {
    interface View extends BaseContract.BaseView {
        void upOrderListSus(MeOrderModel meOrderModel);
        void finishOrderSus(ConfirmModel confirmModel);
        void cancelOrderSus(ConfirmModel confirmModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * pageNo, pageSize and bizStatus are all Strings. Keep the declared order.
         */
        void upOrderList(String token, String OS_Version, String pageNo, String pageSize, String bizStatus);
        void finishOrder(String token, String OS_Version, String orderId);
        void cancelOrder(String token, String OS_Version, String orderId);
        /**
         * Has the same signature as finishOrder and cancelOrder, but the View declares no refund
         * callback apart from err.
         */
        void refundOrder(String token, String OS_Version, String orderId);
    }
}
