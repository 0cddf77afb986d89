/*
 * Shows orders in a list with pull-to-refresh and load-more, requesting them through
 * MeOrderPersenter with the stored token and the fixed arguments "10" and "9". The first load and
 * each refresh ask for page "1", and load-more asks for pageNo. Each answer comes back to
 * upOrderListSus, which uses isNow to either replace or extend nowList, or else to err.
 * upOrderListSus also switches between the list and the empty-page text.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.MeOrderAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.MeOrderContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.MeOrderModel;
import cn.lordarix.www.brandgroup.mvp.persenter.MeOrderPersenter;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleActivity extends BaseActivity<MeOrderContract.View, MeOrderContract.Presenter> implements MeOrderContract.View{
    @BindView(R.id.after_rv)
    RecyclerView afterRv;
    @BindView(R.id.after_bl)
    BounceLayout afterBl;
    @BindView(R.id.after_fl)
    FrameLayout afterFl;
    @BindView(R.id.tv_no_page)
    TextView tv_no_page;
    MeOrderAdapter meOrderAdapter;
    // the first load fetches page 1 and is handled like a refresh
    private boolean isNow = true;
    /**
     * pageNo is the next page that load-more asks for. Page 1 always comes from the first load or
     * a refresh, so pageNo starts at 2 and goes back to 2 whenever page 1 is fetched.
     */
    private int pageNo = 2;
    /**
     * nowList holds every row shown so far across pages; load-more appends to it and hands the
     * whole list to the adapter.
     */
    List<MeOrderModel.DataBean.ResultBean> nowList = new ArrayList<>();
    @Override
    protected MeOrderContract.Presenter initPresenter() {
        mPresenter = new MeOrderPersenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        // The dialog opened here is closed by upOrderListSus or err, whichever answers this first
        // request.
        showDialog();
        mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", "1", "10", "9");
        //上下拉的样式布局
        afterBl.setHeaderView(new DefaultHeader(this), afterFl);
        afterBl.setFooterView(new DefaultFooter(this), afterFl);
        //设置Bouncehandler和监听
        afterBl.setBounceHandler(new NormalBounceHandler(), afterRv);
        afterBl.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float downX, float downY, float moveX, float moveY) {
                return true;
            }
        });
        afterBl.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                isNow = true;
                pageNo = 2;
                mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", "1" , "10","9");
            }

            @Override
            public void startLoadingMore() { //加载更多
                isNow = false;
                mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", pageNo+"" , "10" ,"9");
            }
        });
        //创建布局管理器
        meOrderAdapter = new MeOrderAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        afterRv.setLayoutManager(manager);
        afterRv.setAdapter(meOrderAdapter);
    }

    @OnClick(R.id.after_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.after_left:
                finish();
                break;
        }
    }

    @Override
    public void upOrderListSus(MeOrderModel model) {
        // afterBl is null once the binding has been cleared, so a response arriving after that
        // skips the layout reset. Both states are reset because the same callback answers refresh
        // and load-more alike.
        if(afterBl!=null){
            afterBl.setRefreshCompleted();
            afterBl.setLoadingMoreCompleted();
        }
        if(isNow){
            nowList.clear();
            pageNo=2;
            nowList.addAll(model.getData().getResult());
            meOrderAdapter.setWholeList(model.getData().getResult());
        }else{
            // pageNo moves on only when the page had rows. If page 2 returns 10 rows, pageNo
            // becomes 3. If page 2 is empty, it stays 2 and the next load-more asks for page 2
            // again.
            if(model.getData().getResult().size()!=0){
                pageNo++;
            }
            nowList.addAll(model.getData().getResult());
            meOrderAdapter.setWholeList(nowList);
        }
        disMissDialog();
        // The empty-page text follows nowList, so a refresh that returns no rows clears the list
        // and shows the text.
        if(nowList.size()==0){
            tv_no_page.setVisibility(View.VISIBLE);
            afterRv.setVisibility(View.GONE);
        }else{
            tv_no_page.setVisibility(View.GONE);
            afterRv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void cancelOrderSus(ConfirmModel model) {

    }

    @Override
    public void finishOrderSus(ConfirmModel model) {

    }

    @Override
    public void err(int errCode, String message) {
        // err does not know which request failed, so both the refresh and load-more states are set
        // to error. pageNo and nowList are left unchanged, so retrying load-more asks for the same
        // page.
        if(afterBl!=null){
            afterBl.setRefreshErr();
            afterBl.setLoadingMoreErr();
        }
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
