package cn.lordarix.www.brandgroup.mvp.contract;

import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.model.WholeCommentModel;

public interface WholeCommentContract {
    interface View extends BaseContract.BaseView {
        void upEvListSus(WholeCommentModel wholeCommentModel);
        void err(int errorCode , String str);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * isAnonymous and score are both Strings, so the caller formats any flag or number itself.
         */
        void upEvList(String userId, String marketId, String isAnonymous, String score);
    }
}
