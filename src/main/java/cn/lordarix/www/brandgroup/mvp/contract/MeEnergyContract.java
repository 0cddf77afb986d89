package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.MeEnergyModel;

public interface MeEnergyContract {
    interface View extends BaseContract.BaseView {
        void upEnergyListSus(MeEnergyModel meEnergyModel);
        void energyGetSus(ConfirmModel confirmModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void upEnergyList(String userId, String energyId, String energyStatusCode, String token);
        /**
         * Unlike upEnergyList, this request carries no token. Its success arrives as a
         * ConfirmModel through energyGetSus.
         */
        void energyGet(String userId, String orderId, String energyStatusCode);
    }
}
