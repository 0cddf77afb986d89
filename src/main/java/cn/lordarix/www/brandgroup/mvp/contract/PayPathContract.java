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
        void queryYHK(String userId, String accountNum, String bankNum, String payType, String pageNo, String token);
        void getBankName(String bankNum, String userId, String token);
        /**
         * Nine String arguments. bankName, accountNum and trueBankNum, and also phone and
         * oldPhone, can be swapped without a compile error.
         */
        void changePath(String userId, String state, String bankName, String accountNum, String trueBankNum, String name, String phone, String oldPhone, String token);
        /**
         * This is the one request YHKContract lacks. Its result arrives as UserNumModel.
         */
        void upUserNews(String userId, String payType, String token);
    }
}
