package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.MeFragmentModel;
import cn.lordarix.www.brandgroup.mvp.model.NewMeModel;

public interface NewMeContract {
    interface View extends BaseContract.BaseView {
        void upMeListSus(NewMeModel newMeModel);
        void upMeNewsSus(MeFragmentModel meFragmentModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void upMeList(String pageNo, String pageSize);
        /**
         * Same signature and callback type as MeFragmentContract.upMeNews. upMeList, by contrast,
         * sends paging values and no token.
         */
        void upMeNews(String token, String OS_Version);
    }
}
