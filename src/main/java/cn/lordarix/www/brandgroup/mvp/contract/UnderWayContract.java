/*
 * Declares the View and Presenter pair for an order in progress. The Presenter is typed to this
 * View and has four requests, each taking token, OS_Version and orderId. The View declares an
 * UnderWayModel callback, two ConfirmModel callbacks, a ReturnModel callback and an error
 * callback.
 */
package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.ReturnModel;
import cn.lordarix.www.brandgroup.mvp.model.UnderWayModel;

public interface UnderWayContract {
    interface View extends BaseContract.BaseView {
        void upOrderNewsSus(UnderWayModel underWayModel);
        void getGoodsSus(ConfirmModel confirmModel);
        void refundSus(ConfirmModel confirmModel);
        void seeReturnSus(ReturnModel returnModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void upOrderNews(String token, String OS_Version, String orderId);
        void getGoods(String token, String OS_Version, String orderId);
        /**
         * refund uses the same token, OS_Version, orderId order as getGoods.
         */
        void refund(String token, String OS_Version, String orderId);
        /**
         * The only request here with a non-String argument: type is an int, so the caller passes a
         * number rather than a formatted String.
         */
        void seeReturn(String token, String OS_Version, String orderId, int type);
    }
}
