/*
 * Loads details for a groupId and a paged user list for the same groupId, and fetches deploy data
 * by type, reporting each result or an error code and message to MarketDetailsC.View. Every
 * request runs on the io scheduler and delivers on the Android main thread, with its subscription
 * passed to addSubscribe from RxPresenter. The three methods share no fields here, so the detail
 * and user-list loads can run independently, and whichever response arrives first reaches the view
 * first.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.MarketDetailsC;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.MarketDetailsUserM;
import cn.lordarix.www.brandgroup.mvp.model.MmrketDetailsModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MarketDetailsP extends RxPresenter<MarketDetailsC.View> implements MarketDetailsC.Presenter{
    @Override
    public void upDetails(String token, String OS_Version, String groupId) {
        // The detail request needs token, OS_Version and groupId, in that order.
        addSubscribe(HttpManager.getHttpService()
           .marketDetails(token,OS_Version, groupId)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<MmrketDetailsModel>() {
            // Errors from all three requests share err(code, msg); only the code and message
            // distinguish them.
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            @Override
            protected void doNext(MmrketDetailsModel mmrketDetailsModel) {
                mView.upDetailsSus(mmrketDetailsModel);
            }
        }));
    }

    @Override
    public void upUserList(String pageNo, String pageSize, String groupId) {
        // userList takes pageNo, pageSize and groupId. No token is sent with this request.
        addSubscribe(HttpManager.getHttpService()
          .userList(pageNo,pageSize, groupId)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<MarketDetailsUserM>() {
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            // The user page arrives as one MarketDetailsUserM; pageNo and pageSize are forwarded
            // as Strings without parsing, so the server interprets them.
            @Override
            protected void doNext(MarketDetailsUserM marketDetailsUserM) {
                mView.upUserListSus(marketDetailsUserM);
            }
        }));
    }

    @Override
    public void upMob(String type) {
        // Reuses the deployNews request by type, the same one MainPresenter.upMob sends; the
        // result goes to the view's upMob.
        addSubscribe(HttpManager.getHttpService()
                .deployNews(type)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<MainDeployModel>() {
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            @Override
            protected void doNext(MainDeployModel marketDetailsUserM) {
                mView.upMob(marketDetailsUserM);
            }
        }));
    }


}
