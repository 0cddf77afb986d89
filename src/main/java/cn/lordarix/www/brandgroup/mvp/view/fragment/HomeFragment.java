/*
 * Drives the home screen. configViews shows a progress dialog, asks the presenter for page 1 of
 * the product list and for the banner and category data, requests storage permissions, and wires
 * the BounceLayout so that pull-down repeats those requests and pull-up asks for page pageNow. The
 * presenter answers through upListSus, upMainSus, upMob and err, which fill HomeAdapter and close
 * the refresh and loading states. The isNow flag is set just before each request and tells
 * upListSus whether to replace or append. After the first list result, a single version check may
 * show an update dialog that downloads and installs an APK.
 */
package cn.lordarix.www.brandgroup.mvp.view.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.lordarix.www.brandgroup.BrandGroupApplication;
import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.HomeAdapter;
import cn.lordarix.www.brandgroup.base.BaseFragment;
import cn.lordarix.www.brandgroup.mvp.contract.MainContract;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.MainModel;
import cn.lordarix.www.brandgroup.mvp.model.MainMoreModel;
import cn.lordarix.www.brandgroup.mvp.persenter.MainPresenter;
import cn.lordarix.www.brandgroup.mvp.view.dialog.UPAPKDialog;
import cn.lordarix.www.brandgroup.utils.Utlis;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

import com.maning.updatelibrary.InstallUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts both as the MVP view for MainPresenter and as the EasyPermissions callback target, so
 * permission results forwarded in onRequestPermissionsResult come back to onPermissionsGranted and
 * onPermissionsDenied.
 */
public class HomeFragment extends BaseFragment<MainContract.View, MainContract.Presenter> implements MainContract.View, EasyPermissions.PermissionCallbacks {
    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    HomeAdapter homeAdapter;
    @BindView(R.id.bl)
    BounceLayout homeBL;
    @BindView(R.id.fl)
    FrameLayout fl;
    private static final String TAG = "HomeFragment";

    //下拉刷新上啦加载
    private int pageNow = 2;//从第二页开始
    /**
     * True until the first successful list result, when upListSus starts the one-time version
     * check and clears it.
     */
    private boolean isOneCome = true;

    @Override
    protected MainContract.Presenter initPresenter() {
        mPresenter = new MainPresenter();
        // Binds the presenter to this fragment; every result callback below (upListSus, upMainSus,
        // upMob, err) is reached through this binding.
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
    }

    @Override
    public void configViews() {
        // Each of upListSus, upMainSus, upMob and err calls disMissDialog, so any answer to these
        // requests closes this dialog.
        showDialog();
        mPresenter.upList("1", "3", "", "", "", "", "true");//加载商品列表
        mPresenter.upMain();//加载主页列表
        //android6.0动态申请权限✋（安卓适配）
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Nothing is requested when both permissions are already held; request code 1 is what
        // EasyPermissions hands back to onPermissionsGranted or onPermissionsDenied.
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            EasyPermissions.requestPermissions(this, "请求权限", 1, perms);
        }

        homeBL.setDisallowBounce(false);
        // Header and footer use fl as their container, while the bounce handler is given rv as the
        // scrolling target.
        homeBL.setHeaderView(new DefaultHeader(getActivity()), fl);
        homeBL.setFooterView(new DefaultFooter(getActivity()), fl);
        homeBL.setBounceHandler(new NormalBounceHandler(), rv);
        homeBL.setEventForwardingHelper(new EventForwardingHelper() {//监听滑动事件处理
            @Override
            public boolean notForwarding(float downX, float downY, float x, float y) {
                //如果down的位置的chind能在横向滚动 就命令它横向滚动
                View child = rv.findChildViewUnder(downX, downY);
                // If the child under the touch-down point is scrolled sideways (scrollX non-zero,
                // either sign because of abs), any running refresh is finished and this returns
                // false.
                if (child != null) {
                    int childScrollX = Math.abs(child.getScrollX());
                    if (childScrollX > 0) {
                        homeBL.setRefreshCompleted();
                        return false;
                    }
                }
                // Otherwise the dominant axis decides. Moving 10 px across and 30 px down returns
                // true because 30 >= 10, while 40 across and 5 down returns false. A tap with both
                // distances at 0 returns true.
                float xDistance = Math.abs(x - downX);
                float yDistance = Math.abs(y - downY);
                return yDistance >= xDistance;
            }
        });
        homeBL.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                // isNow must be set before the request because upListSus reads it to choose
                // between replacing and appending. A refresh also reloads the banner and category
                // data.
                isNow = true;
                mPresenter.upList("1", "3", "", "", "", "", "true");//加载商品列表
                mPresenter.upMain();//加载主页列表
            }

            @Override
            public void startLoadingMore() {
                // Asks for page pageNow. That value starts at 2 because page 1 is what configViews
                // and a refresh load.
                isNow = false;
                mPresenter.upList(pageNow + "", "3", "", "", "", "", "true");//加载更多
            }
        });


        homeAdapter = new HomeAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(homeAdapter);

    }


    /**
     * Shared between the bounce callbacks, which set it, and upListSus, which reads it. True means
     * the next list result replaces the list, and false means it is appended.
     */
    boolean isNow = true;//是否是刷新
    /**
     * Holds every row shown so far, so a load-more result can be appended and the whole list
     * passed back to the adapter.
     */
    List<MainMoreModel.DataBean.ResultBean> nowList = new ArrayList<>();


    @Override
    public void complete() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what makes onPermissionsGranted or onPermissionsDenied
        // run for the request made in configViews.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //永久拒绝时引导用户去设置页授权
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


    protected void requestPermission(int REQUEST_PERMISSION) {
        // Opens the general system settings screen; the request code argument is not read.
        Intent localIntent = new Intent("android.settings.SETTINGS");
        startActivity(localIntent);
    }

    @Override
    public void upMainSus(MainModel data) {
        // Banner and category data go to the adapter. Both bounce states are finished here as
        // well, because a refresh triggers this call alongside upListSus.
        homeAdapter.setClassifyList(data.getData().getClassifysDTO());
        homeAdapter.setBannerList(data.getData().getBannersDTO());
        // homeBL is set to null when the view binding is unbound, so a result delivered after that
        // skips the layout calls.
        if (homeBL != null) {
            homeBL.setRefreshCompleted();
            homeBL.setLoadingMoreCompleted();
        }
        disMissDialog();
    }

    UPAPKDialog upapkDialog;
    String upUrl;

    @Override
    public void upListSus(MainMoreModel data) {
        //引入上拉下拉控件都要先关掉
        if (homeBL != null) {
            homeBL.setRefreshCompleted();
            homeBL.setLoadingMoreCompleted();
        }

        // Refresh replaces the list and sets pageNow back to 2, so the next pull-up asks for page
        // 2 again. Load-more advances pageNow only for a non-empty page: page 2 with 3 rows makes
        // it 3, while an empty page leaves it at 2 so that page is asked for again. Either way the
        // rows are appended and isNow returns to true.
        if (isNow) {
            //下拉刷新
            nowList.clear();
            pageNow = 2;
            nowList.addAll(data.getData().getResult());
            // The adapter receives the result list itself here but receives nowList in the
            // load-more branch; nowList holds the same element references in its own list.
            homeAdapter.setUpList(data.getData().getResult());
        } else {
            //上拉加载
            if (data.getData().getResult().size() != 0) {
                pageNow++;
            }
            nowList.addAll(data.getData().getResult());
            homeAdapter.setUpList(nowList);
            isNow = true;
        }


        // Only the first successful list result starts the version check; later refreshes and
        // load-mores skip it.
        if (isOneCome) {//如果是第一次加载才去请求版本比对接口
            mPresenter.upMob("ANDROID_VERSION ");
            isOneCome = false;
        }
        disMissDialog();
    }


    @Override
    public void upMob(MainDeployModel data) {
        // A new dialog object is made on every call. It is shown only when valueOne is non-empty
        // and differs from BrandGroupApplication.OS_Version; an equal or missing value shows
        // nothing.
        upapkDialog = new UPAPKDialog();
        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getValueOne()) && !data.getData().getValueOne().equals(BrandGroupApplication.OS_Version)) {//如果版本号状态和当前本地版本号一致时，不弹框
            // initCallBack must run before the update button can be pressed, because upAPK passes
            // downloadCallBack to InstallUtils and that field is null until this call.
            initCallBack();
            // valueThree is kept as the download address used when the dialog's update button is
            // pressed.
            upUrl = data.getData().getValueThree();
            upapkDialog.setLinListener(new UPAPKDialog.upAPKLinListener() {
                @Override
                public void upListener() {
                    upAPK(upUrl);
                    // The dialog opened for the download is closed later by onComplete, onFail or
                    // the install failure callback.
                    showDialog();
                    upapkDialog.dismiss();
                }
            });
            upapkDialog.show(getFragmentManager(), "upapkDialog");
            // A valueTwo of "0" passes false to setForceUP; any other value passes true.
            if (data.getData().getValueTwo().equals("0")) {
                upapkDialog.setForceUP(false);
            } else {
                upapkDialog.setForceUP(true);
            }
        }

        disMissDialog();
    }

    @Override
    public void err(int code, String message) {
        // Both bounce states are put into error, since err does not receive whether a refresh or a
        // load-more failed. The empty-string concatenation turns a null message into the text
        // "null".
        if (homeBL != null) {
            homeBL.setRefreshErr();
            homeBL.setLoadingMoreErr();
        }
        disMissDialog();
        Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Built by initCallBack and given to InstallUtils by upAPK; it stays null until an update is
     * offered.
     */
    private InstallUtils.DownloadCallBack downloadCallBack;
    /**
     * Set in onComplete so the install permission callbacks, which run later, can reach the
     * downloaded file.
     */
    private String apkDownloadPath;

    private void upAPK(String upUrl) {
        // Downloads from upUrl into Utlis.APK_SAVE_PATH and reports start, completion and failure
        // through downloadCallBack.
        InstallUtils.with(activity)
                .setApkUrl(upUrl)
                .setApkPath(Utlis.APK_SAVE_PATH)
                .setCallBack(downloadCallBack)
                .startDownload();
    }

    private void initCallBack() {
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                Toast.makeText(activity, "正在下载", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(String path) {
                apkDownloadPath = path;
                Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
                disMissDialog();
                // The install permission is checked before installing. If it is denied, an alert
                // offers the permission settings, and only a grant there leads to installApk; a
                // second denial just shows a toast.
                InstallUtils.checkInstallPermission(activity, new InstallUtils.InstallPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        //去安装APK
                        installApk(apkDownloadPath);
                    }

                    @Override
                    public void onDenied() {
                        //弹出弹框提醒用户
                        AlertDialog alertDialog = new AlertDialog.
                                Builder(activity)
                                .setTitle("温馨提示")
                                .setMessage("必须授权才能安装APK，请设置允许安装")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //打开设置页面
                                        InstallUtils.openInstallPermissionSetting(activity, new InstallUtils.InstallPermissionCallBack() {
                                            @Override
                                            public void onGranted() {
                                                //去安装APK
                                                installApk(apkDownloadPath);
                                            }

                                            @Override
                                            public void onDenied() {
                                                Toast
                                                        .makeText(activity, "不允许安装咋搞？强制更新就退出应用程序吧！"
                                                                , Toast.LENGTH_SHORT)
                                                        .show();
                                            }
                                        });
                                    }
                                })
                                .create();

                        alertDialog.show();
                    }
                });
            }

            @Override
            public void onLoading(long total, long current) {

            }

            @Override
            public void onFail(Exception e) {
                // A failed download closes the dialog opened when update was pressed.
                disMissDialog();
                Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void cancle() {

            }

        };

    }

    // 安装APK
    private void installApk(String path) {
        InstallUtils.installAPK(activity, path, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(activity, "正在安装程序", Toast.LENGTH_SHORT).show();
                // Ends this app's process right after the installer reports success.
                System.exit(0);
            }

            @Override
            public void onFail(Exception e) {
                disMissDialog();
                Toast.makeText(activity, "安装失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
