package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.MeCodeContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.MeCodeModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the invite code screen. It reads the user's own invite code and binds a superior
 * by code.
 */
public class MeCodePresenter extends RxPresenter<MeCodeContract.View> implements MeCodeContract.Presenter{
    /**
     * 我的邀请码信息
     * @param user_id
     * @param token
     */
    @Override
    public void meCode(String user_id, String token) {
        // meInvite takes user_id before token.
        addSubscribe(HttpManager.getHttpService()
                .meInvite(user_id,token)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<MeCodeModel>() {
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            @Override
            protected void doNext(MeCodeModel meCodeModel) {
                mView.meCodeSus(meCodeModel);
            }
        }));
    }

    /**
     * 绑定上级
     * @param user_id
     * @param invite
     * @param token
     */
    @Override
    public void bandCode(String user_id, String invite, String token) {
        // user_id, invite and token go to bandInvite in that order. invite is not checked for
        // empty here.
        addSubscribe(HttpManager.getHttpService()
                .bandInvite(user_id,invite,token)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObserverImp<ConfirmModel>() {
            // A rejected binding arrives here as code and msg. Success goes to bandCodeSus.
            @Override
            protected void onErr(int code, String msg) {
                mView.err(code,msg);
            }

            @Override
            protected void doNext(ConfirmModel confirmModel) {
               mView.bandCodeSus(confirmModel);
            }
        }));
    }
}
