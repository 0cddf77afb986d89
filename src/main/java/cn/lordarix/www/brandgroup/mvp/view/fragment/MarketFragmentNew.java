/*
 * Shows a paged, filterable product list inside a bounce layout and keeps its filter and sort
 * state in fields. Every load goes through the presenter's refreshMallData, with the page number,
 * then classID, brandID, people and price as its fourth to seventh arguments. Replies come back
 * through refreshMallDataSus or err. The isNow flag tells a reply whether to replace or append,
 * and pageNo holds the next page to fetch. choiceItem records which tap is still waiting, so its
 * label and icon changes are applied only when the reply arrives, and the category/brand picker
 * returns through onActivityResult under request code 0x110.
 */
package cn.lordarix.www.brandgroup.mvp.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.MarketNewAdapter;
import cn.lordarix.www.brandgroup.base.BaseFragment;
import cn.lordarix.www.brandgroup.mvp.contract.NewHomeContract;
import cn.lordarix.www.brandgroup.mvp.model.InviteModel;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.NewHomeModel;
import cn.lordarix.www.brandgroup.mvp.model.NewMallModel;
import cn.lordarix.www.brandgroup.mvp.persenter.NewHomePresenter;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MoreActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.SearchActivity;
import cn.lordarix.www.brandgroup.mvp.view.dialog.NewsDialog;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

import com.bumptech.glide.Glide;

public class MarketFragmentNew extends BaseFragment<NewHomeContract.View, NewHomeContract.Presenter> implements NewHomeContract.View {
    private static final String TAG = "MarketFragmentNew";

    @BindView(R.id.new_market_rv)
    RecyclerView newMarketRv;

    @BindView(R.id.new_market_bl)
    BounceLayout newMarketBl;
    @BindView(R.id.new_market_fl)
    FrameLayout newMarketFl;

    @BindView(R.id.market_iv_search)
    ImageView marketIvSearch;
    @BindView(R.id.m_search)
    ImageView mSearch;

    @BindView(R.id.invitation)
    ImageView invitation;

    @BindView(R.id.tv_init)
    TextView tvInit;


    @BindView(R.id.tv_popularity)
    TextView tvPopularity;
    @BindView(R.id.iv_popularity)
    ImageView ivPopularity;
    @BindView(R.id.ll_popularity)
    LinearLayout llPopularity;

    @BindView(R.id.tv_surplus1)
    TextView tvSurplus1;
    @BindView(R.id.iv_surplus)
    ImageView ivSurplus;
    @BindView(R.id.ll_surplus)
    LinearLayout llSurplus;

    @BindView(R.id.id_text)
    TextView idText;
    @BindView(R.id.head_screen)
    ImageView headScreen;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;

    MarketNewAdapter marketNewAdapter;
    Unbinder unbinder;
    /**
     * Page number sent by the next load-more. A non-empty page-1 reply sets it to 2 and each
     * non-empty load-more reply adds one, so after page 1 and two further pages it is 4.
     */
    private int pageNo = 2;


    /**
     * Chooses how the next non-empty result is applied: true replaces the list, false appends to
     * it. Only startLoadingMore sets it false, and it goes back to true once that load-more is
     * answered or fails.
     */
    private boolean isNow = true;

    /**
     * Stores the new presenter in mPresenter, attaches this fragment to it as the view, and
     * returns that same instance.
     */
    @Override
    protected NewHomeContract.Presenter initPresenter() {
        mPresenter = new NewHomePresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void attachView() {


    }

    @Override
    public void complete() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.new_market_fragment;
    }

    @Override
    public void initDatas() {


    }

    /**
     * Requests the first page with every filter empty, then wires the list: a vertical layout
     * manager and the adapter, header and footer views placed in newMarketFl, and callbacks. In
     * those callbacks pull-down reloads page 1 with the current filters and pull-up asks for
     * pageNo.
     */
    @Override
    public void configViews() {
        mPresenter.refreshMallData("1", "10", "", "", "", "", "", "false");
        marketNewAdapter = new MarketNewAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        newMarketRv.setLayoutManager(layoutManager);
        newMarketRv.setAdapter(marketNewAdapter);
        newMarketBl.setDisallowBounce(false);
        newMarketBl.setHeaderView(new DefaultHeader(activity), newMarketFl);
        newMarketBl.setFooterView(new DefaultFooter(activity), newMarketFl);
        newMarketBl.setBounceHandler(new NormalBounceHandler(), newMarketRv);
        newMarketBl.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float downX, float downY, float curX, float curY) {
                // Always true, for every touch position.
                return true;
            }
        });
        newMarketBl.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                // Setting isNow before the request makes a non-empty reply replace the list and
                // put pageNo back to 2.
                isNow = true;
                mPresenter.refreshMallData("1", "10", "", classID, brandID, people, price, "false");

            }

            @Override
            public void startLoadingMore() {
                // With isNow false a non-empty reply is appended and pageNo advances; an empty one
                // leaves both list and pageNo as they are.
                isNow = false;
                mPresenter.refreshMallData(pageNo + "", "10", "", classID, brandID, people, price, "false");
            }
        });


        Glide.with(mContext).load(R.drawable.invitation).into(invitation);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 0x110) {
            // A non-empty className means a category was picked; otherwise the brand extras are
            // read instead.
            if (!TextUtils.isEmpty(data.getStringExtra("className"))) {
                idText.setText(data.getStringExtra("className"));
                classID = data.getStringExtra("classID");
            } else {
                idText.setText(data.getStringExtra("brandName"));
                brandID = data.getStringExtra("brandID");

            }
            showDialog();
            // The label turns red to mark that a category or brand filter is active.
            idText.setTextColor(Color.parseColor("#E02E24"));

            mPresenter.refreshMallData("1", "10", "", classID, brandID, people, price, "false");


        } else if (requestCode == 0x110) {
            // Picker left without a choice: the filters init() cleared are cleared in the list too.
            showDialog();
            mPresenter.refreshMallData("1", "10", "", classID, brandID, people, price, "false");
        }
    }

    /**
     * Current filters sent with each load, where empty means not applied. people and price are
     * only ever set to "", "0" or "1", and the popularity and price taps turn "0" into "1" and any
     * other value into "0".
     */
    private String classID = "";
    private String brandID = "";
    private String people = "";
    private String price = "";


    @Override
    public void refreshHomeDataSus(NewHomeModel beans) {


    }

    /**
     * Built on the first invitation tap and reused on later taps, with setPos(2) applied before
     * each show.
     */
    NewsDialog newsDialog = null;

    /**
     * Which tap is waiting for its reply: 1 reset, 2 popularity order, 3 price order, 0 none.
     * refreshMallDataSus applies the matching label and icon changes and sets it back to 0.
     */
    private int choiceItem = 0;

    /**
     * Ends both the refresh and the load-more state on the bounce layout, whichever one ran.
     * newMarketBl is null once the binding's unbind has run, so a late reply skips the layout.
     */
    @Override
    public void refreshMallDataSus(NewMallModel model) {

        disMissDialog();
        if (newMarketBl != null) {
            newMarketBl.setLoadingMoreCompleted();
            newMarketBl.setRefreshCompleted();
        }
        if (model != null) {
            if (model.getData() != null) {
                // A null or empty result leaves pageNo unchanged; an empty first page empties the list.
                if (model.getData().getResult()!=null&&model.getData().getResult().size() != 0) {
                    if (isNow) {
                        pageNo = 2;
                        marketNewAdapter.setMallDatas(model.getData().getResult());
                    } else {
                        isNow=true;
                        pageNo++;
                        marketNewAdapter.addMallDatas(model.getData().getResult());
                    }
                } else if (isNow && model.getData().getResult() != null) {
                    marketNewAdapter.setMallDatas(model.getData().getResult());
                }
            }
        }
        // any answer ends a load-more, so the next page-1 result replaces the list
        isNow = true;
        // Choice 1 was a request with every filter empty, so init() now brings labels and fields
        // in line with that list.
        if (choiceItem == 1) {
            init();
            choiceItem = 0;
        } else if (choiceItem == 2) {
            // The tap already sent the flipped value; the flip here makes the field and icon
            // match the list shown.
            choiceItem = 0;
            // Example: with people "", the tap sent "0"; here "" is not "0", so people becomes "0"
            // with the top icon, matching what was sent. The next tap sends "1", and this branch
            // then flips "0" to "1" with the bottom icon.
            if (people.equals("0")) {
                people = "1";
                ivPopularity.setBackgroundResource(R.drawable.bot);
            } else {
                people = "0";
                ivPopularity.setBackgroundResource(R.drawable.top);
            }
            tvPopularity.setTextColor(Color.parseColor("#E02E24"));
            tvSurplus1.setTextColor(Color.parseColor("#1d1d1d"));
            ivSurplus.setBackgroundResource(R.drawable.no_choice);
            price = "";
        } else if (choiceItem == 3) {
            // Same flip for price. Sorting by one field clears the other, so people goes back to
            // empty and its icon to no_choice.
            if (price.equals("0")) {
                price = "1";
                ivSurplus.setBackgroundResource(R.drawable.bot);
            } else {
                price = "0";
                ivSurplus.setBackgroundResource(R.drawable.top);
            }
            choiceItem = 0;
            tvPopularity.setTextColor(Color.parseColor("#1d1d1d"));
            tvSurplus1.setTextColor(Color.parseColor("#E02E24"));
            ivPopularity.setBackgroundResource(R.drawable.no_choice);
            people = "";
        }


    }

    @Override
    public void showError(Throwable e) {

    }

    /**
     * Marks both refresh and load-more as failed, since either may have been running, and shows
     * the message as a short toast. The null check covers a reply after unbind.
     */
    @Override
    public void err(int code, String msg) {
        disMissDialog();
        if (newMarketBl != null) {
            newMarketBl.setRefreshErr();
            newMarketBl.setLoadingMoreErr();
        }
        // a failed load-more is over too
        isNow = true;
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void isHaveInviteSus(InviteModel model) {

    }

    @Override
    public void upVersionSus(MainDeployModel model) {

    }

    /**
     * All six ids route here. The reset and the two sort taps show the dialog and request page 1
     * at once, leaving the visible label and icon changes to refreshMallDataSus.
     */
    @OnClick({R.id.tv_init, R.id.ll_popularity, R.id.ll_surplus, R.id.ll_classify,R.id.market_iv_search,R.id.invitation})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_init:
                showDialog();
                choiceItem = 1;
                mPresenter.refreshMallData("1", "10", "", "", "", "", "", "false");
                break;
            case R.id.ll_popularity:
                showDialog();
                choiceItem = 2;
                // Sends the order the result will switch to (price order cleared).
                mPresenter.refreshMallData("1", "10", "", classID, brandID, people.equals("0") ? "1" : "0", "", "false");
                break;
            case R.id.ll_surplus:
                showDialog();
                choiceItem = 3;
                mPresenter.refreshMallData("1", "10", "", classID, brandID, "", price.equals("0") ? "1" : "0", "false");

                break;
            case R.id.ll_classify:
                // Filters are cleared before the picker opens, so on return only the chosen
                // category or brand is applied, with no sort order.
                init();
                intent.setClass(activity, MoreActivity.class);
                intent.putExtra("true", "true");
                startActivityForResult(intent, 0x110);
                break;
            case R.id.invitation:
                if (newsDialog == null) {
                    newsDialog = new NewsDialog();
                }
                newsDialog.setPos(2);
                newsDialog.show(getFragmentManager(), "newsDialog");

                break;
            case R.id.market_iv_search:
                intent.setClass(activity, SearchActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Puts labels, icons and colours back to the unfiltered look and empties all four filter
     * fields. It sends no request itself, so each caller decides when the list is reloaded.
     */
    private void init() {
        ivPopularity.setBackgroundResource(R.drawable.no_choice);
        ivSurplus.setBackgroundResource(R.drawable.no_choice);
        tvPopularity.setTextColor(Color.parseColor("#1d1d1d"));
        tvSurplus1.setTextColor(Color.parseColor("#1d1d1d"));
        idText.setTextColor(Color.parseColor("#1d1d1d"));
        idText.setText("品牌");
        classID = "";
        brandID = "";
        people = "";
        price = "";
    }
}
