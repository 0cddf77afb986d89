/*
 * Pairs a View that receives a MeLoseModel, a ConfirmModel or an error with a Presenter typed to
 * that View. Both requests take token and OS_Version first.
 */
package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.MeLoseModel;

public interface MeLoseContract {
    interface View extends BaseContract.BaseView {
        void upUserPathSus(MeLoseModel meLoseModel);
        void setDefaultPathSus(ConfirmModel confirmModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Takes only token and OS_Version.
         */
        void upUserPath(String token, String OS_Version);
        /**
         * orderId and pathId are adjacent Strings, so a swapped argument still
         * compiles.
         */
        void setDefaultPath(String token, String OS_Version, String orderId, String pathId);
    }
}
