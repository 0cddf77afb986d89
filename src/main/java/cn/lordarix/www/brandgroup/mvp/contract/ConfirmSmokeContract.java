/*
 * Pairs a View that receives a ConfirmSmokeModel, a Base result or an error with a Presenter typed
 * to that View whose two requests both take luckId as a String.
 */
package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.Base;
import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmSmokeModel;

public interface ConfirmSmokeContract {
    interface View extends BaseContract.BaseView {
        void upSmokeNewsSus(ConfirmSmokeModel confirmSmokeModel);
        /**
         * The parameter type is Base, not ConfirmModel, despite the parameter's name.
         */
        void createEnergyOrderSus(Base confirmModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void upSmokeNews(String token, String OS_Version, String luckId);
        /**
         * luckId, addressId and energy are adjacent Strings, so their order is checked only by
         * position.
         */
        void createEnergyOrder(String token, String OS_Version, String luckId, String addressId, String energy);
    }
}
