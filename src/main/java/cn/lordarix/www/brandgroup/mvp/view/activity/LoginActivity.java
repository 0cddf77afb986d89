package cn.lordarix.www.brandgroup.mvp.view.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.LoginContract;
import cn.lordarix.www.brandgroup.mvp.model.ChangeCallModel;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.LoginModel;
import cn.lordarix.www.brandgroup.mvp.persenter.LoginPresenter;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Logs in with the mobile number and an SMS code (no password). On success the session is stored
 * ("Token", "mobile", "Head"), push is resumed (logout stops it), "更新UI" is posted so the Me tab
 * reloads the user, and the screen closes.
 */
public class LoginActivity extends BaseActivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View {

    /**
     * SMS action of a login code. ChangeCallActivity asks for "TO_CHANGE_MOBLIE" the same way.
     */
    private static final String LOGIN_ACTION = "TO_LOGIN";
    /**
     * Length of a mobile number, as in ChangeCallActivity.
     */
    private static final int PHONE_LENGTH = 11;

    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.tv_login_get)
    TextView tvLoginGet;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * False from a sent code until the countdown ends, so a second request cannot start meanwhile.
     */
    private boolean canGetCode = true;
    /**
     * 60 s countdown ticking each second on the get-code button ("45S"), then back to its label.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvLoginGet.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            canGetCode = true;
            tvLoginGet.setText("获取验证码");
        }
    };

    @Override
    protected LoginContract.Presenter initPresenter() {
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {

    }

    @OnClick({R.id.fl_login_left, R.id.tv_login_get, R.id.tv_login, R.id.tv_login_protocol})
    public void onViewClicked(View view) {
        String phone = etLoginPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.fl_login_left:
                finish();
                break;
            case R.id.tv_login_get:
                // Taps during the countdown are ignored.
                if (!canGetCode) {
                    return;
                }
                if (phone.length() != PHONE_LENGTH) {
                    Toast.makeText(this, "手机号输入不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                long times = System.currentTimeMillis();
                showDialog();
                // The sign is the lower-case MD5 of mobile, action, timestamp and key, joined in that
                // order; the timestamp goes third and the sign fourth.
                mPresenter.getConfirmCode(phone, LOGIN_ACTION, times + "", EncryptUtils.encryptMD5ToString("mobile=" + phone + "&action=" + LOGIN_ACTION + "&timeStamp=" + times + "&key=YOUR_SIGN_KEY").toLowerCase());
                break;
            case R.id.tv_login:
                if (phone.length() != PHONE_LENGTH) {
                    Toast.makeText(this, "手机号输入不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etLoginCode.getText().toString().trim())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                showDialog();
                mPresenter.login(phone, etLoginCode.getText().toString().trim());
                break;
            case R.id.tv_login_protocol:
                startActivity(new Intent(this, UserProtocolActivity.class));
                break;
        }
    }

    @Override
    public void getCodeSus(ConfirmModel model) {
        timer.start();
        canGetCode = false;
        disMissDialog();
        Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loginSus(LoginModel model) {
        disMissDialog();
        if (model == null || model.getData() == null || TextUtils.isEmpty(model.getData().getToken())) {
            Toast.makeText(this, "登录失败，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        LoginModel.DataBean data = model.getData();
        // Stored before the event is posted, so the Me tab reads the new token when it reloads.
        SPUtils.getInstance().put("Token", data.getToken());
        SPUtils.getInstance().put("mobile", TextUtils.isEmpty(data.getMobile()) ? etLoginPhone.getText().toString().trim() : data.getMobile());
        SPUtils.getInstance().put("Head", data.getHeadUrl() == null ? "" : data.getHeadUrl());
        // Logout stops push; a login turns it on again.
        JPushInterface.resumePush(getApplicationContext());
        EventBus.getDefault().post("更新UI");
        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Not requested from this screen; the contract is shared with ChangeCallActivity.
     */
    @Override
    public void changeSus(ChangeCallModel model) {

    }

    @Override
    public void err(int errCode, String message) {
        disMissDialog();
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Stops onTick and onFinish from touching the button after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void complete() {

    }
}
