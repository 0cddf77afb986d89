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
         * type and orderStatusCode are both Strings. Keep the declared order.
         */
        void upOrderList(String userId, String type, String orderId, String orderStatusCode, String token);
        void finishOrder(String userId, String orderId, String orderStatusCode);
        void cancelOrder(String userId, String orderId, String orderStatusCode);
        /**
         * The View has no refund callback, so refundOrder's outcome can only reach one of the
         * other View methods.
         */
        void refundOrder(String userId, String orderId, String orderStatusCode);
    }
}
