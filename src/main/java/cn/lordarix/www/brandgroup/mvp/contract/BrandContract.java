/*
 * Pairs a View that receives a BrandModel, or an error code with a message, with a Presenter typed
 * to that View whose single request takes no arguments.
 */
package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.BrandModel;

public interface BrandContract {
    interface View extends BaseContract.BaseView {
        void upBrandListSus(BrandModel brandModel);
        void err(int errorCode, String msg);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void upBrandList();
    }
}
