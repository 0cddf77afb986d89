/*
 * Shows a filterable market list in pages of 10. configViews loads page 1 with no filters and
 * wires the BounceLayout: pull-down reloads page 1 and pull-up loads page pageNow, both with the
 * current classID, brandID, peopleM and priceM. MarketAdapter's listener opens MoreActivity,
 * resets the filters, or applies a people or price filter, and the class or brand chosen in
 * MoreActivity returns through onActivityResult. Each request sets isNow first so upListSus knows
 * whether to replace the list or append to nowList. The banner and version callbacks do nothing
 * here.
 */
package cn.lordarix.www.brandgroup.mvp.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.MarketAdapter;
import cn.lordarix.www.brandgroup.base.BaseFragment;
import cn.lordarix.www.brandgroup.mvp.contract.MainContract;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.MainModel;
import cn.lordarix.www.brandgroup.mvp.model.MainMoreModel;
import cn.lordarix.www.brandgroup.mvp.persenter.MainPresenter;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MoreActivity;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

import java.util.ArrayList;
import java.util.List;

public class MarketFragment extends BaseFragment<MainContract.View, MainContract.Presenter> implements MainContract.View {
    private static final String TAG = "MarketFragment";
    @BindView(R.id.rv_market)
    RecyclerView rvMarket;
    MarketAdapter marketAdapter;
    @BindView(R.id.bl_market)
    BounceLayout blMarket;
    @BindView(R.id.fl_market)
    FrameLayout flMarket;
    //下拉刷新上啦加载
    int pageNow = 2;//从第二页开始
    /**
     * The active people and price filters, reused by refresh and load-more. Choosing one through
     * the adapter clears the other, so at most one is non-empty.
     */
    private String peopleM = "";
    private String priceM = "";

    @Override
    protected MainContract.Presenter initPresenter() {
        mPresenter = new MainPresenter();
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
        // Page 1, size 10, every filter empty. isNow still holds its initial true, so this result
        // replaces the list.
        mPresenter.upList("1", "10", "", "", "", "", "");//加载 模块之下的 列表


        blMarket.setDisallowBounce(false);
        blMarket.setHeaderView(new DefaultHeader(getActivity()), flMarket);
        blMarket.setFooterView(new DefaultFooter(getActivity()), flMarket);

        blMarket.setBounceHandler(new NormalBounceHandler(), rvMarket);
        blMarket.setEventForwardingHelper(new EventForwardingHelper() {//监听滑动事件处理
            @Override
            public boolean notForwarding(float downX, float downY, float x, float y) {
                // Always true; no touch position is examined.
                return true;
            }
        });

        blMarket.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                isNow = true;
                // A refresh keeps the current filters and reloads from page 1.
                mPresenter.upList("1", "10", classID, brandID, peopleM, priceM, "");//加载 模块之下的 列表
            }

            @Override
            public void startLoadingMore() {
                isNow = false;
                // Load-more sends the same filters as the visible list, so later pages match what
                // the user filtered.
                mPresenter.upList(pageNow + "", "10", classID, brandID, peopleM, priceM, "");//加载 模块之下的 加载
            }
        });


        marketAdapter = new MarketAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMarket.setAdapter(marketAdapter);
        rvMarket.setLayoutManager(manager);


        marketAdapter.setListener(new MarketAdapter.upDateListener() {
            @Override
            public void upListenter(String people, String price, boolean isMore, boolean isReset) {
                // isMore is checked before isReset, and isReset before the people and price
                // values. A non-empty people value wins over price, so people "A" with price "B"
                // sends only "A".
                if (isMore) {
                    Intent mIntent = new Intent(getActivity(), MoreActivity.class);
                    mIntent.putExtra("true", "true");
                    // 0x110 is the request code onActivityResult checks before reading the
                    // selection.
                    startActivityForResult(mIntent, 0x110);
                } else if (isReset) {//重置
                    showDialog();
                    //重置条件
                    classID = "";
                    brandID = "";
                    className = "";
                    priceM = "";
                    peopleM = "";
                    isNow = true;
                    marketAdapter.setInitNews(true);
                    mPresenter.upList("1", "10", "", "", "", "", "");
                } else {
                    if (!TextUtils.isEmpty(people)) {
                        showDialog();
                        mPresenter.upList("1", "10", classID, brandID, people, "", "");
                        peopleM = people;
                        priceM = "";
                        isNow = true;
                    } else {
                        showDialog();
                        mPresenter.upList("1", "10", classID, brandID, "", price, "");
                        peopleM = "";
                        isNow = true;
                        priceM = price;
                    }
                }
            }
        });


    }


    /**
     * Set before each request and read by upListSus: true replaces the list and resets pageNow to
     * 2, while false appends.
     */
    boolean isNow = true;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_market;
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void complete() {

    }


    /**
     * Holds every row shown so far, so load-more pages can be appended and the full list handed
     * back to the adapter.
     */
    List<MainMoreModel.DataBean.ResultBean> nowList = new ArrayList<>();
    String className = "";
    /**
     * classID and brandID come from MoreActivity; choosing one clears the other, and reset clears
     * both.
     */
    String classID = "";
    String brandID = "";

    @Override
    public void upListSus(MainMoreModel data) {
        //引入上拉下拉控件都要先关掉
        if (blMarket != null) {
            blMarket.setRefreshCompleted();
            blMarket.setLoadingMoreCompleted();
        }

        disMissDialog();

        // After a refresh, pageNow is 2. A load-more returning 10 rows appends them, makes pageNow
        // 3 and sets isNow back to true. A load-more returning no rows changes nothing in this
        // branch, so pageNow and isNow keep their values.
        if (isNow) {
            //下拉刷新
            nowList.clear();
            pageNow = 2;
            nowList.addAll(data.getData().getResult());
            Log.i(TAG, "是下拉刷新的话: " + data.getData().getResult().size());

            marketAdapter.setTakeList(data.getData().getResult());
        } else {
            //上拉加载
            Log.i(TAG, "加载更多的话: " + data.getData().getResult().size());
            if (data.getData().getResult().size() != 0) {
                if (data.getData().getResult().size() != 0)
                    pageNow++;
                nowList.addAll(data.getData().getResult());
                Log.i(TAG, "nowListnowListnowList = ===   : " + nowList.size());

                marketAdapter.setTakeList(nowList);
                isNow = true;
            }
        }
    }

    @Override
    public void err(int code, String message) {
        // Both bounce states go into error because err does not receive which request failed. The
        // empty-string concatenation turns a null message into "null".
        if (blMarket != null) {
            blMarket.setRefreshErr();
            blMarket.setLoadingMoreErr();
        }
        disMissDialog();
        Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void upMainSus(MainModel data) {
    }

    @Override
    public void upMob(MainDeployModel data) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拿到更多的筛选结果
        if (resultCode == Activity.RESULT_OK && requestCode == 0x110) {
            peopleM = "";
            priceM = "";
            if (!TextUtils.isEmpty(data.getStringExtra("className"))) {
                //点击分类时
                showDialog();
                marketAdapter.setName(data.getStringExtra("className"));
                isNow = true;
                brandID = "";
                classID=data.getStringExtra("classID");
                mPresenter.upList("1", "10", data.getStringExtra("classID") + "", "", "", "", "");//加载 模块之下的 列表
            } else {
                //点击品牌时
                showDialog();
                classID = "";
                brandID = data.getStringExtra("brandID");
                isNow = true;
                marketAdapter.setName(data.getStringExtra("brandName"));
                mPresenter.upList("1", "10", "", data.getStringExtra("brandID") + "", "", "", "");//加载 模块之下的 列表
            }
        }
    }
}
