/*
 * Declares the View and Presenter pair for a home screen. The Presenter is typed to this View and
 * has four requests, all taking Strings. The View declares callbacks for NewHomeModel,
 * NewMallModel, InviteModel and MainDeployModel results, and one error callback.
 */
package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.InviteModel;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.NewHomeModel;
import cn.lordarix.www.brandgroup.mvp.model.NewMallModel;

public interface NewHomeContract {
    interface View extends BaseContract.BaseView {
        void refreshHomeDataSus(NewHomeModel newHomeModel);
        void refreshMallDataSus(NewMallModel newMallModel);
        void isHaveInviteSus(InviteModel inviteModel);
        void upVersionSus(MainDeployModel mainDeployModel);
        void err(int errorCode, String msg);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Puts activity before the paging values, while refreshMallData puts paging first and
         * activity last. Both take Strings, so the order is checked only by position.
         */
        void refreshHomeData(String token, String OS_Version, String activity, String pageNo, String pageSize);
        void refreshMallData(String pageNo, String pageSize, String goodName, String classifyId, String brandId, String surplusOrder, String priceOrder, String activity);
        /**
         * isHaveInvite and upVersion take no token or OS_Version.
         */
        void isHaveInvite(String inviteCode);
        void upVersion(String type);
    }
}
