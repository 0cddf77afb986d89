package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.QiNiuToken;

public interface HeadContract {
    interface View extends BaseContract.BaseView {
        void getQNTokenSus(QiNiuToken qiNiuToken);
        void changeHeadSus(ConfirmModel confirmModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getQNToken(String token, String OS_Version);
        /**
         * type and headUrl are adjacent Strings. Keep their order, because the compiler will
         * not catch a swap.
         */
        void changeHead(String token, String OS_Version, String type, String headUrl);
    }
}
