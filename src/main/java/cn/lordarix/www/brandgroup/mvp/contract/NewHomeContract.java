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
        /**
         * upVersion's result is a MainDeployModel, the same type that the upDeploy and upMob
         * requests return.
         */
        void upVersionSus(MainDeployModel mainDeployModel);
        void err(int errorCode, String msg);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Omits longitude, latitude and openTime, which refreshMallData takes. The four leading
         * arguments keep the same order in both.
         */
        void refreshHomeData(String level, String areaCode, String updateTime, String userScore, String page);
        void refreshMallData(String level, String areaCode, String updateTime, String userScore, String longitude, String latitude, String openTime, String page);
        void isHaveInvite(String userId);
        void upVersion(String type);
    }
}
