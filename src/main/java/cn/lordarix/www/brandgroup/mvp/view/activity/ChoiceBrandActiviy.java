/*
 * Lists brands page by page, ten at a time, sending class, brand, a people value, a price value
 * and a "true" flag with each request. The user changes these values through the adapter or by
 * picking a class or brand in MoreActivity. Each path first sets isNow and the value fields, then
 * calls the presenter's upList with the page number and those values. The answer comes back
 * through upListSus, which either replaces the list (isNow true) or appends a load-more page and
 * advances pageNow. The BounceLayout drives pull-to-refresh and load-more, and err ends both
 * spinners and shows the message.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.ChoiceBrandAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.MainContract;
import cn.lordarix.www.brandgroup.mvp.model.InviteModel;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.MainModel;
import cn.lordarix.www.brandgroup.mvp.model.MainMoreModel;
import cn.lordarix.www.brandgroup.mvp.model.MarketMoresModel;
import cn.lordarix.www.brandgroup.mvp.persenter.MainPresenter;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MoreActivity;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

public class ChoiceBrandActiviy extends BaseActivity<MainContract.View, MainContract.Presenter> implements MainContract.View {
    private static final String TAG = "ChoiceBrandActiviy";
    @BindView(R.id.rv_choice_a)
    RecyclerView rvChoiceA;
    ChoiceBrandAdapter choiceBrandAdapter;
    @BindView(R.id.banner_choice)
    BounceLayout bannerChoice;
    @BindView(R.id.choice_brand)
    FrameLayout choiceBrand;
    /**
     * Current request values, where an empty string means not set; every upList call resends them,
     * so refresh and load-more keep the chosen filter.
     */
    String brandID = "";
    String classID = "";
    String peopleA = "";
    String priceA = "";
    String isTrue = "";
    /**
     * True when the next answer should replace the list, and false only for a load-more request;
     * every request path sets it before calling upList.
     */
    boolean isNow = true;
    /**
     * Page for the next load-more: reset to 2 whenever page 1 replaces the list, and one higher
     * after each non-empty appended page.
     */
    int pageNow = 2;//页码


    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_brand;
    }

    @Override
    protected MainContract.Presenter initPresenter() {
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initWindow() {

    }

    @Override
    public void configViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        choiceBrandAdapter = new ChoiceBrandAdapter(this);
        // Extras from the starting intent set the header text and the first request; an absent or
        // empty extra leaves the field at its empty default.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("name"))) {
            choiceBrandAdapter.setNews("" + getIntent().getStringExtra("name"));
        }
        // Only presence matters: any non-empty "true" extra becomes the string "true".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("true"))) {
            isTrue = "true";
        }
        rvChoiceA.setLayoutManager(manager);
        rvChoiceA.setAdapter(choiceBrandAdapter);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("brandID"))) {
            brandID = getIntent().getStringExtra("brandID");
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("classID"))) {
            classID = getIntent().getStringExtra("classID");
        }

        // The first page loads with no dialog shown; isNow still holds its initial true, so the
        // answer replaces the list.
        mPresenter.upList("1", "10", "" + classID, "" + brandID, "", "", isTrue, "");
        choiceBrandAdapter.setListener(new ChoiceBrandAdapter.upDateListener() {
            @Override
            public void upListenter(String peopleA1, String priceA1, boolean init) {
                // init clears every value and reloads page 1 unfiltered. Otherwise a non-empty
                // people value wins and clears price, else the price value is used and people is
                // cleared, both keeping class, brand and the flag.
                if (init) {
                    isNow = true;
                    peopleA = "";
                    priceA = "";
                    classID = "";
                    brandID = "";
                    isTrue = "";
                    choiceBrandAdapter.setInitNews(true);
                    mPresenter.upList("1", "10", "", "", "", "", "", "");
                    brandID = "";
                } else {
                    if (!TextUtils.isEmpty(peopleA1)) {
                        // The request takes the new argument directly, so setting the fields after
                        // the call still leaves them matching what was asked.
                        mPresenter.upList("1", "10", classID, brandID, peopleA1, "", isTrue, "");
                        peopleA = peopleA1;
                        priceA = "";
                        isNow = true;
                        showDialog();

                    } else {
                        mPresenter.upList("1", "10", classID, brandID, "", priceA1, isTrue, "");
                        peopleA = "";
                        isNow = true;
                        priceA = priceA1;
                        showDialog();
                    }

                }


            }
        });
        choiceBrandAdapter.setChoiceListener(new ChoiceBrandAdapter.choiceBrandListener() {
            @Override
            public void choiceListener() {
                Intent intent = new Intent(ChoiceBrandActiviy.this, MoreActivity.class);
                intent.putExtra("true", "true");
                // Request code 272 is the one onActivityResult checks for.
                startActivityForResult(intent, 272);

            }
        });

        //刷新
        bannerChoice.setDisallowBounce(false);
        bannerChoice.setHeaderView(new DefaultHeader(this), choiceBrand);
        bannerChoice.setFooterView(new DefaultFooter(this), choiceBrand);
        bannerChoice.setBounceHandler(new NormalBounceHandler(), rvChoiceA);

        //处理嵌套滑动
        bannerChoice.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float dx, float dy, float startX, float startY) {
                return true;
            }
        });

        //实现结果回调接口
        bannerChoice.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {//开始刷新
                isNow = true;
                // Refresh always restarts at page 1 with the current values.
                mPresenter.upList("1", "10", classID, brandID, peopleA, priceA, isTrue, "");

            }

            @Override
            public void startLoadingMore() {//开始加载更多
                isNow = false;

                // Example: after page 1 loads pageNow is 2, so this asks for page 2; a non-empty
                // answer then moves it to 3.
                mPresenter.upList("" + pageNow, "10", classID, brandID, peopleA, priceA, isTrue, "");
            }
        });


    }


    @OnClick(R.id.left_brand)
    public void onViewClicked(View v) {
        if (v.getId() == R.id.left_brand) {
            finish();
        }
    }


    @Override
    public void upMainSus(MainModel mainModel) {

    }

    @Override
    public void upListSus(MainMoreModel mainMoreModel) {
        // Both spinners are ended whichever request this answers; the null check covers a cleared
        // view field.
        if (bannerChoice != null) {
            bannerChoice.setRefreshCompleted();
            bannerChoice.setLoadingMoreCompleted();
        }
        disMissDialog();

        if (isNow) {
            pageNow = 2;
            choiceBrandAdapter.setTakeList(mainMoreModel.getData().getResult());
        } else {
            // An empty load-more page changes nothing: pageNow and the list stay, and isNow stays
            // false until the next request sets it.
            if (mainMoreModel.getData().getResult().size() == 0) {
                return;
            }
            if (mainMoreModel.getData().getResult().size() != 0) {
                pageNow++;
            }
            choiceBrandAdapter.addTakeList(mainMoreModel.getData().getResult());

            isNow = true;
        }
    }

    @Override
    public void upListSusR(MainMoreModel mainMoreModel) {

    }

    @Override
    public void upMoresSus(MarketMoresModel mainMoreModel) {

    }

    @Override
    public void upMob(MainDeployModel mainDeployModel) {

    }

    /**
     * Failure ends both spinners and the dialog and leaves the values and pageNow as they were, so
     * a retry asks for the same page.
     */
    @Override
    public void err(int code, String msg) {
        disMissDialog();
        if (bannerChoice != null) {
            bannerChoice.setRefreshErr();
            bannerChoice.setLoadingMoreErr();
        }
        // Concatenating with "" turns a null message into the text "null".
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();


    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable e) {
        //服务器异常或者网络异常
    }

    @Override
    public void isHaveInviteSus(InviteModel inviteModel) {
        //必须实现，邀请码是否存在

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A class pick (non-empty className) sets classID and clears brandID, and anything else is
        // taken as a brand pick that sets brandID and clears classID. Either way people, price and
        // the flag are cleared first, and page 1 reloads with a dialog.
        if (resultCode == RESULT_OK) {
            if (requestCode == 272) {
                peopleA = "";
                priceA = "";
                isTrue = "";
                if (!TextUtils.isEmpty(data.getStringExtra("className"))) {
                    isNow = true;
                    showDialog();
                    classID = data.getStringExtra("classID");
                    brandID = "";
                    choiceBrandAdapter.setNews(data.getStringExtra("className"));
                    mPresenter.upList("1", "10", "" + data.getStringExtra("classID"), "", "", "", "", "");
                } else {
                    brandID = data.getStringExtra("brandID");
                    showDialog();
                    classID = "";
                    isNow = true;

                    choiceBrandAdapter.setNews(data.getStringExtra("brandName"));
                    mPresenter.upList("1", "10", "", "" + data.getStringExtra("brandID"), "", "", "", "");
                }

            }

        }

    }
}
