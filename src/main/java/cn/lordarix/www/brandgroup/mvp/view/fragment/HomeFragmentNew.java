/*
 * Runs the home tab: a paged group-buy list with pull-to-refresh and load-more, the user's pay
 * count, a share dialog, an app-update prompt and an invite prompt read from the clipboard.
 * configViews sends the first page request, and each reply reaches refreshHomeDataSus, which uses
 * isNow to replace or append rows and pageNow to choose the next page. The first reply starts the
 * version check, while every later reply and each resume scans the clipboard instead, so the
 * update prompt comes before the invite flow. A code found in the clipboard is kept on
 * inviteDialog until the presenter's answer arrives in isHaveInviteSus and the dialog is shown.
 */
package cn.lordarix.www.brandgroup.mvp.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.BrandGroupApplication;
import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.HomeNewAdapter;
import cn.lordarix.www.brandgroup.base.BaseFragment;
import cn.lordarix.www.brandgroup.mvp.contract.NewHomeContract;
import cn.lordarix.www.brandgroup.mvp.model.InviteModel;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.NewHomeModel;
import cn.lordarix.www.brandgroup.mvp.model.NewMallModel;
import cn.lordarix.www.brandgroup.mvp.persenter.NewHomePresenter;
import cn.lordarix.www.brandgroup.mvp.view.activity.LoginActivity;
import cn.lordarix.www.brandgroup.mvp.view.dialog.ImageViewShareDialog;
import cn.lordarix.www.brandgroup.mvp.view.dialog.InviteDialog;
import cn.lordarix.www.brandgroup.mvp.view.dialog.NewsDialog;
import cn.lordarix.www.brandgroup.mvp.view.dialog.UPAPKDialog;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.request.RequestOptions;
import com.king.app.updater.AppUpdater;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeFragmentNew extends BaseFragment<NewHomeContract.View, NewHomeContract.Presenter> implements NewHomeContract.View, EasyPermissions.PermissionCallbacks {
    private static final String TAG = "HomeFragmentNew";
    @BindView(R.id.rv_new_home)
    RecyclerView rvNewHome;
    @BindView(R.id.bl_new_home)
    BounceLayout blNewHome;
    @BindView(R.id.fl_new_home)
    FrameLayout flNewHome;
    @BindView(R.id.paycount)
    TextView payCount;
    /**
     * Page 1 is always the refresh page, so a refresh resets this to 2 and each non-empty
     * load-more reply advances it by one.
     */
    private int pageNow = 2;     //当前显示的页数
    /**
     * Set by each request entry point before the presenter call and read only when the reply
     * arrives, so overlapping refresh and load-more requests share this one flag.
     */
    private boolean isNow = true; //判断刷新还是加载更多
    /**
     * Stays true until the first home-data reply; that reply runs the version check instead of the
     * clipboard scan, and onResume skips the scan while it is true.
     */
    private boolean isOneCome = true;
    HomeNewAdapter homeNewAdapter;
    private String head;
    /**
     * Taken from the user info of the latest reply and appended to the share link, so it is null
     * until a reply carrying user info has arrived.
     */
    private String recommendInviteCode;
    ClipboardManager cm;
    ClipData data;

    /**
     * Download address from the version reply, read later by the update dialog's confirm callback.
     */
    String upUrl;
    UPAPKDialog upapkDialog;
    /**
     * Created on the first clipboard match and reused, so it holds the code from the most recent
     * match when the invite reply arrives.
     */
    InviteDialog inviteDialog = null;
    private ImageViewShareDialog shareDialog = null;

    @Override
    public int getLayoutResId() {
        return R.layout.new_home_fragment;
    }

    @Override
    public void initDatas() {
    }

    @Override
    protected NewHomeContract.Presenter initPresenter() {
        // Replies from the presenter come back through the NewHomeContract.View callbacks in this
        // class.
        mPresenter = new NewHomePresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void configViews() {
        /*-----初始化商城界面和数据-----*/
        showDialog();
        // The loading dialog opened above is closed in refreshHomeDataSus or err; the first
        // request is page 1 with 10 rows, and since isNow starts true its reply replaces the list.
        mPresenter.refreshHomeData(SPUtils.getInstance().getString("Token"),
                "ANDROID", "true", "1", "10");
        homeNewAdapter = new HomeNewAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNewHome.setLayoutManager(manager);
        rvNewHome.setAdapter(homeNewAdapter);



        /*-----界面下拉刷新和上拉加载更多-----*/
        //为竖向列表设置Header
        blNewHome.setDisallowBounce(false);
        // Header and footer are placed into flNewHome, while the bounce handler drives the list
        // itself.
        blNewHome.setHeaderView(new DefaultHeader(activity), flNewHome);
        blNewHome.setFooterView(new DefaultFooter(activity), flNewHome);
        blNewHome.setBounceHandler(new NormalBounceHandler(), rvNewHome);
        blNewHome.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float downX, float downY, float curX, float curY) {
                return true;
            }
        });
        blNewHome.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                // Refresh always asks for page 1; the flag tells refreshHomeDataSus to replace the
                // rows and reset pageNow.
                isNow = true;
                mPresenter.refreshHomeData(SPUtils.getInstance().getString("Token"),
                        "ANDROID", "true", "1", "10");
            }

            @Override
            public void startLoadingMore() {
                isNow = false;
                // pageNow advances only when a non-empty page arrives, so a failed or empty page
                // is requested again on the next pull.
                mPresenter.refreshHomeData(SPUtils.getInstance().getString("Token"),
                        "ANDROID", "true", pageNow + "", "10");
            }
        });

        // One dialog instance serves every click from the adapter and is always opened at position
        // 1.
        final NewsDialog newsDialog = new NewsDialog();
        homeNewAdapter.setListener(new HomeNewAdapter.dialogListener() {
            @Override
            public void clickDialog() {
                newsDialog.setPos(1);
                newsDialog.show(HomeFragmentNew.this.getFragmentManager(), "newsDialog");
            }
        });
        // onViewClicked can also create the dialog, so creation is guarded here and the listener
        // is set on whichever instance exists.
        if (shareDialog == null) {
            shareDialog = new ImageViewShareDialog();
            shareDialog.setHome(true);
        }
        shareDialog.setListener(new ImageViewShareDialog.textIvShareListener() {
            @Override
            public void shareListener(String platfromName) {
                showShare(platfromName);
                shareDialog.dismiss();
            }

        });
    }

    /**
     * Shares a fixed title, text, bundled image and an invite link built from recommendInviteCode;
     * any platform name other than "Wechat" selects the moments platform.
     */
    private void showShare(String platfromName) {
        OnekeyShare oks = new OnekeyShare();
        if (platfromName.equals("Wechat")) {
            //指定分享平台
            oks.setPlatform(Wechat.NAME);
        } else {
            oks.setPlatform(WechatMoments.NAME);
        }
        oks.disableSSOWhenAuthorize();
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.home_iv, null);
        oks.setImageData(icon);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                paramsToShare.setTitle("高价商品包邮2元免费拿活动开启");
                paramsToShare.setText("佛系平台，限购送了，快来抢购，千人团是低价高品唯一的方式--团品牌");
                paramsToShare.setUrl("http://share.app.example/html/free.html?inviteCode=" + recommendInviteCode);
                paramsToShare.setShareType(4);
            }
        });
// 启动分享GUI
        oks.show(activity);
    }
    @Override
    public void refreshHomeDataSus(NewHomeModel newHomeModel) {
        disMissDialog();
        // Both indicators are ended whatever kind of request this reply answers; the null check
        // covers a reply that arrives after the views were unbound.
        if (blNewHome != null) {
            blNewHome.setRefreshCompleted();
            blNewHome.setLoadingMoreCompleted();
        }
        if (newHomeModel != null && newHomeModel.getData() != null) {
            // A missing or empty result list changes neither the rows nor pageNow. Example: a
            // refresh sets pageNow to 2, two load-mores with data raise it to 3 and then 4, and a
            // third load-more with an empty list leaves it at 4.
            if (newHomeModel.getData().getGroupBuy() != null && newHomeModel.getData().getGroupBuy().getResult() != null && newHomeModel.getData().getGroupBuy().getResult().size() != 0) {  //防止数据完了出错
                if (isNow) {
                    pageNow = 2;
                    homeNewAdapter.setNewHomeDatas(newHomeModel.getData().getGroupBuy().getResult());
                } else {
                    pageNow++;
                    homeNewAdapter.addNewHomeDatas(newHomeModel.getData().getGroupBuy().getResult());
                }
            }
            if (newHomeModel.getData().getUserInfo() != null) {
                head = newHomeModel.getData().getUserInfo().getHeadUrl();
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.me_head)
                        .error(R.drawable.me_head);
                // From the user info only the invite code and pay count reach the UI; head is
                // stored but not shown here.
                recommendInviteCode = newHomeModel.getData().getUserInfo().getInviteCode();
                payCount.setText(newHomeModel.getData().getUserInfo().getPayCount());
            }
        }

        // The version reply starts the clipboard scan itself, so the first reply defers the scan
        // and later replies scan at once.
        if (isOneCome) {
            mPresenter.upVersion("ANDROID_VERSION");
            isOneCome = false;
        } else {
            getCopyContent();
        }
    }

    @Override
    public void refreshMallDataSus(NewMallModel newMallModel) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped before the first reply so the scan does not run ahead of the version check.
        if (!isOneCome) {
            getCopyContent();
        }
    }

    /** After a login or logout the list and the user's pay count and invite code are loaded again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void getEventBus(String message) {
        if (message.equals("更新UI") && blNewHome != null) {
            isNow = true;
            mPresenter.refreshHomeData(SPUtils.getInstance().getString("Token"), "ANDROID", "true", "1", "10");
        }
    }

    public void getCopyContent() {
        cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        data = cm.getPrimaryClip();
        //防止数据为空
        if (cm.getPrimaryClip() != null && data != null && data.getItemAt(0) != null
                && data.getItemAt(0).getText() != null) {
            //获取从剪切板的内容
            String text = data.getItemAt(0).getText().toString();
            // The whole text must contain at least two '$' signs; with fewer, or with no text clip
            // at all, the code below is not reached.
            if (Pattern.matches(".*\\$" + ".*" + ".*\\$" + ".*", text)) {

                // Takes what lies between the first and last '$': "abc$X1$def" gives "X1", and
                // "a$b$c$d" gives "b$c".
                String inviterCode = text.substring(text.indexOf("$") + 1, text.lastIndexOf("$"));
                if (inviteDialog == null) {
                    inviteDialog = new InviteDialog();
                }
                inviteDialog.setInviterCode(inviterCode);
                // The presenter checks the code, and its reply in isHaveInviteSus opens the
                // dialog.
                mPresenter.isHaveInvite(inviterCode);
                //将剪切板的内容清除
                ClipData emptyClip = ClipData.newPlainText("content", " ");
                // Overwriting the clip with a single space keeps the same code from matching again
                // on the next resume or refresh.
                cm.setPrimaryClip(emptyClip);
            } else {
                disMissDialog();
            }
        }
    }

    @Override
    public void err(int errorCode, String message) {
        // Both error states are set because the failing request may be a refresh or a load-more;
        // rows and pageNow stay as they were.
        if (blNewHome != null) {
            blNewHome.setLoadingMoreErr();
            blNewHome.setRefreshErr();
        }
        disMissDialog();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(Throwable t) {

    }

    @Override
    public void upVersionSus(MainDeployModel mainDeployModel) {
        disMissDialog();
        // A missing or empty version value ends here without a clipboard scan; any value that
        // differs from BrandGroupApplication.OS_Version, older or newer, opens the update dialog.
        if (mainDeployModel != null && mainDeployModel.getData() != null && !TextUtils.isEmpty(mainDeployModel.getData().getValueOne())) {
            if (!mainDeployModel.getData().getValueOne().equals(BrandGroupApplication.OS_Version)) {
                upapkDialog = new UPAPKDialog();
                upUrl = mainDeployModel.getData().getValueThree();
                upapkDialog.setLinListener(new UPAPKDialog.upAPKLinListener() {
                    @Override
                    public void upListener() {
                        upapkDialog.dismiss();
                        // Confirming starts a background download from upUrl, and the clipboard
                        // scan is not run on this path.
                        new AppUpdater(activity, upUrl).start();
                        Toast.makeText(activity, "后台下载中...", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void cancelUPListener() {
                        upapkDialog.dismiss();
                        // Declining still leads on to the invite flow.
                        getCopyContent();
                    }
                });
                // A second value of "0" lets the user skip the update; any other value forces it.
                if (mainDeployModel.getData().getValueTwo().equals("0")) {
                    upapkDialog.setForceUP(false);
                } else {
                    upapkDialog.setForceUP(true);
                }
                upapkDialog.show(getFragmentManager(), "upapkDialog");
            } else {
                disMissDialog();

                getCopyContent();
            }
        }

    }

    @Override
    public void isHaveInviteSus(InviteModel inviteModel) {
        disMissDialog();
        if (inviteModel != null && inviteModel.getData() != null) {
            // Relies on inviteDialog having been created by getCopyContent before the request was
            // sent; the single result is wrapped in a one-entry list.
            inviteDialog.setContentList(Collections.singletonList(inviteModel.getData()));
            inviteDialog.show(getFragmentManager(), "inviteDialog");
        }

    }


    @OnClick(R.id.iv_increase)
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_increase:
                // A stored token counts as logged in; without one the login screen opens instead
                // of the share dialog.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    if (shareDialog == null) {
                        shareDialog = new ImageViewShareDialog();
                        shareDialog.setHome(true);

                    }
                    shareDialog.show(getFragmentManager(), "shareDialog");
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only permanently denied permissions lead to the settings dialog, because asking again
        // would not show a prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reads the results and calls back into onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
