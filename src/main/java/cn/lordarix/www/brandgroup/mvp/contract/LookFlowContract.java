/*
 * Pairs a View that receives a LookFlowModel or an error with a Presenter typed to that View that
 * offers two requests.
 */
package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.LookFlowModel;

public interface LookFlowContract {
    interface View extends BaseContract.BaseView {
        void lookFlowSus(LookFlowModel lookFlowModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void lookFlow(String token, String OS_Version, String orderId);
        /**
         * Has the same three-String signature as lookFlow, and the View declares no separate
         * callback for it.
         */
        void lookEnergyFlow(String token, String OS_Version, String orderId);
    }
}
