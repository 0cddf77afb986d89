/*
 * Runs the settings screen: it shows the installed version, asks the presenter for the server's
 * "ANDROID_VERSION" record, and offers an update download when that record differs. Rows for
 * letter, address, order, number change, lose and energy each open their screen when a non-empty
 * token is stored and open LoginActivity otherwise. The bottom label either opens login or, with a
 * token, logs out by stopping push, clearing stored preferences and broadcasting a UI refresh. The
 * version check flows configViews → presenter → isHaveOSSus, which fills upUrl for the dialog's
 * confirm button.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.BrandGroupApplication;
import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.SetOSContract;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.persenter.SetOSPersenter;
import cn.lordarix.www.brandgroup.mvp.view.activity.LoginActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.MeShareCodeActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.UserProtocolActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.address.AddressActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.energy.MeEnergyActivity;
import cn.lordarix.www.brandgroup.mvp.view.dialog.UPAPKDialog;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.king.app.updater.AppUpdater;
import com.sobot.chat.SobotApi;

import org.greenrobot.eventbus.EventBus;

public class SetActivity extends BaseActivity<SetOSContract.View, SetOSContract.Presenter>
        implements SetOSContract.View {

    @Override
    protected SetOSContract.Presenter initPresenter() {
        // The presenter gets this activity as its view, so its results come back through
        // isHaveOSSus or err.
        mPresenter = new SetOSPersenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @BindView(R.id.os_version)
    TextView OSVersion;
    @BindView(R.id.new_os_version)
    TextView newOSVersion;
    @BindView(R.id.rl_os_version)
    RelativeLayout rlOS;
    @BindView(R.id.tv_secede)
    TextView tvSecede;

    /**
     * A single dialog instance is created in configViews and reused: the version row shows it, and
     * its confirm button reads upUrl.
     */
    UPAPKDialog upapkDialog;

    @Override
    public void initWindow() {

    }

    @Override
    public void configViews() {
        // The dialog must exist before the listener below is attached and before the version row
        // can be clicked.
        upapkDialog = new UPAPKDialog();

        // The version row starts out disabled; only isHaveOSSus re-enables it, and only when the
        // server version differs from the installed one.
        rlOS.setClickable(false);
        OSVersion.setText(BrandGroupApplication.OS_Version);

        // The answer arrives asynchronously in isHaveOSSus, or in err on failure, so the row stays
        // disabled until then.
        mPresenter.isHaveOS("ANDROID_VERSION");

        upapkDialog.setLinListener(new UPAPKDialog.upAPKLinListener() {
            @Override
            public void upListener() {
                upapkDialog.dismiss();

                // upUrl is read at confirm time, so it holds whatever isHaveOSSus last stored. The
                // updater is given the application context, not the activity.
                AppUpdater updater = new AppUpdater(getApplication(), upUrl);
                updater.start();

                // Disabling the row again keeps the dialog from reopening and starting a second
                // download of the same file.
                rlOS.setClickable(false);
                Toast.makeText(SetActivity.this, "后台下载中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void cancelUPListener() {
                upapkDialog.dismiss();
            }
        });
    }

    @Override
    public void initDatas() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The label follows the stored token: the login prompt without one, logout with one (a
        // login made from one of the rows restores it).
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
            tvSecede.setText("前往登陆");
        } else {
            tvSecede.setText("退出登录");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }


    @OnClick({R.id.tv_secede
            , R.id.set_left
            , R.id.rl_law, R.id.rl_me_letter, R.id.rl_me_address
            , R.id.rl_me_set_energy
            , R.id.rl_me_set_order
            , R.id.rl_os_version
            , R.id.rl_me_changeno
            , R.id.rl_me_lose
    })
    public void onViewClicked(View view) {
        // One Intent is shared by every branch. Each branch must set its target class, either
        // directly or through setLoginTarget, before the shared startActivity call.
        Intent intent = new Intent();
        // Any id not handled here leaves the Intent unused and does nothing.
        switch (view.getId()) {
            case R.id.set_left:
                // The back control is the only branch that never starts the Intent.
                finish();
                break;
            case R.id.rl_law:
                intent.setClass(SetActivity.this, UserProtocolActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_me_letter:

                // This same token check guards each feature row below. Only an empty or missing
                // token sends the user to LoginActivity.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.setClass(SetActivity.this, MeShareCodeActivity.class);
                } else {
                    setLoginTarget(intent);
                }
                startActivity(intent);
                break;
            case R.id.rl_me_address:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.setClass(SetActivity.this, AddressActivity.class);
                } else {
                    setLoginTarget(intent);
                }
                startActivity(intent);
                break;
            case R.id.rl_me_set_order:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.setClass(SetActivity.this, MeOrderActivity.class);
                } else {
                    setLoginTarget(intent);
                }
                startActivity(intent);
                break;
            case R.id.rl_os_version:
                // This is only reached after isHaveOSSus has made the row clickable.
                upapkDialog.show(getSupportFragmentManager(), "upapkDialog");
                break;
            case R.id.rl_me_changeno:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.setClass(SetActivity.this, ChangeCallActivity.class);
                } else {
                    setLoginTarget(intent);
                }
                startActivity(intent);
                break;
            case R.id.rl_me_lose:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.setClass(SetActivity.this, MeLoseActivity.class);
                } else {
                    setLoginTarget(intent);
                }
                startActivity(intent);
                break;
            case R.id.rl_me_set_energy:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.setClass(SetActivity.this, MeEnergyActivity.class);
                } else {
                    setLoginTarget(intent);
                }
                startActivity(intent);
                break;
            case R.id.tv_secede:

                // Sobot chat is left whether or not a token is stored.
                SobotApi.exitSobotChat(this);
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.setClass(SetActivity.this, LoginActivity.class);
                    SobotApi.exitSobotChat(this);
                    //极光工具类
                    JPushInterface.stopPush(getApplicationContext());
                    // clear() wipes every key in the default SPUtils store, the token included, so
                    // the label flips to the login prompt on the next onResume.
                    SPUtils.getInstance().clear();

                    // The event is posted from a new thread, so subscribers run on whatever thread
                    // their EventBus thread mode selects.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post("更新UI");
                        }
                    }).start();

                } else {
                    setLoginTarget(intent);
                }
                // Both branches arrive here with LoginActivity as the target, and finishing
                // removes settings from the back stack.
                startActivity(intent);
                finish();

                break;
        }
    }

    /**
     * This only sets the target class; the caller still calls startActivity.
     */
    public void setLoginTarget(Intent intent) {
        intent.setClass(SetActivity.this, LoginActivity.class);
    }

    /**
     * Stays null until isHaveOSSus sees a version that differs from the installed one.
     */
    String upUrl;

    @Override
    public void isHaveOSSus(MainDeployModel model) {
        // With a null model or data, the row keeps its initial disabled state and the new-version
        // label is left unchanged.
        if (model == null || model.getData() == null) {

        } else {
            // Example: installed "1.0.2" and server valueOne "1.0.2" hides the label. A server
            // value of "1.0.3" stores valueThree as the download URL and enables the row.
            if (model.getData().getValueOne().equals(BrandGroupApplication.OS_Version)) {
                newOSVersion.setVisibility(View.GONE);
                rlOS.setClickable(false);
            } else {
                upUrl = model.getData().getValueThree();
                newOSVersion.setVisibility(View.VISIBLE);
                rlOS.setClickable(true);
            }
        }
    }

    @Override
    public void err(int code, String message) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to the toast.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable e) {

    }


}
