/*
 * Lets the user bind a 支付宝 (Alipay) account as a payment path, or edit an existing one, through
 * PayPathPersenter. When the screen is started with a non-empty "id" extra, configViews asks the
 * presenter for the user's path, and upUserNewsSus fills the field, stores pathID, sets isHaveNews
 * and mirrors the default flag into the open/shut rows. Submitting calls changePath and passes the
 * stored path id only in edit mode. changePathSus toasts and closes the screen, while err
 * dismisses the progress dialog and shows the server message. The isOpen flag is shared by the
 * toggle, the loaded record and the submit call.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.PayPathContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.UserNumModel;
import cn.lordarix.www.brandgroup.mvp.model.YHKModel;
import cn.lordarix.www.brandgroup.mvp.model.YHKNameModel;
import cn.lordarix.www.brandgroup.mvp.persenter.PayPathPersenter;

import com.blankj.utilcode.util.SPUtils;

public class ZFBActivity extends BaseActivity<PayPathContract.View, PayPathContract.Presenter> implements PayPathContract.View {


    @BindView(R.id.tv_how_come)
    TextView tvHowCome;
    @BindView(R.id.rl_vx_shut)
    RelativeLayout rlVxShut;
    @BindView(R.id.rl_vx_open)
    RelativeLayout rlVxOpen;
    @BindView(R.id.et_vx_name)
    EditText etName;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_vx_put)
    TextView tvPut;

    /**
     * isOpen tracks which of rlVxOpen/rlVxShut is visible and is sent to the server as the text
     * "true" or "false". isHaveNews turns true only after a loaded record has a non-empty path id,
     * and it switches both the submit arguments and the success toast.
     */
    boolean isOpen = false, isHaveNews = false;
    /**
     * Set only from a loaded record; it is read only when isHaveNews is true.
     */
    String pathID;

    public void setPathID(String pathID) {
        this.pathID = pathID;
    }

    @Override
    protected PayPathContract.Presenter initPresenter() {
        // The view is attached before the presenter is returned, so presenter callbacks can reach
        // this activity.
        mPresenter = new PayPathPersenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void configViews() {

        // With no "id" extra, nothing is loaded and no dialog is shown, so the screen opens empty
        // as a new binding.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            showDialog();
            // The token comes from SPUtils. The reply arrives in upUserNewsSus or err, and both
            // dismiss the dialog opened above.
            mPresenter.upUserNews(SPUtils.getInstance().getString("Token"), "android", getIntent().getStringExtra("id"));
        }
        tvHowCome.setText("支付宝账号");
        tvPay.setText("支付宝");
        // All three watcher callbacks are empty, so typing changes nothing until submit.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initDatas() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vx_and_zfb;
    }

    @OnClick({R.id.fl_vx_left, R.id.rl_vx_switch, R.id.tv_vx_put})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_vx_name:
                etName.setCursorVisible(true);
                break;
            case R.id.fl_vx_left:
                finish();
                break;
            // Swaps the two rows and flips isOpen so the flag and the display stay in step: from
            // isOpen false, one tap shows the open row and sets true.
            case R.id.rl_vx_switch:
                if (isOpen) {
                    rlVxOpen.setVisibility(View.GONE);
                    rlVxShut.setVisibility(View.VISIBLE);
                    isOpen = false;
                } else {
                    rlVxOpen.setVisibility(View.VISIBLE);
                    rlVxShut.setVisibility(View.GONE);
                    isOpen = true;
                }
                break;
            case R.id.tv_vx_put:
                // Empty input only shows a toast and sends nothing. Otherwise the dialog opened
                // here closes in changePathSus or err.
                if (!etName.getText().toString().isEmpty()) {
                    showDialog();
                    // The two calls differ only in the third argument: the stored pathID when
                    // editing, an empty string when binding a new account.
                    if (isHaveNews) {
                        mPresenter.changePath(SPUtils.getInstance().getString("Token"), "ANDROID", "" + pathID, "1", "" + etName.getText(), "" + isOpen, "", "", "");
                    } else {
                        mPresenter.changePath(SPUtils.getInstance().getString("Token"), "ANDROID", "", "1", "" + etName.getText(), "" + isOpen, "", "", "");

                    }
                } else {
                    Toast.makeText(this, "请输入账户", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void getBankNameSus(YHKNameModel model) {

    }

    @Override
    public void queryYHKSus(YHKModel model) {

    }

    @Override
    public void changePathSus(ConfirmModel model) {
        // isHaveNews picks between the 修改成功 (changed) and 绑定成功 (bound) toast before the dialog
        // closes and the screen finishes.
        if (isHaveNews) {
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
        }
        disMissDialog();
        finish();
    }

    @Override
    public void upUserNewsSus(UserNumModel model) {
        // A null model or null data leaves the form as it is. A record with an empty pathId is
        // treated as no existing path, so isHaveNews stays false.
        if (model != null && model.getData() != null) {
            if (!TextUtils.isEmpty(model.getData().getPathId())) {
                tvPut.setText("修改");
                etName.setText("" + model.getData().getAccountNo());
                isHaveNews = true;
                setPathID("" + model.getData().getPathId());
                // The server's default flag sets the rows and isOpen the same way the toggle does,
                // so a later submit keeps it unless the user taps the switch.
                if (model.getData().isDefaultPath()) {
                    rlVxOpen.setVisibility(View.VISIBLE);
                    rlVxShut.setVisibility(View.GONE);
                    isOpen = true;
                } else {
                    rlVxOpen.setVisibility(View.GONE);
                    rlVxShut.setVisibility(View.VISIBLE);
                    isOpen = false;
                }
            }
        }
        // Runs on every branch, closing the dialog opened in configViews.
        disMissDialog();
    }

    @Override
    public void err(int code, String err) {
        // Dismisses the dialog for either request and keeps the screen open, so the user can
        // retry.
        disMissDialog();
        Toast.makeText(this, "" + err, Toast.LENGTH_SHORT).show();
    }
}
