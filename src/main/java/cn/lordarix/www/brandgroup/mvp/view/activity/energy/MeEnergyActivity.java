/*
 * Lists energy records page by page, with pull-to-refresh and load-more, and lets the user trigger
 * energyGet for one record through the adapter. Requests go through MeEnergyPresenter with the
 * stored Token, the fixed string ANDROID, a page number and a page size of 10. Replies arrive in
 * upEnergyListSus, energyGetSus or err. isNow and pageNo are the state shared between the request
 * sites and upEnergyListSus: each request sets isNow first, and the callback uses it to decide
 * whether to replace or append the list and whether to reset or advance pageNo.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.energy;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.MeEnergyAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.MeEnergyContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.MeEnergyModel;
import cn.lordarix.www.brandgroup.mvp.persenter.MeEnergyPresenter;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

import com.blankj.utilcode.util.SPUtils;

public class MeEnergyActivity extends BaseActivity<MeEnergyContract.View, MeEnergyContract.Presenter> implements MeEnergyContract.View {

    @BindView(R.id.me_energy_rv)
    RecyclerView meEnergyRv;
    @BindView(R.id.me_energy_bl)
    BounceLayout meEnergyBl;
    @BindView(R.id.me_energy_fl)
    FrameLayout meEnergyFl;
    @BindView(R.id.tv_me_energy)
    TextView tvMeEnergy;
    MeEnergyAdapter energyAdapter;
    /**
     * Next page for load-more. It starts at 2 because every request made with isNow set to true
     * fetches page 1. Example: after a refresh pageNo is 2, so a load-more requests "2". A
     * non-empty reply makes pageNo 3, while an empty reply leaves it at 2, so the same page is
     * asked for again.
     */
    private int pageNo=2;
    /**
     * Set before each request (true for page 1, false for load more). upEnergyListSus reads it to
     * choose between replacing the list and appending to it.
     */
    private boolean isNow=true;

    @Override
    protected MeEnergyContract.Presenter initPresenter() {
        // Creates the presenter and attaches this view, so that the presenter's replies reach the
        // callback methods below.
        mPresenter = new MeEnergyPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isNow=true;
        mPresenter.upEnergyList(SPUtils.getInstance().getString("Token"),"ANDROID","1","10");
    }

    @Override
    public void configViews() {
        // upEnergyListSus or err dismisses this dialog, whichever one the first reply reaches.
        showDialog();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        energyAdapter = new MeEnergyAdapter(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        meEnergyRv.setLayoutManager(manager);
        meEnergyRv.setAdapter(energyAdapter);
        //下拉刷新
        meEnergyBl.setDisallowBounce(false);
        meEnergyBl.setHeaderView(new DefaultHeader(this), meEnergyFl);
        meEnergyBl.setFooterView(new DefaultFooter(this), meEnergyFl);
        meEnergyBl.setBounceHandler(new NormalBounceHandler(), meEnergyRv);
        // The helper returns true whatever start point and deltas it is given.
        meEnergyBl.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float startX, float startY, float dX, float dY) {
                return true;
            }
        });
        // Refresh asks for page 1 and marks the reply as a replacement; load-more asks for pageNo
        // and marks it as an append. isNow is set before each call so that upEnergyListSus reads
        // the right mode.
        meEnergyBl.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                isNow=true;
                mPresenter.upEnergyList(SPUtils.getInstance().getString("Token"),"ANDROID","1","10");
            }

            @Override
            public void startLoadingMore() {
                isNow=false;
                mPresenter.upEnergyList(SPUtils.getInstance().getString("Token"),"ANDROID",pageNo+"","10");
            }
        });

        // The adapter reports a record's pid here. A dialog is shown and energyGet is sent, and
        // energyGetSus or err answers it.
        energyAdapter.setListener(new MeEnergyAdapter.getGoodsListener() {
            @Override
            public void getListener(String pid) {
                showDialog();
                mPresenter.energyGet(SPUtils.getInstance().getString("Token"),"ANDROID",pid);
            }
        });
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_me_energt;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void initDatas() {
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this call clears any system UI flags on the decor
        // view. It is skipped below API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    @OnClick(R.id.left_energt)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_energt:
                finish();
                break;
        }
    }

    @Override
    public void upEnergyListSus(MeEnergyModel model) {
        disMissDialog();
        if (meEnergyBl!=null){
            meEnergyBl.setRefreshCompleted();
            meEnergyBl.setLoadingMoreCompleted();
        }
        if (model!=null&&model.getData()!=null){
            // Replace mode: pageNo goes back to 2 and the energy total is shown, and a non-empty
            // result replaces the adapter's items. An empty or null result leaves the old items in
            // place.
            if (isNow){
                pageNo=2;
                tvMeEnergy.setText(model.getData().getEnergt());
                if (model.getData().getResult()!=null&&model.getData().getResult().size()!=0){
                    energyAdapter.setEnergyDatas(model.getData().getResult());
                }
            }else {
                // Append mode: only a non-empty page advances pageNo and is added to the list, so
                // an empty reply does not move past the last page.
                if (model.getData().getResult()!=null&&model.getData().getResult().size()!=0){
                    pageNo++;
                    energyAdapter.addEnergyDatas(model.getData().getResult());
                }
            }
        }
    }

    @Override
    public void energyGetSus(ConfirmModel model) {
        Toast.makeText(this, "收货成功", Toast.LENGTH_SHORT).show();
        // Fetches page 1 with page size 10 again after a successful energyGet; it replaces the list.
        isNow=true;
        mPresenter.upEnergyList(SPUtils.getInstance().getString("Token"),"ANDROID","1","10");
    }

    @Override
    public void err(int code, String message) {
        if (meEnergyBl!=null){
            meEnergyBl.setRefreshErr();
            meEnergyBl.setLoadingMoreErr();
        }
        disMissDialog();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
