package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.MeCodeModel;

public interface MeCodeContract {
    interface View extends BaseContract.BaseView {
        void meCodeSus(MeCodeModel meCodeModel);
        void bandCodeSus(ConfirmModel confirmModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void meCode(String token, String OS_Version);
        /**
         * inviteCode comes after token and OS_Version. All three are Strings, so the compiler does
         * not check their order.
         */
        void bandCode(String token, String OS_Version, String inviteCode);
    }
}
