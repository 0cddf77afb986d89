/*
 * Binds or edits the WeChat Pay payout account. If an "id" extra is present, configViews asks the
 * presenter for the existing record. upUserNewsSus then switches the screen to modify mode by
 * filling the account, the record id and the default switch. Submitting sends changePath with
 * channel type "2", the account, the default flag and, in modify mode, the stored record id.
 * changePathSus confirms and closes the screen. Every request opened with showDialog is closed by
 * disMissDialog in the success callback or in err.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.text.TextUtils;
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
import cn.lordarix.www.brandgroup.utils.Utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 微信支付的绑定
 */
public class VXActivity extends BaseActivity<PayPathContract.View, PayPathContract.Presenter>
        implements PayPathContract.View {

    @Override
    protected PayPathContract.Presenter initPresenter() {
        // Attaching this activity routes the presenter's results to upUserNewsSus, changePathSus
        // and err.
        mPresenter = new PayPathPersenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @BindView(R.id.tv_how_come)
    TextView tvHowCome;

    /**
     * rlVxShut and rlVxOpen show the default switch as off and on. Every code path makes exactly
     * one of them visible and keeps isOpen in step.
     */
    @BindView(R.id.rl_vx_shut)
    RelativeLayout rlVxShut;
    @BindView(R.id.rl_vx_open)
    RelativeLayout rlVxOpen;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.et_vx_name)
    EditText etName;
    @BindView(R.id.tv_vx_put)
    TextView tvPut;

    @Override
    public void initWindow() {

    }

    @Override
    public void configViews() {

        Utils.setEditTextInhibitInputSpeChat(etName);

        // Without a non-empty "id" extra, no lookup is made and the screen stays in bind mode with
        // an empty account.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            showDialog();
            mPresenter.upUserNews(SPUtils.getInstance().getString("Token")
                    , "ANDROID", getIntent().getStringExtra("id"));
        }
        tvHowCome.setText("微信支付");
        tvPay.setText("微信");
    }

    @Override
    public void initDatas() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vx_and_zfb;
    }


    /**
     * Whether this account should be the default path. It is sent as the text "true" or "false".
     */
    boolean isOpen = false;

    @OnClick({R.id.fl_vx_left, R.id.rl_vx_switch, R.id.et_vx_name, R.id.tv_vx_put})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_vx_left:
                finish();
                break;
            case R.id.rl_vx_switch:

                // Flips the visible half of the switch and isOpen together, so the submitted flag
                // matches what is shown.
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
            case R.id.et_vx_name://输入框光标
                // The field only shows its cursor once it is tapped.
                etName.setCursorVisible(true);
                break;
            case R.id.tv_vx_put:
                // The account text must be non-empty; whitespace alone passes this check.
                if (!etName.getText().toString().isEmpty()) {
                    // Modify mode sends the stored pathID, while bind mode sends an empty id.
                    // Every other argument is the same in both calls.
                    if (isHaveNews) {
                        showDialog();
                        mPresenter.changePath(SPUtils.getInstance().getString("Token")//token
                                , "ANDROID"//渠道设备类型
                                , "" + pathID
                                , "2"//渠道类型 2=微信支付
                                , "" + etName.getText()
                                , "" + isOpen
                                , ""
                                , ""
                                , ""
                        );
                    } else {
                        showDialog();
                        // isHaveNews is false here, so pathID may be null; sending "" keeps "null"
                        // out of the request.
                        mPresenter.changePath(SPUtils.getInstance().getString("Token")//token
                                , "ANDROID"//渠道设备类型
                                , ""
                                , "2"//渠道类型 2=微信支付
                                , "" + etName.getText()
                                , "" + isOpen
                                , ""
                                , ""
                                , ""
                        );
                    }

                } else {
                    Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void changePathSus(ConfirmModel model) {

        // The toast wording follows the mode chosen before the request: modify versus bind.
        if (isHaveNews) {
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
        }

        disMissDialog();
        finish();
    }

    /**
     * Set only in upUserNewsSus together with isHaveNews = true, so modify mode never sends the
     * text "null".
     */
    String pathID;

    public void setPathID(String pathID) {
        this.pathID = pathID;
    }

    @Override
    public void upUserNewsSus(UserNumModel model) {

        // A null model or data, or an empty pathId, leaves the screen in bind mode. The dialog is
        // still dismissed below.
        if (model == null || model.getData() == null) {

        } else {
            if (!TextUtils.isEmpty(model.getData().getPathId())) {
                tvPut.setText("修改");
                // The "" prefix turns a null account number into the text "null" in the field.
                etName.setText("" + model.getData().getAccountNo());
                isHaveNews = true;
                setPathID(model.getData().getPathId() + "");
                // The server's default flag sets the switch and isOpen, so an unchanged resubmit
                // keeps the same default.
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

        // Runs on every path through this method and closes the dialog opened in configViews.
        disMissDialog();
    }

    /**
     * True only after the lookup found an existing record; it selects modify mode for the submit
     * and the success toast.
     */
    boolean isHaveNews = false;

    @Override
    public void err(int code, String message) {
        // Closing the dialog on failure keeps it from staying open once a request has failed.
        disMissDialog();
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable e) {

    }

    /**
     * This screen never requests a bank name or bank-card query, so these contract callbacks do
     * nothing.
     */
    @Override
    public void getBankNameSus(YHKNameModel model) {

    }

    @Override
    public void queryYHKSus(YHKModel model) {

    }

}
