/*
 * Shows banner and classify data, a short list and a paged list in a RecyclerView inside a
 * pull-to-refresh BounceLayout, and also checks the app version and looks for an invite code on
 * the clipboard. Loading runs as a chain of presenter callbacks: upMain leads to upMainSus, which
 * calls upListR; upListSusR calls upList; and upListSus fills or extends the list. After that,
 * upListSus either starts the version check through upMob (the first time) or runs the clipboard
 * invite check. The fields isNow and pageNow are shared between the bounce callbacks and upListSus
 * to decide whether a response replaces or appends. Any invite lookup needs inviteDialog to be set
 * before isHaveInvite is called, because isHaveInviteSus shows that instance.
 */
package cn.lordarix.www.brandgroup.mvp.view.abandon_version;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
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
import cn.lordarix.www.brandgroup.mvp.model.InviteModel;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.MainModel;
import cn.lordarix.www.brandgroup.mvp.model.MainMoreModel;
import cn.lordarix.www.brandgroup.mvp.model.MarketMoresModel;
import cn.lordarix.www.brandgroup.mvp.persenter.MainPresenter;
import cn.lordarix.www.brandgroup.mvp.view.dialog.HomeDialog;
import cn.lordarix.www.brandgroup.mvp.view.dialog.InviteDialog;
import cn.lordarix.www.brandgroup.mvp.view.dialog.UPAPKDialog;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Acts as the MainContract view for MainPresenter and as the EasyPermissions callback target for
 * the storage permission request made in configViews.
 */
public class HomeFragment extends BaseFragment<MainContract.View, MainContract.Presenter> implements MainContract.View, EasyPermissions.PermissionCallbacks {


    private static final String TAG ="HomeFragment" ;
    HomeAdapter homeAdapter;
    @BindView(R.id.bl)
    BounceLayout homeBL;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl)
    FrameLayout fl;
    Unbinder unbinder;
    /**
     * Next page to request on load-more. It starts at 2 because the initial chain already loads
     * page 1, is reset to 2 on every refresh, and only rises when a load-more page comes back
     * non-empty.
     */
    private int pageNow = 2;
    /**
     * Cleared after the first upListSus, so upMob runs once per fragment instance; later list
     * responses go to the clipboard invite check instead.
     */
    private boolean isOneCome = true;//第一次运行检查更新
    UPAPKDialog upapkDialog;
    /**
     * Holds valueThree from the version config each time an update dialog is built.
     */
    String upUrl;
    /**
     * Set to true by pull-to-refresh and to false by load-more. upListSus reads it to replace or
     * append, then sets it back to true after an append so the next plain response replaces.
     */
    boolean isNow=true;//标记是否刷新
    /**
     * Set by the first upListSus; onResume skips the clipboard check until then.
     */
    boolean isListLoaded=false;//是否加载出界面数据
    /**
     * Copy of the first page as last received on a replace; load-more results go only to the
     * adapter, not to this list.
     */
    List<MainMoreModel.DataBean.ResultBean> nowList=new ArrayList<>();
    InviteDialog inviteDialog;//邀请界面



    /**
     * The presenter is both assigned to mPresenter and returned, so the field and the return value
     * refer to the same attached instance.
     */
    @Override
    protected MainContract.Presenter initPresenter() {
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }


    @Override
    public void configViews() {
        // The loading dialog stays up through the chain upMain, upListR page 1, upList page 1. It
        // is closed by upMob (on every path but an invite lookup), isHaveInviteSus or err.
        showDialog();
        // Only starts the load chain; the lists and the version check follow through callbacks,
        // not from here.
        mPresenter.upMain();
        //权限
        String[] perms = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            EasyPermissions.requestPermissions(this, "请求权限", 1, perms);
        }
        homeBL.setDisallowBounce(false);
        homeBL.setHeaderView(new DefaultHeader(getActivity()), fl);
        homeBL.setFooterView(new DefaultFooter(getActivity()), fl);
        homeBL.setBounceHandler(new NormalBounceHandler(), rv);

        // Decides per gesture from the start and current touch points.
        homeBL.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float startX, float startY, float currentX, float currentY) {
                //RecyclerView内容已经滑动了，让recyclerview处理事件，不需要转发
                View childView = rv.findChildViewUnder(startX, startY);
                //获取到当前点击的view,如果这个view不为空，并且scrollX大于0，就不转发给BounceLayout处理

                if (childView != null && Math.abs(childView.getScrollX()) > 0) {
                    // If the row under the touch start is already scrolled sideways, any refresh
                    // state is ended and the method returns false.
                    homeBL.setRefreshCompleted();

                    return false;//不转发
                }

                // Compares horizontal and vertical travel: from (0,0) to (3,10) gives x=3, y=10
                // and returns true; to (10,3) it returns false; equal travel counts as vertical.
                float x = Math.abs(currentX - startX);
                float y = Math.abs(currentY - startY);
                //如果是上下滑动，不转发
                if (y >= x) {
                    return true;
                }
                return false;//不转发
            }
        });


        homeBL.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                //start refresh, reloading or needing data.
                //开始刷新（须要在此接口数据恳求，加载详细数据）
                isNow=true;
                // A refresh restarts the whole chain from upMain, so banners, classifies and both
                // lists are all reloaded.
                mPresenter.upMain();


            }

            @Override
            public void startLoadingMore() {
                //start loadingMore ,needing request newData.
                //开始回弹（在此接口请求下一页数据）
                isNow=false;
                // Requests page pageNow with page size 5 and the same argument pattern as the
                // initial upList call, so load-more continues that list.
                mPresenter.upList(pageNow+"","5","","","","","true","");
            }
        });//这一步主要是去编写业务代码（把获取的数据传入加载的集合刷新数据）

        homeAdapter = new HomeAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(homeAdapter);
        // One HomeDialog instance is reused; its open flag is set right after show so repeated
        // adapter callbacks do not show it twice.
        final HomeDialog homeDialog = new HomeDialog();
        homeAdapter.setListener(new HomeAdapter.showDialogListener() {
            @Override
            public void isShow() {
                if (!homeDialog.isOpen()){
                    homeDialog.show(getFragmentManager(),"homeDialog");
                    homeDialog.setOpen(true);
                }
            }
        });

    }


    /*------------------------权限-----------------------*/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, HomeFragment.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // The app settings dialog is shown only when the user chose not to be asked again; an
        // ordinary denial leaves the permissions missing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {

            new AppSettingsDialog.Builder(this).build().show();
        }
    }
    /*------------------------权限-----------------------*/


    /*---------------------------数据-----------------------*/
    @Override
    public void attachView() {

    }

    @Override
    public void showError(Throwable e) {
    }

    @Override
    public void upMainSus(MainModel model) {
        // Header data goes to the adapter first, then the short list is requested; the main list
        // waits until upListSusR.
        homeAdapter.setClassifyList(model.getData().getClassifysDTO());
        homeAdapter.setBannerList(model.getData().getBannersDTO());

        mPresenter.upListR("1","5","","","","","","true");


    }

    @Override
    public void upListSus(MainMoreModel model) {
        isListLoaded=true;
        // homeBL is null-checked because the response can arrive after unbind has set it to null.
        if (homeBL!=null){
            homeBL.setRefreshCompleted();
            homeBL.setLoadingMoreCompleted();
        }

        // Refresh path: replaces the adapter list and resets paging to 2, since page 1 is what
        // just arrived.
        if(isNow){
            nowList.clear();
            pageNow = 2;
            nowList.addAll(model.getData().getResult());
            homeAdapter.setOne2(true);
            homeAdapter.setUpList(model.getData().getResult());



        }else {
            // Load-more path: pageNow advances only on a non-empty page. For example, pageNow 2
            // with 5 items becomes 3, while an empty page keeps 2, so the next pull asks for page
            // 2 again.
            if (model.getData().getResult().size()!=0){
                pageNow++;
            }
            homeAdapter.addUpList(model.getData().getResult());
            isNow=true;
        }
        //检查更新
        if (isOneCome){

            mPresenter.upMob("ANDROID_VERSION");
            isOneCome = false;
        }else {
            //邀请码判断
            ClipboardManager cmb = (ClipboardManager)
                    activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cdText = cmb.getPrimaryClip();
            String content="";
            if ( cmb.getPrimaryClip() != null && cdText.getItemAt(0).getText() != null){//判断剪切板有无内容
                content +=cdText.getItemAt(0).getText().toString();
                // The pattern matches text holding at least two '$' characters; the code is the
                // text between the first and the last one, so "abc$XY12$def" yields "XY12".
                boolean isCode = Pattern.matches(".*\\$.*.*\\$.*", content);
                if (isCode) {
                    content=content.substring(content.indexOf("$")+1, content.lastIndexOf("$"));
                    // inviteDialog is created before isHaveInvite because isHaveInviteSus shows
                    // this same instance.
                    inviteDialog = new InviteDialog();
                    inviteDialog.setInviterCode(content);
                    mPresenter.isHaveInvite(content);
                    // Overwriting the clipboard with a single space, which has no '$', stops the
                    // same code from being found again on the next check.
                    cmb.setPrimaryClip(ClipData.newPlainText("content"," "));//清除剪切板内容


                }
            }
            // Any update dialog built earlier is closed when a later list response arrives.
            if (upapkDialog!=null){
                upapkDialog.dismiss();
            }
        }
    }

    @Override
    public void upListSusR(MainMoreModel model) {
        // Requests page 1 of the main list with size 5 before filling the short list. That
        // response reaches upListSus with isNow true, so it replaces the list.
        mPresenter.upList("1","5","","","","","true","");
        homeAdapter.setUpListR(model.getData().getResult());
    }

    @Override
    public void upMoresSus(MarketMoresModel model) {

    }

    @Override
    public void upMob(MainDeployModel model) {
        // A missing model, missing data or an empty valueOne skips the version check and just
        // closes the loading dialog.
        if (model != null &&  model.getData() != null && !TextUtils.isEmpty(model.getData().getValueOne())) {
            // Any difference from BrandGroupApplication.OS_Version, not only a higher value, shows
            // the update dialog.
            if (!model.getData().getValueOne().equals(BrandGroupApplication.OS_Version)) {
                upapkDialog = new UPAPKDialog();
                upUrl=model.getData().getValueThree();
                upapkDialog.setLinListener(new UPAPKDialog.upAPKLinListener() {
                    @Override
                    public void upListener() {
                        showDialog();
                        upapkDialog.dismiss();

                    }

                    // Declining the update runs the same clipboard invite check before closing the
                    // update dialog.
                    @Override
                    public void cancelUPListener() {
                        //邀请码判断
                        ClipboardManager cmb = (ClipboardManager)
                                activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData cdText = cmb.getPrimaryClip();
                        String content="";
                        if ( cmb.getPrimaryClip() != null && cdText.getItemAt(0).getText() != null){//判断剪切板有无内容
                            content +=cdText.getItemAt(0).getText().toString();
                            boolean isCode = Pattern.matches(".*\\$.*.*\\$.*", content);
                            if (isCode) {
                                content=content.substring(content.indexOf("$")+1, content.lastIndexOf("$"));
                                inviteDialog = new InviteDialog();
                                inviteDialog.setInviterCode(content);
                                mPresenter.isHaveInvite(content);
                                cmb.setPrimaryClip(ClipData.newPlainText("content"," "));//清除剪切板内容


                            }
                        }
                        upapkDialog.dismiss();
                    }
                });
                upapkDialog.show(getFragmentManager(), "upapkDialog");
                // A valueTwo of "0" makes the update optional; any other value makes it forced.
                if (model.getData().getValueTwo().equals("0")) {
                    upapkDialog.setForceUP(false);
                } else {
                    upapkDialog.setForceUP(true);
                }
                // The loading dialog closes here; on this path the invite check waits until the
                // user declines the update.
                disMissDialog();
            }else {
                //邀请码判断
                ClipboardManager cmb = (ClipboardManager)
                        activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cdText = cmb.getPrimaryClip();
                String content="";
                if ( cmb.getPrimaryClip() != null && cdText.getItemAt(0).getText() != null){//判断剪切板有无内容
                    content +=cdText.getItemAt(0).getText().toString();
                    boolean isCode = Pattern.matches(".*\\$.*.*\\$.*", content);
                    if (isCode) {
                        content=content.substring(content.indexOf("$")+1, content.lastIndexOf("$"));
                        inviteDialog = new InviteDialog();
                        inviteDialog.setInviterCode(content);
                        mPresenter.isHaveInvite(content);
                        cmb.setPrimaryClip(ClipData.newPlainText("content"," "));//清除剪切板内容


                    }
                    else {
                        disMissDialog();
                    }

                } else {
                    disMissDialog();
                }
            }
        } else {
            disMissDialog();
        }

    }

    @Override
    public void err(int code, String message) {
        // Marks both refresh and load-more as failed, since either request may have failed;
        // ""+message shows "null" rather than failing when message is null.
        if (homeBL!=null){
            homeBL.setRefreshErr();
            homeBL.setLoadingMoreErr();
        }
        disMissDialog();
        Toast.makeText(getActivity(), ""+message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isHaveInviteSus(InviteModel model) {
        // Closes the loading dialog first; the invite dialog is shown only when the lookup
        // returned data, wrapped as a one-item list.
        disMissDialog();
        if (model!=null&& model.getData()!=null){
            inviteDialog.setContentList(Collections.singletonList(model.getData()));
            inviteDialog.show(getFragmentManager(),"inviteDialog");
        }

    }

    /*---------------------------数据-----------------------*/
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void complete() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the clipboard invite check each time the fragment resumes, but only after the
        // first list load, since before that upListSus and upMob handle it.
        if (isListLoaded){
            //邀请码判断
            ClipboardManager cmb = (ClipboardManager)
                    activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cdText = cmb.getPrimaryClip();
            String content="";
            if ( cmb.getPrimaryClip() != null && cdText.getItemAt(0).getText() != null){//判断剪切板有无内容
                content +=cdText.getItemAt(0).getText().toString();
                boolean isCode = Pattern.matches(".*\\$.*.*\\$.*", content);
                if (isCode) {
                    content=content.substring(content.indexOf("$")+1, content.lastIndexOf("$"));
                    inviteDialog = new InviteDialog();
                    inviteDialog.setInviterCode(content);
                    mPresenter.isHaveInvite(content);
                    cmb.setPrimaryClip(ClipData.newPlainText("content"," "));//清除剪切板内容


                }
            }
        }


    }

    @Override
    public void initDatas() {

    }



}
