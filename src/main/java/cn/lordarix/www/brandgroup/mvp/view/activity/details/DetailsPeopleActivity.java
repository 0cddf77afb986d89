/*
 * Shows a paged list of users for the item whose id comes from the "ID" intent extra, with
 * pull-to-refresh and load-more through a BounceLayout. configViews sends the first request and
 * sets up the list and the bounce callbacks. The presenter answers through upUserListSus or err.
 * The isNow flag, set by whichever callback fired last, decides whether a successful page replaces
 * the list or is appended to it. pageNo tracks the next page to ask for.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.details;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.DetailsPeopleAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.MarketDetailsC;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.MarketDetailsUserM;
import cn.lordarix.www.brandgroup.mvp.model.MmrketDetailsModel;
import cn.lordarix.www.brandgroup.mvp.persenter.MarketDetailsP;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

public class DetailsPeopleActivity extends BaseActivity<MarketDetailsC.View, MarketDetailsC.Presenter> implements MarketDetailsC.View {

    @BindView(R.id.rv_details_people)
    RecyclerView rvPeople;
    @BindView(R.id.people_bl)
    BounceLayout peopleBl;
    @BindView(R.id.people_fl)
    FrameLayout peopleFl;
    LinearLayoutManager manager;
    DetailsPeopleAdapter peopleAdapter;
    /**
     * Next page to request on load-more. Page 1 is always fetched by the initial load and by
     * refresh, so the counter starts at 2.
     */
    int pageNo = 2;
    /**
     * True for the initial load and refresh, false for load-more. upUserListSus reads it to choose
     * between replace and append.
     */
    boolean isNow = true;

    @Override
    public void upDetailsSus(MmrketDetailsModel model) {

    }

    @Override
    public void upUserListSus(MarketDetailsUserM userM) {
        disMissDialog();
        // Both indicators are ended whatever the outcome, and the null check covers a response
        // that arrives after unbind has cleared the field.
        if (peopleBl != null) {
            peopleBl.setLoadingMoreCompleted();
            peopleBl.setRefreshCompleted();
        }
        // An empty or missing result leaves both the list and pageNo unchanged, so the next
        // load-more asks for the same page again.
        if (userM != null && userM.getData() != null && userM.getData().getResult() != null && userM.getData().getResult().size() != 0) {
            if (isNow) {
                // After a refresh the counter is reset. For example, if pageNo had reached 5, page
                // 1 is reloaded and the next load-more asks for page 2 again.
                pageNo = 2;
                peopleAdapter.setUserList(userM.getData().getResult());
            } else {
                // The counter moves only after a page arrives. A load-more that requests "2" and
                // gets results makes the next one request "3".
                pageNo += 1;
                peopleAdapter.addUserList(userM.getData().getResult());
            }
        }
    }

    @Override
    public void upMob(MainDeployModel model) {

    }

    @Override
    public void err(int code, String msg) {
        if (peopleBl != null) {
            // Both states are set because err does not know whether a refresh or a load-more
            // failed.
            peopleBl.setRefreshErr();
            peopleBl.setLoadingMoreErr();
        }
        disMissDialog();
        // Concatenating with "" makes the toast text a String even when msg is null.
        Toast.makeText(DetailsPeopleActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_people;
    }

    @Override
    public void initWindow() {

    }

    @Override
    protected MarketDetailsC.Presenter initPresenter() {
        mPresenter = new MarketDetailsP();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        showDialog();
        // The first page of 30 is requested right away. isNow starts true, so this result replaces
        // the adapter's list.
        mPresenter.upUserList("1", "30", "" + getIntent().getStringExtra("ID"));
        peopleAdapter = new DetailsPeopleAdapter(this);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPeople.setLayoutManager(manager);
        rvPeople.setAdapter(peopleAdapter);


        peopleBl.setDisallowBounce(false);
        peopleBl.setHeaderView(new DefaultHeader(this), peopleFl);
        peopleBl.setFooterView(new DefaultFooter(this), peopleFl);
        peopleBl.setBounceHandler(new NormalBounceHandler(), rvPeople);
        // The helper always returns true and takes no account of the touch coordinates it
        // receives.
        peopleBl.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float v, float v1, float v2, float v3) {
                return true;
            }
        });
        peopleBl.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                isNow = true;
                mPresenter.upUserList("1", "30", "" + getIntent().getStringExtra("ID"));
            }

            @Override
            public void startLoadingMore() {
                isNow = false;
                // Requests whatever page number is current. If this call fails, pageNo stays the
                // same, so the next load-more retries that page.
                mPresenter.upUserList("" + pageNo, "30", "" + getIntent().getStringExtra("ID"));
            }
        });
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable e) {

    }

    /**
     * The back control only closes the activity.
     */
    @OnClick(R.id.fl_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_left:
                finish();
                break;
        }
    }
}
