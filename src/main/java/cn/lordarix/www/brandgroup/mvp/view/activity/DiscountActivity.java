/*
 * Shows a paged list, ten items per page, requested through the presenter's upListR with "true" as
 * its last argument. The list sits inside a NestedScrollView wrapped by a BounceLayout for
 * pull-to-refresh and load-more. configViews shows a dialog and asks for page 1; refresh asks for
 * page 1 again and load-more asks for pageNow. isNow tells upListSusR whether to replace or
 * append. Answers and errors both end the spinners and dismiss the dialog, and the back control
 * finishes the screen.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.MainRobAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.MainContract;
import cn.lordarix.www.brandgroup.mvp.model.InviteModel;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.MainModel;
import cn.lordarix.www.brandgroup.mvp.model.MainMoreModel;
import cn.lordarix.www.brandgroup.mvp.model.MarketMoresModel;
import cn.lordarix.www.brandgroup.mvp.persenter.MainPresenter;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

public class DiscountActivity extends BaseActivity<MainContract.View, MainContract.Presenter> implements MainContract.View {

    @BindView(R.id.discount_rv)
    RecyclerView discountRv;
    @BindView(R.id.discount_bl)
    BounceLayout discountBl;
    @BindView(R.id.discount_ll)
    LinearLayout discountll;
    @BindView(R.id.fl_discount)
    FrameLayout fl_discount;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.discount_tv)
    TextView discount_tv;

    /**
     * Next page for load-more, 2 while only page 1 is held: set to 2 by every first page and
     * incremented after every non-empty appended page.
     */
    private int pageNow = 2;
    /**
     * True when the pending answer should replace the list. Load-more sets it false and refresh
     * sets it true, and a load-more answer does not reset it.
     */
    private boolean isNow = true;
    /**
     * Holds the rows: setUpList replaces them and addUpList appends.
     */
    MainRobAdapter mainRobAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount;
    }

    @Override
    protected MainContract.Presenter initPresenter() {
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        return mPresenter;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void configViews() {
        // The dialog opens before the first request and is dismissed in upListSusR or err.
        showDialog();
        mPresenter.upListR("1", "10", "", "", "", "", "", "true");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // LinearLayout.VERTICAL has the same value as LinearLayoutManager.VERTICAL, so the list
        // lays out vertically.
        manager.setOrientation(LinearLayout.VERTICAL);
        mainRobAdapter = new MainRobAdapter(this);
        discountRv.setLayoutManager(manager);
        discountRv.setAdapter(mainRobAdapter);

        //刷新
        discountBl.setDisallowBounce(false);
        discountBl.setHeaderView(new DefaultHeader(this), fl_discount);
        discountBl.setFooterView(new DefaultFooter(this), fl_discount);
        // Bounce follows nsv, the scroll view that holds the list, rather than discountRv itself.
        discountBl.setBounceHandler(new NormalBounceHandler(), nsv);

        //处理嵌套滑动
        discountBl.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float dx, float dy, float startX, float startY) {
                return true;
            }
        });

        //实现结果回调接口
        discountBl.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {//开始刷新
                // Refresh restarts at page 1 and, through isNow, replaces the list rather than
                // appending.
                isNow = true;
                mPresenter.upListR("1", "10", "", "", "", "", "", "true");

            }

            @Override
            public void startLoadingMore() {//开始加载更多
                isNow = false;

                // Example: with pageNow at 2 this asks for page 2; if ten items come back they are
                // appended and pageNow becomes 3.
                mPresenter.upListR("" + pageNow, "10", "", "", "", "", "", "true");
            }
        });
    }

    @Override
    public void upMainSus(MainModel mainModel) {
    }

    @Override
    public void upListSus(MainMoreModel mainMoreModel) {
    }

    @Override
    public void upListSusR(MainMoreModel mainMoreModel) {
        // The null check covers a cleared view field; both spinners end whichever request this
        // answers.
        if (discountBl != null) {
            discountBl.setLoadingMoreCompleted();
            discountBl.setRefreshCompleted();
        }

        // A null or empty result on refresh shows the empty text and puts pageNow back to 2. On
        // load-more it leaves the list and pageNow unchanged.
        if (mainMoreModel != null && mainMoreModel.getData() != null
                && mainMoreModel.getData().getResult() != null
                && mainMoreModel.getData().getResult().size() > 0) {
            // A non-empty answer always shows the list and hides the empty text, even on
            // load-more.
            discount_tv.setVisibility(View.GONE);
            discountRv.setVisibility(View.VISIBLE);
            if (isNow) {
                pageNow = 2;
                mainRobAdapter.setUpList(mainMoreModel.getData().getResult());
            } else {
                pageNow++;

                mainRobAdapter.addUpList(mainMoreModel.getData().getResult());

            }
        } else {
            if (isNow) {
                pageNow = 2;
                discount_tv.setVisibility(View.VISIBLE);
                discountRv.setVisibility(View.GONE);
            }
        }
        disMissDialog();
    }

    @Override
    public void upMoresSus(MarketMoresModel mainMoreModel) {
    }

    @Override
    public void upMob(MainDeployModel mainDeployModel) {

    }

    @Override
    public void err(int code, String msg) {
        // Errors only end the spinners and the dialog. No message is shown, the list stays, and
        // pageNow is unchanged, so load-more retries the same page.
        if (discountBl != null) {
            discountBl.setRefreshErr();
            discountBl.setLoadingMoreErr();
        }
        disMissDialog();
    }

    @Override
    public void complete() {
    }

    @Override
    public void showError(Throwable e) {
    }

    @Override
    public void isHaveInviteSus(InviteModel inviteModel) {
    }

    @OnClick(R.id.fl_discount_left)
    public void onViewClicked(View v) {
        if (v.getId() == R.id.fl_discount_left) {
            finish();
        }
    }
}
