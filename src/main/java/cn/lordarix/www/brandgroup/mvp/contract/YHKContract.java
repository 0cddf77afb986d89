/*
 * Pairs a View that receives a YHKModel, a YHKNameModel, a ConfirmModel or an error with a
 * Presenter typed to that View. Its three requests take only Strings, starting with token and
 * OS_Version.
 */
package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.YHKModel;
import cn.lordarix.www.brandgroup.mvp.model.YHKNameModel;

public interface YHKContract {
    interface View extends BaseContract.BaseView {
        void queryYHKSus(YHKModel yhkModel);
        void getBankNameSus(YHKNameModel yhkNameModel);
        void changePathSus(ConfirmModel confirmModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * province, city, district and bankcard are Strings side by side. Order is
         * checked only by position.
         */
        void queryYHK(String token, String OS_Version, String province, String city, String district, String bankcard);
        /**
         * Takes only accountNo after token and OS_Version.
         */
        void getBankName(String token, String OS_Version, String accountNo);
        /**
         * Takes nine Strings. pathId, type, accountNo and defaultPath sit side by side, as do
         * address, realName and areaId, so a swapped pair still compiles.
         */
        void changePath(String token, String OS_Version, String pathId, String type, String accountNo, String defaultPath, String address, String realName, String areaId);
    }
}
