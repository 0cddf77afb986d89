package cn.lordarix.www.brandgroup.mvp.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.MeCodeContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.MeCodeModel;
import cn.lordarix.www.brandgroup.mvp.persenter.MeCodePresenter;

import com.blankj.utilcode.util.SPUtils;

/**
 * My invite code: the user's own code, how many invited friends have paid, and the superior's
 * code. While no superior is bound, a code can be entered and bound; the screen then reloads.
 */
public class MeShareCodeActivity extends BaseActivity<MeCodeContract.View, MeCodeContract.Presenter> implements MeCodeContract.View {

    @BindView(R.id.tv_my_code)
    TextView tvMyCode;
    @BindView(R.id.tv_pay_count)
    TextView tvPayCount;
    @BindView(R.id.tv_superior_code)
    TextView tvSuperiorCode;
    @BindView(R.id.ll_band_code)
    LinearLayout llBandCode;
    @BindView(R.id.et_band_code)
    EditText etBandCode;

    @Override
    protected MeCodeContract.Presenter initPresenter() {
        mPresenter = new MeCodePresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_share_code;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        showDialog();
        mPresenter.meCode(SPUtils.getInstance().getString("Token"), "ANDROID");
    }

    @OnClick({R.id.fl_code_left, R.id.tv_band_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_code_left:
                finish();
                break;
            case R.id.tv_band_code:
                // The presenter sends whatever it gets, so an empty code is refused here.
                String code = etBandCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入邀请码", Toast.LENGTH_SHORT).show();
                    return;
                }
                showDialog();
                mPresenter.bandCode(SPUtils.getInstance().getString("Token"), "ANDROID", code);
                break;
        }
    }

    @Override
    public void meCodeSus(MeCodeModel model) {
        disMissDialog();
        if (model == null || model.getData() == null) {
            return;
        }
        MeCodeModel.DataBean data = model.getData();
        tvMyCode.setText(TextUtils.isEmpty(data.getInviteCode()) ? "--" : data.getInviteCode());
        tvPayCount.setText(String.valueOf(data.getPayCount()));
        // A bound superior is shown and can't be changed; otherwise the bind form is offered.
        if (!TextUtils.isEmpty(data.getRecommendInviteCode())) {
            tvSuperiorCode.setText(data.getRecommendInviteCode());
            llBandCode.setVisibility(View.GONE);
        } else {
            tvSuperiorCode.setText("未绑定");
            llBandCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bandCodeSus(ConfirmModel model) {
        Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
        etBandCode.setText("");
        // The dialog shown for the bind stays up until the reload arrives.
        mPresenter.meCode(SPUtils.getInstance().getString("Token"), "ANDROID");
    }

    @Override
    public void err(int errorCode, String message) {
        disMissDialog();
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void complete() {

    }
}
