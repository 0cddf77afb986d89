/*
 * Fetches one page of upEvList data for a goodId, filtered by a type string. It forwards the
 * WholeCommentModel to upEvListSus, or the failure code and message to err. No token is sent, and
 * all four arguments, including pageNo and pageSize, are Strings passed unchanged. The call runs
 * on the io scheduler, with delivery on the Android main thread.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.WholeCommentContract;
import cn.lordarix.www.brandgroup.mvp.model.WholeCommentModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WholeCommentPresenter extends RxPresenter<WholeCommentContract.View> implements WholeCommentContract.Presenter {
    @Override
    public void upEvList(String goodId, String type, String pageNo, String pageSize) {
        addSubscribe(HttpManager.getHttpService().upEvList(goodId,type,pageNo,pageSize)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<WholeCommentModel>() {
            @Override
            protected void onErr(int code, String message) {
                mView.err(code,message);
            }

            @Override
            protected void doNext(WholeCommentModel wholeCommentModel) {
                mView.upEvListSus(wholeCommentModel);
            }
        }));
    }
}
