/*
 * Runs the phone sign-in flow: request a verification code, log in, and change the mobile number.
 * Each call runs on the io scheduler and reports on the Android main thread. A failure goes to err
 * with a code and a message, and a success goes to that call's own callback. No state is kept
 * between calls, so any value a later call needs, such as the phone number, is held by the view.
 */
package cn.lordarix.www.brandgroup.mvp.persenter;

import cn.lordarix.www.brandgroup.base.ObserverImp;
import cn.lordarix.www.brandgroup.base.RxPresenter;
import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.contract.LoginContract;
import cn.lordarix.www.brandgroup.mvp.model.ChangeCallModel;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.LoginModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Covers requesting a code, logging in and changing the mobile number; only change takes the token.
 */
public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * timeStamp and sign are forwarded unchanged to the service method getConfirmCode. This class
     * computes neither, so the caller must build both.
     */
    @Override
    public void getConfirmCode(String phone, String type, String timeStamp, String sign) {
        // getConfirmCode takes no token or OS_Version, so it does not need a logged-in session.
        // phone and type are sent before timeStamp and sign.
        addSubscribe(HttpManager.getHttpService().getConfirmCode(phone, type, timeStamp, sign)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<ConfirmModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code, message);
                    }

                    @Override
                    protected void doNext(ConfirmModel confirmModel) {
                        mView.getCodeSus(confirmModel);
                    }
                }));
    }

    /**
     * The second argument, the SMS code, is sent unchanged. Nothing here trims it or
     * checks whether it is empty.
     */
    @Override
    public void login(String phone, String verify) {
        // login also takes no token or OS_Version, and the LoginModel reply goes to loginSus
        // unchanged.
        addSubscribe(HttpManager.getHttpService().login(phone, verify)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<LoginModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code, message);
                    }

                    @Override
                    protected void doNext(LoginModel loginModel) {
                        mView.loginSus(loginModel);
                    }
                }));
    }

    @Override
    public void change(String token, String OS_Version, String mobile, String verify) {
        // mobile and verify are forwarded without trimming or an empty check, the same as the code
        // in login.
        addSubscribe(HttpManager.getHttpService().change(token, OS_Version, mobile, verify)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverImp<ChangeCallModel>() {
                    @Override
                    protected void onErr(int code, String message) {
                        mView.err(code, message);
                    }

                    @Override
                    protected void doNext(ChangeCallModel changeCallModel) {
                        // The reply type is ChangeCallModel rather than the ConfirmModel used for
                        // getConfirmCode, so changeSus needs its own handling.
                        mView.changeSus(changeCallModel);
                    }
                }));
    }
}
