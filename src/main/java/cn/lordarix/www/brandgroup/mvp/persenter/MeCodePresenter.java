/*
 * Reads the user's own invite-code information and binds an invite code, each through one HTTP
 * request whose result or error is forwarded to MeCodeContract.View. Requests subscribe on the io
 * scheduler and deliver on the Android main thread, and each subscription is passed to
 * addSubscribe from RxPresenter.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.MeCodeContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.MeCodeModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeCodePresenter extends RxPresenter<MeCodeContract.View> implements MeCodeContract.Presenter{
    /**
     * 我的邀请码信息
     * @param token
     * @param OS_Version
     */
    @Override
    public void meCode(String token, String OS_Version) {
        // meInvite takes token before OS_Version.
        addSubscribe(HttpManager.getHttpService()
                .meInvite(token,OS_Version)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<MeCodeModel>() {
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            // The whole MeCodeModel is passed on; nothing is read from it here.
            @Override
            protected void doNext(MeCodeModel meCodeModel) {
                mView.meCodeSus(meCodeModel);
            }
        }));
    }

    /**
     * 绑定上级
     * @param token
     * @param OS_Version
     * @param inviteCode
     */
    @Override
    public void bandCode(String token, String OS_Version, String inviteCode) {
        // token, OS_Version and inviteCode go to bandInvite in that order. inviteCode is not
        // checked for empty here.
        addSubscribe(HttpManager.getHttpService()
                .bandInvite(token,OS_Version,inviteCode)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<ConfirmModel>() {
            // A failed bind and a failed invite-code lookup both land in err(code, msg), so the
            // view sees the same callback for either.
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            @Override
            protected void doNext(ConfirmModel confirmModel) {
               // bandCodeSus receives the ConfirmModel unchanged; any check of its contents is
               // left to the view.
               mView.bandCodeSus(confirmModel);
            }
        }));
    }
}
