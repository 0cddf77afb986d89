package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.BeforeModel;

public interface BeforeContract {
    interface View extends BaseContract.BaseView {
        void upBeforeListSus(BeforeModel beforeModel);
        void err(int errorCode, String msg);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Paging values and the ids are passed as Strings, so the caller formats them.
         * Argument order is checked only by position.
         */
        void upBeforeList(String token, String OS_Version, String pageNo, String pageSize, String goodId, String luckId);
    }
}
