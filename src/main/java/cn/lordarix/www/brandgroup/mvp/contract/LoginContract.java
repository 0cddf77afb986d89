package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.ChangeCallModel;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.LoginModel;

public interface LoginContract {
    interface View extends BaseContract.BaseView {
        void changeSus(ChangeCallModel changeCallModel);
        void getCodeSus(ConfirmModel confirmModel);
        void loginSus(LoginModel loginModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Sends only phone and verify, with no token.
         */
        void login(String phone, String verify);
        /**
         * mobile and verify are adjacent Strings, as are timeStamp and sign in getConfirmCode. A
         * swapped pair compiles unnoticed.
         */
        void change(String token, String OS_Version, String mobile, String verify);
        void getConfirmCode(String phone, String type, String timeStamp, String sign);
    }
}
