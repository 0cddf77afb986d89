/*
 * Declares the View and Presenter pair for a payment path. The Presenter is typed to this View and
 * has four requests, all taking Strings and starting with token and OS_Version. The View declares
 * callbacks for a YHKModel, a YHKNameModel, a ConfirmModel, a UserNumModel and an error.
 */
package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.UserNumModel;
import cn.lordarix.www.brandgroup.mvp.model.YHKModel;
import cn.lordarix.www.brandgroup.mvp.model.YHKNameModel;

public interface PayPathContract {
    interface View extends BaseContract.BaseView {
        void queryYHKSus(YHKModel yhkModel);
        void getBankNameSus(YHKNameModel yhkNameModel);
        void changePathSus(ConfirmModel confirmModel);
        void upUserNewsSus(UserNumModel userNumModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * queryYHK, getBankName and changePath have the same signatures as in YHKContract.
         */
        void queryYHK(String token, String OS_Version, String province, String city, String district, String bankcard);
        /**
         * Takes only accountNo after token and OS_Version.
         */
        void getBankName(String token, String OS_Version, String accountNo);
        /**
         * Nine String arguments. pathId, type and accountNo, and also address and
         * realName, can be swapped without a compile error.
         */
        void changePath(String token, String OS_Version, String pathId, String type, String accountNo, String defaultPath, String address, String realName, String areaId);
        /**
         * Takes an id after token and OS_Version. YHKContract has no counterpart to this request.
         */
        void upUserNews(String token, String OS_Version, String id);
    }
}
