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
         * Sends only phone and pwd, with no userId or token.
         */
        void login(String phone, String pwd);
        /**
         * code and oCode are adjacent Strings, as are phone and oldPhone in getConfirmCode. A
         * swapped pair compiles unnoticed.
         */
        void change(String phone, String pwd, String code, String oCode);
        void getConfirmCode(String userId, String type, String phone, String oldPhone);
    }
}
