/*
 * Pairs a View that receives a MeFragmentModel or an error with a Presenter typed to that View
 * whose one request takes token and OS_Version.
 */
package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.MeFragmentModel;

public interface MeFragmentContract {
    interface View extends BaseContract.BaseView {
        void upMeNewsSus(MeFragmentModel meFragmentModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void upMeNews(String token, String OS_Version);
    }
}
