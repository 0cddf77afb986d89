/*
 * Declares the View and Presenter pair for a detail screen. The Presenter is typed to this View
 * and has three requests. The View declares callbacks for a MmrketDetailsModel, a
 * MarketDetailsUserM, a MainDeployModel and an error.
 */
package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.MarketDetailsUserM;
import cn.lordarix.www.brandgroup.mvp.model.MmrketDetailsModel;

public interface MarketDetailsC {
    interface View extends BaseContract.BaseView {
        void upDetailsSus(MmrketDetailsModel mmrketDetailsModel);
        void upUserListSus(MarketDetailsUserM marketDetailsUserM);
        /**
         * Has the same name and MainDeployModel type as the upMob callback in MainContract.
         */
        void upMob(MainDeployModel mainDeployModel);
        void err(int errorCode, String msg);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Sends token and OS_Version. upUserList and upMob send neither.
         */
        void upDetails(String token, String OS_Version, String groupId);
        /**
         * Takes paging values and the group id, and reports to upUserListSus with
         * MarketDetailsUserM.
         */
        void upUserList(String pageNo, String pageSize, String groupId);
        void upMob(String type);
    }
}
