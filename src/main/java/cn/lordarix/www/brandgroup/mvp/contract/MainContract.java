/*
 * Declares the View and Presenter pair for a main screen. The Presenter is typed to this View and
 * has six requests, none of which takes a token or OS_Version. The View declares callbacks for
 * MarketMoresModel, MainMoreModel, InviteModel, MainModel and MainDeployModel results, and one
 * error callback with a code and message.
 */
package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.InviteModel;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.MainModel;
import cn.lordarix.www.brandgroup.mvp.model.MainMoreModel;
import cn.lordarix.www.brandgroup.mvp.model.MarketMoresModel;

public interface MainContract {
    interface View extends BaseContract.BaseView {
        void upMoresSus(MarketMoresModel marketMoresModel);
        void upListSus(MainMoreModel mainMoreModel);
        /**
         * Takes the same MainMoreModel type as upListSus.
         */
        void upListSusR(MainMoreModel mainMoreModel);
        void isHaveInviteSus(InviteModel inviteModel);
        void upMainSus(MainModel mainModel);
        void upMob(MainDeployModel mainDeployModel);
        void err(int errorCode, String msg);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * upMores and upMain take no arguments.
         */
        void upMores();
        void upList(String pageNo, String pageSize, String classifyId, String brandId, String surplusOrder, String priceOrder, String homePage, String activity);
        /**
         * Has the same eight String parameters, in the same order, as upList. Paging values come
         * first, then the filter and sort values, and the caller formats all of them.
         */
        void upListR(String pageNo, String pageSize, String classifyId, String brandId, String surplusOrder, String priceOrder, String homePage, String activity);
        void isHaveInvite(String inviteCode);
        void upMain();
        void upMob(String type);
    }
}
