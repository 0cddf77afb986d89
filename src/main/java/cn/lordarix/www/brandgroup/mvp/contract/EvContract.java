/*
 * Pairs a View with a Presenter typed to it, covering an upload-token request and two review
 * submissions. The View declares callbacks for a QiNiuToken, an EvModel and an error.
 */
package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.EvModel;
import cn.lordarix.www.brandgroup.mvp.model.QiNiuToken;

public interface EvContract {
    interface View extends BaseContract.BaseView {
        void getQiNiuSus(QiNiuToken qiNiuToken);
        void evListSus(EvModel confirmModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getQiNiu(String token, String OS_Version);
        /**
         * pics is a single String, not a list.
         */
        void evList(String token, String OS_Version, String orderId, String star, String content, String pics);
        /**
         * Has the same six String parameters, in the same order, as evList. The View declares no
         * callback for energyEv apart from err.
         */
        void energyEv(String token, String OS_Version, String orderId, String star, String content, String pics);
    }
}
