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
         * pageNo is passed as a String, and accountNum and bankNum sit side by side. Order is
         * checked only by position.
         */
        void queryYHK(String userId, String accountNum, String bankNum, String payType, String pageNo, String token);
        void getBankName(String bankNum, String userId, String token);
        /**
         * PayPathContract declares these same three requests with identical signatures.
         */
        void changePath(String userId, String state, String bankName, String accountNum, String trueBankNum, String name, String phone, String oldPhone, String token);
    }
}
