/*
 * Pairs a View that receives a MainDeployModel or an error with a Presenter typed to that View
 * whose one request takes a type String.
 */
package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;

public interface MainDeployContract {
    interface View extends BaseContract.BaseView {
        void upDeploySus(MainDeployModel mainDeployModel);
        void err(int errorCode, String msg);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void upDeploy(String type);
    }
}
