/*
 * Pairs a View that receives a MeEnergyModel, a ConfirmModel or an error with a Presenter typed to
 * that View. Both requests begin with token and OS_Version.
 */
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
        /**
         * pageNo and pageSize are Strings, so the caller formats them itself.
         */
        void upEnergyList(String token, String OS_Version, String pageNo, String pageSize);
        /**
         * Its success arrives as a ConfirmModel through energyGetSus.
         */
        void energyGet(String token, String OS_Version, String id);
    }
}
