/*
 * Shows a single help image loaded from a remote configuration value. configViews asks
 * MainDeployPresenter for the entry keyed "CUSTOMER_QR". On success, upDeploySus gives the first
 * value to Glide as the image source for ivHelp, and any failure is shown as a toast. The only
 * interaction is the back control, which finishes the activity.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.MainDeployContract;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.persenter.MainDeployPresenter;

import com.bumptech.glide.Glide;

public class HelpActivity extends BaseActivity<MainDeployContract.View, MainDeployContract.Presenter> implements MainDeployContract.View {

    @BindView(R.id.fl_help_left)
    FrameLayout flHelpLeft;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @Override
    public void upDeploySus(MainDeployModel model) {
        // Glide.with(this) ties the load to this activity's lifecycle, so a request still running
        // when the screen closes is cancelled instead of delivered.
        Glide.with(this).load(model.getData().getValueOne()).into(ivHelp);
    }

    @Override
    public void err(int code, String msg) {
        // The "" prefix keeps the toast text a String even when msg is null.
        Toast.makeText(this,""+msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initWindow() {

    }

    @Override
    protected MainDeployContract.Presenter initPresenter() {
        mPresenter = new MainDeployPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        // This is the only request the screen makes, so the image appears only if it succeeds.
        mPresenter.upDeploy("CUSTOMER_QR");
    }

    @OnClick(R.id.fl_help_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_help_left:
                finish();
                break;
        }
    }
}
