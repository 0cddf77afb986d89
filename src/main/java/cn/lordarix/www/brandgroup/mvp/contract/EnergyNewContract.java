/*
 * Pairs a View that receives an EnergyNewsModel, an EnergyUserModel or an error with a Presenter
 * typed to that View. Both requests begin with token and OS_Version and take every argument as a
 * String.
 */
package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.EnergyNewsModel;
import cn.lordarix.www.brandgroup.mvp.model.EnergyUserModel;

public interface EnergyNewContract {
    interface View extends BaseContract.BaseView {
        void upEnergyOrderNewsSus(EnergyNewsModel energyNewsModel);
        void upUserNumberSus(EnergyUserModel energyUserModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Takes only luckId after token and OS_Version. upUserNumber, by contrast, puts paging
         * values before luckId.
         */
        void upEnergyOrderNews(String token, String OS_Version, String luckId);
        /**
         * The caller formats the paging values as Strings.
         */
        void upUserNumber(String token, String OS_Version, String pageNo, String pageSize, String luckId);
    }
}
