/*
 * Lets the user change the account's mobile number in two steps. First a confirmation code is
 * requested for the typed number; then the number and the code are submitted with the stored token
 * through LoginPresenter. A 60-second CountDownTimer and canGetCode keep the code button locked
 * after a code was sent, and a TextWatcher enables submit only for 11-character input. On success
 * the new number is saved in SPUtils, an event is posted on EventBus and the screen closes.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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

public class ChangeCallActivity extends BaseActivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View{

    @BindView(R.id.et_change_name)
    EditText etChangeName;
    @BindView(R.id.change_login_get)
    TextView changeLoginGet;
    @BindView(R.id.et_get_code)
    EditText etGetCode;
    @BindView(R.id.tv_change_call)
    TextView tvChangeCall;
    private int time=59;
    private boolean canGetCode = true;
    /**
     * Ticks every 1000 ms for 60000 ms. The label shows the whole seconds left by integer
     * division, so 58500 ms left reads 58S. onFinish restores the label text and unlocks the
     * button.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            changeLoginGet.setText(millisUntilFinished/1000+"S");
            time--;
        }

        @Override
        public void onFinish() {
            time = 59;
            canGetCode = true;
            changeLoginGet.setText("获取验证码");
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
        return R.layout.activity_change_call;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        // Submit starts unclickable; the watcher below enables it at 11 characters.
        tvChangeCall.setClickable(false);
        etChangeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares against the length of an 11-digit sample number. Ten digits keep submit
                // disabled, the eleventh enables it, and a twelfth disables it again.
                if(etChangeName.getText().length()== "13000000001".length()){
                    tvChangeCall.setBackgroundResource(R.drawable.re_solid_r4_red);
                    tvChangeCall.setClickable(true);
                }else{
                    tvChangeCall.setBackgroundResource(R.drawable.r4_h);
                    tvChangeCall.setClickable(false);
                }
            }
        });
    }

    @OnClick({R.id.change_login_get, R.id.tv_change_call, R.id.id_return_change_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_login_get:
                // canGetCode is false from a successful code request until the timer finishes, so
                // taps during the countdown do nothing.
                if (canGetCode == false) {
                    return;
                }
                if (etChangeName.getText().length() != "13000000004".length()) {
                    Toast.makeText(this, "手机号输入不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                long times = System.currentTimeMillis();
                showDialog();
                // The signature is the lowercase MD5 hex of a query-style string. It is built from
                // the number with spaces removed, the action, the same timestamp passed as the
                // third argument, and a key; changing any part or its order changes the signature.
                mPresenter.getConfirmCode(etChangeName.getText().toString() + "", "TO_CHANGE_MOBLIE", times + "", EncryptUtils.encryptMD5ToString("mobile="+etChangeName.getText().toString().replace(" ","")+"&action=TO_CHANGE_MOBLIE&timeStamp="+times+"&key=YOUR_SIGN_KEY").toLowerCase());
                break;
            case R.id.tv_change_call: //手机号
                showDialog();
                mPresenter.change(SPUtils.getInstance().getString("Token"),"ANDROID", etChangeName.getText() + "",etGetCode.getText()+"");
                break;
            case R.id.id_return_change_call:
                finish();
                break;
        }
    }

    @Override
    public void loginSus(LoginModel model) {

    }

    @Override
    public void getCodeSus(ConfirmModel model) {
        // The lock starts only once a code was sent. If getConfirmCode fails, err runs instead and
        // canGetCode stays true, so the user can ask again at once.
        timer.start();
        canGetCode = false;
        disMissDialog();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from setting text on the label after the activity
        // is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void changeSus(ChangeCallModel model) {
        // The number from the response is stored under "mobile" before the screen closes, so
        // anything reading that key afterwards sees the new value.
        SPUtils.getInstance().put("mobile",model.getData().getMobile());
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("更新UI");
            }
        }).start();
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        disMissDialog();
        finish();
    }

    @Override
    public void err(int errCode, String message) {
        disMissDialog();
        Toast.makeText(this, ""+message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void complete() {

    }

}
