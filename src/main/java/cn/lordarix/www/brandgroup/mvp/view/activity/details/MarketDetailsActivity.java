package cn.lordarix.www.brandgroup.mvp.view.activity.details;

import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.MarketDetailsNewsAdapter;
import cn.lordarix.www.brandgroup.adapter.MarketDetailsPeopleAdapter;
import cn.lordarix.www.brandgroup.adapter.OtherPriceAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.MarketDetailsC;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.MarketDetailsUserM;
import cn.lordarix.www.brandgroup.mvp.model.MmrketDetailsModel;
import cn.lordarix.www.brandgroup.mvp.persenter.MarketDetailsP;
import cn.lordarix.www.brandgroup.mvp.view.activity.LoginActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.comment.SeeIVLargeActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.comment.WholeCommentActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.ConfirmOrderActivity;
import cn.lordarix.www.brandgroup.mvp.view.dialog.MobUIShareDialog;
import cn.lordarix.www.brandgroup.mvp.view.dialog.NewsDialog;
import cn.lordarix.www.brandgroup.utils.GlideImageLoader;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;
import cn.lordarix.www.brandgroup.utils.RoundImageView;
import cn.lordarix.www.brandgroup.utils.Utils;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of one group buy, opened with the "GroupId" extra (and "inviterCode" when the user came
 * through someone's invitation). It shows the pictures, price, progress, the time left, the first
 * participants and comments, the other shops' prices and the HTML description, and leads to the
 * participant list, all comments, help, the rules, sharing and joining (order confirmation).
 * The parameter, service, price, rule and guarantee notes open as panels over the page: the row
 * opens its panel, a tap beside the panel or on its button closes it.
 */
public class MarketDetailsActivity extends BaseActivity<MarketDetailsC.View, MarketDetailsC.Presenter> implements MarketDetailsC.View {

    /**
     * The screen last opened. ConfirmOrderActivity closes it once the order is being paid, so it
     * stays set after this screen is destroyed (finishing a finished activity does nothing).
     */
    public static MarketDetailsActivity instance;

    @BindView(R.id.web_view)
    WebView txWeb;
    @BindView(R.id.details_banner)
    Banner detailsBanner;
    @BindView(R.id.parameter_rv)
    RecyclerView parameterRV;
    @BindView(R.id.tv_key)
    TextView tvKey;
    @BindView(R.id.iv_ev)
    ImageView ivEv;
    @BindView(R.id.tv_ev)
    TextView tvEv;
    @BindView(R.id.rl_ev)
    RelativeLayout rlEv;
    @BindView(R.id.ev_one)
    RoundImageView evOne;
    @BindView(R.id.ev_user_one)
    TextView evUserOne;
    @BindView(R.id.tv_ev_one)
    TextView tvEvOne;
    @BindView(R.id.ev_tow)
    RoundImageView evTow;
    @BindView(R.id.ev_user_tow)
    TextView evUserTow;
    @BindView(R.id.tv_ev_tow)
    TextView tvEvTow;
    @BindView(R.id.zero)
    TextView zero;
    /** The guarantee note, in the guarantee panel. */
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.market_refresh)
    SmartRefreshLayout marketRefresh;
    @BindView(R.id.details_sv)
    NestedScrollView detailsSv;
    /** The original price, struck through beside the group price. */
    @BindView(R.id.tv_one)
    TextView tv_one;
    /** The size of the group ("1000人团"). */
    @BindView(R.id.tv_tow)
    TextView tv_tow;
    /** The service note, in the service panel. */
    @BindView(R.id.tv_one1)
    TextView tv_one1;
    /** The rule note, in the rule panel. */
    @BindView(R.id.tv_tow1)
    TextView tv_tow1;
    @BindView(R.id.brand_name)
    TextView brandName;
    @BindView(R.id.fl_parameter)
    FrameLayout fl_parameter;
    @BindView(R.id.fl_service)
    FrameLayout fl_service;
    @BindView(R.id.fl_prices)
    FrameLayout fl_prices;
    @BindView(R.id.fl_rule)
    FrameLayout fl_rule;
    @BindView(R.id.fl_guarantee)
    FrameLayout fl_guarantee;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.details_price)
    TextView price;
    @BindView(R.id.details_pbv)
    ProgressBarView detailsPBV;
    @BindView(R.id.details_already)
    TextView already;
    @BindView(R.id.details_surplus)
    TextView surplus;
    /** Heading of the HTML description; says so when there is none. */
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.details_rob)
    TextView rob;
    @BindView(R.id.rl_ev_one)
    RelativeLayout rl_ev_one;
    @BindView(R.id.rv_other_p)
    RecyclerView rvOtherP;
    /** Holds the participants preview. */
    @BindView(R.id.ll_add_user)
    LinearLayout llAddUser;
    /** Holds the other shops' prices in the price panel; hidden when there are none. */
    @BindView(R.id.ll_all_price)
    LinearLayout llAllPrice;
    @BindView(R.id.rl_partake_user)
    RelativeLayout rl_partake_user;
    /** The price panel. */
    @BindView(R.id.rl_price)
    RelativeLayout rl_price;
    @BindView(R.id.praise_count)
    TextView praise_count;
    @BindView(R.id.rl_ev_tow)
    RelativeLayout rl_ev_tow;
    /** Says whether the group buy is still running; the four digits below count down to its end. */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.days)
    TextView days;
    @BindView(R.id.hours)
    TextView hours;
    @BindView(R.id.minutes)
    TextView minutes;
    @BindView(R.id.seconds)
    TextView seconds;

    MarketDetailsNewsAdapter newsAdapter;
    OtherPriceAdapter otherPriceAdapter;
    MarketDetailsPeopleAdapter peopleAdapter;
    MobUIShareDialog shareDialog;
    NewsDialog newsDialog;
    CountDownTimer countDownTimer;

    /** The group buy shown; null until the first reply, so the clicks that need it wait for it. */
    private MmrketDetailsModel.DataBean details;
    private String groupId;
    /** The inviter's code this screen was opened with, handed on to the order; may be null. */
    private String inviterCode;
    /** True while the group buy takes new members: the server allows it and time is left. */
    private boolean canJoin;

    @Override
    protected MarketDetailsC.Presenter initPresenter() {
        mPresenter = new MarketDetailsP();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_details;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void initDatas() {
        instance = this;
        groupId = getIntent().getStringExtra("GroupId");
        inviterCode = getIntent().getStringExtra("inviterCode");
    }

    @Override
    public void configViews() {
        detailsBanner.setBannerStyle(0);
        detailsBanner.setImageLoader(new GlideImageLoader());
        detailsBanner.setBannerAnimation(Transformer.Default);
        detailsBanner.isAutoPlay(true);
        detailsBanner.setDelayTime(3000);
        detailsBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A tap on a picture shows it large.
                List<String> images = bannerImages();
                if (position < images.size()) {
                    Intent intent = new Intent(MarketDetailsActivity.this, SeeIVLargeActivity.class);
                    intent.putExtra("ivURL", images.get(position));
                    startActivity(intent);
                }
            }
        });

        newsAdapter = new MarketDetailsNewsAdapter(this);
        parameterRV.setLayoutManager(new LinearLayoutManager(this));
        parameterRV.setAdapter(newsAdapter);

        otherPriceAdapter = new OtherPriceAdapter(this);
        rvOtherP.setLayoutManager(new LinearLayoutManager(this));
        rvOtherP.setAdapter(otherPriceAdapter);

        // The participants preview scrolls with the page.
        RecyclerView rvAddUser = llAddUser.findViewById(R.id.rv_add_user);
        peopleAdapter = new MarketDetailsPeopleAdapter(this);
        rvAddUser.setLayoutManager(new LinearLayoutManager(this));
        rvAddUser.setNestedScrollingEnabled(false);
        rvAddUser.setAdapter(peopleAdapter);

        tv_one.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        marketRefresh.setEnableLoadMore(false);
        marketRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadDetails();
            }
        });

        showDialog();
        loadDetails();
    }

    /**
     * Back from login, the order or a list: reloaded quietly, so the counts, the user's own
     * invite code and whether the group can be joined are current.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadDetails();
    }

    private void loadDetails() {
        mPresenter.upDetails(SPUtils.getInstance().getString("Token"), "ANDROID", groupId);
    }

    @Override
    public void upDetailsSus(MmrketDetailsModel model) {
        disMissDialog();
        if (marketRefresh != null) {
            marketRefresh.finishRefresh();
        }
        if (model == null || model.getData() == null || tvGoodName == null) {
            return;
        }
        details = model.getData();
        if (TextUtils.isEmpty(groupId)) {
            groupId = details.getGroupId();
        }

        detailsBanner.setImages(bannerImages());
        detailsBanner.start();

        price.setText("￥" + details.getPrice());
        tv_one.setText(details.getOriginalPrice() == null ? "" : "￥" + details.getOriginalPrice());
        tv_tow.setText(details.getNumDesc() == null ? "" : details.getNumDesc());
        tvGoodName.setText(details.getGoodName());
        brandName.setText(TextUtils.isEmpty(details.getBrandName()) ? "" : "品牌：" + details.getBrandName());
        detailsPBV.setInAllNum(details.getTotalNumber());
        detailsPBV.setJoinNum(details.getAlreadyNumber());
        detailsPBV.invalidate();
        already.setText(details.getAlreadyNumber() + "人已团");
        surplus.setText("仅剩" + details.getSurplusNumber() + "个名额");

        // endTime is epoch milliseconds.
        long millisLeft = details.getEndTime() - System.currentTimeMillis();
        startCountDown(millisLeft);

        // Participants preview: the first few come with the details.
        List<MmrketDetailsModel.DataBean.UsersDTOBean> users = details.getUsersDTO();
        if (users == null || users.isEmpty()) {
            llAddUser.setVisibility(View.GONE);
            peopleAdapter.setUserList(new ArrayList<MmrketDetailsModel.DataBean.UsersDTOBean>());
        } else {
            llAddUser.setVisibility(View.VISIBLE);
            peopleAdapter.setUserList(new ArrayList<>(users));
        }

        // Comments preview: the count, the praise count and the first two comments.
        tvEv.setText("商品评价(" + count(details.getCommentCount()) + ")");
        praise_count.setText("好评 " + count(details.getPraiseCount()));
        List<MmrketDetailsModel.DataBean.CommentsDTOBean> comments = details.getCommentsDTO();
        showComment(comments, 0, rl_ev_one, evOne, evUserOne, tvEvOne);
        showComment(comments, 1, rl_ev_tow, evTow, evUserTow, tvEvTow);

        // Other shops' prices, in the price panel.
        List<MmrketDetailsModel.DataBean.GoodOtherPriceDTOBean> otherPrices = details.getGoodOtherPriceDTO();
        if (otherPrices == null || otherPrices.isEmpty()) {
            llAllPrice.setVisibility(View.GONE);
            otherPriceAdapter.setDates(new ArrayList<MmrketDetailsModel.DataBean.GoodOtherPriceDTOBean>());
        } else {
            llAllPrice.setVisibility(View.VISIBLE);
            otherPriceAdapter.setDates(new ArrayList<>(otherPrices));
        }

        // Parameters: their names on the row, the name/value list in the panel.
        List<MmrketDetailsModel.DataBean.GoodSpecificationsDTOBean> specs = details.getGoodSpecificationsDTO();
        StringBuilder keys = new StringBuilder();
        if (specs != null) {
            for (MmrketDetailsModel.DataBean.GoodSpecificationsDTOBean spec : specs) {
                if (keys.length() > 0) {
                    keys.append(" · ");
                }
                keys.append(spec.getKey());
            }
        }
        tvKey.setText(keys.length() == 0 ? "暂无参数" : keys.toString());
        newsAdapter.setNewsList(specs == null ? new ArrayList<MmrketDetailsModel.DataBean.GoodSpecificationsDTOBean>() : new ArrayList<>(specs));

        // The notes of the panels; the layout's own text stays when the server sends none.
        if (!TextUtils.isEmpty(details.getService())) {
            tv_one1.setText(details.getService());
        }
        if (!TextUtils.isEmpty(details.getRule())) {
            tv_tow1.setText(details.getRule());
        }
        if (!TextUtils.isEmpty(details.getGuarantee())) {
            tv_four.setText(details.getGuarantee());
        }

        // The HTML description.
        if (TextUtils.isEmpty(details.getContent())) {
            tvDetails.setText("商品详情（暂无）");
            txWeb.setVisibility(View.GONE);
        } else {
            tvDetails.setText("商品详情");
            txWeb.setVisibility(View.VISIBLE);
            txWeb.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<style>body{margin:0;}img{max-width:100%;height:auto;}</style></head><body>"
                    + details.getContent() + "</body></html>", "text/html", "utf-8", null);
        }

        setCanJoin(details.isPayOperation() && millisLeft > 0);
    }

    /** banners is one comma-separated String; the cover stands in when there is none. */
    private List<String> bannerImages() {
        List<String> images = new ArrayList<>();
        if (details == null) {
            return images;
        }
        if (!TextUtils.isEmpty(details.getBanners())) {
            for (String s : details.getBanners().split(",")) {
                if (!TextUtils.isEmpty(s.trim())) {
                    images.add(s.trim());
                }
            }
        }
        if (images.isEmpty() && !TextUtils.isEmpty(details.getCover())) {
            images.add(details.getCover());
        }
        return images;
    }

    private static String count(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    /** Fills one comment slot of the preview, or hides it when there is no such comment. */
    private void showComment(List<MmrketDetailsModel.DataBean.CommentsDTOBean> comments, int index,
                             RelativeLayout slot, RoundImageView head, TextView user, TextView content) {
        if (comments == null || comments.size() <= index) {
            slot.setVisibility(View.GONE);
            return;
        }
        MmrketDetailsModel.DataBean.CommentsDTOBean comment = comments.get(index);
        slot.setVisibility(View.VISIBLE);
        Glide.with(this).load(comment.getHeadUrl()).into(head);
        user.setText(comment.getMobile());
        content.setText(comment.getContent());
    }

    /** Counts down to the end of the group buy; at the end the group can no longer be joined. */
    private void startCountDown(long millisLeft) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (millisLeft <= 0) {
            showEnded();
            return;
        }
        tvTime.setText("距结束还剩");
        llTime.setVisibility(View.VISIBLE);
        showTimeLeft(millisLeft);
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTimeLeft(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showEnded();
            }
        };
        countDownTimer.start();
    }

    private void showTimeLeft(long millis) {
        long totalSeconds = millis / 1000;
        days.setText(String.valueOf(totalSeconds / 86400));
        hours.setText(twoDigits(totalSeconds % 86400 / 3600));
        minutes.setText(twoDigits(totalSeconds % 3600 / 60));
        seconds.setText(twoDigits(totalSeconds % 60));
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private void showEnded() {
        if (tvTime == null) {
            return;
        }
        tvTime.setText("拼团已结束");
        llTime.setVisibility(View.GONE);
        setCanJoin(false);
    }

    /** The join button looks and acts as the server and the clock allow, as on the order screen. */
    private void setCanJoin(boolean canJoin) {
        this.canJoin = canJoin;
        if (canJoin) {
            rob.setText("立即参团");
            rob.setBackgroundResource(R.drawable.re_solid_r4_red);
        } else {
            rob.setText("暂不可参团");
            rob.setBackgroundResource(R.drawable.r4_h);
        }
    }

    @Override
    public void upUserListSus(MarketDetailsUserM marketDetailsUserM) {
        // The preview comes with the details; the whole list is DetailsPeopleActivity's.
    }

    @Override
    public void upMob(MainDeployModel mainDeployModel) {
        // No setting is read by this screen.
    }

    @Override
    public void err(int code, String msg) {
        disMissDialog();
        if (marketRefresh != null) {
            marketRefresh.finishRefresh();
        }
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void complete() {

    }

    @OnClick({R.id.rl_ev, R.id.zero, R.id.fl_parameter, R.id.fl_service, R.id.fl_prices, R.id.fl_rule, R.id.fl_guarantee,
            R.id.details_rob, R.id.rl_partake_user, R.id.rl_price, R.id.rv_return, R.id.rl_news, R.id.rv_share, R.id.rl_help,
            R.id.tv_guarantee, R.id.ll_quality_goods, R.id.tv_prices, R.id.rl_rule, R.id.tv_rule, R.id.rl_service,
            R.id.tv_service, R.id.tv_parameter, R.id.rl_parameter, R.id.ll_prices, R.id.ll_guarantee, R.id.ll_rule,
            R.id.ll_service, R.id.ll_parameter})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rv_return:
                finish();
                break;
            case R.id.rv_share:
                if (details == null) {
                    break;
                }
                // The shared link carries the user's own invite code, so it needs a login.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                }
                showShareDialog();
                break;
            case R.id.details_rob:
                if (details == null || !canJoin) {
                    break;
                }
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                }
                intent.setClass(this, ConfirmOrderActivity.class);
                intent.putExtra("ID", groupId);
                if (!TextUtils.isEmpty(inviterCode)) {
                    intent.putExtra("inviterCode", inviterCode);
                }
                startActivity(intent);
                break;
            case R.id.rl_partake_user:
                intent.setClass(this, DetailsPeopleActivity.class);
                intent.putExtra("ID", groupId);
                startActivity(intent);
                break;
            case R.id.rl_ev:
                if (details == null) {
                    break;
                }
                // WholeCommentActivity reads all four as Strings.
                intent.setClass(this, WholeCommentActivity.class);
                intent.putExtra("goodId", details.getGoodId());
                intent.putExtra("commentCount", count(details.getCommentCount()));
                intent.putExtra("praiseCount", count(details.getPraiseCount()));
                intent.putExtra("picsCount", count(details.getPicsCount()));
                startActivity(intent);
                break;
            case R.id.rl_help:
                intent.setClass(this, HelpActivity.class);
                startActivity(intent);
                break;
            case R.id.zero:
                intent.setClass(this, LuckDrawActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_news:
                // pos 2 is the "千人大团购" rules, as on the Market tab.
                if (newsDialog == null) {
                    newsDialog = new NewsDialog();
                }
                newsDialog.setPos(2);
                newsDialog.show(getSupportFragmentManager(), "newsDialog");
                break;
            // The rows open their panels.
            case R.id.ll_parameter:
                fl_parameter.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_service:
                fl_service.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_prices:
                fl_prices.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_rule:
                fl_rule.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_guarantee:
                fl_guarantee.setVisibility(View.VISIBLE);
                break;
            // A tap beside a panel or on its button closes it.
            case R.id.fl_parameter:
            case R.id.tv_parameter:
                fl_parameter.setVisibility(View.GONE);
                break;
            case R.id.fl_service:
            case R.id.tv_service:
                fl_service.setVisibility(View.GONE);
                break;
            case R.id.fl_prices:
            case R.id.tv_prices:
                fl_prices.setVisibility(View.GONE);
                break;
            case R.id.fl_rule:
            case R.id.tv_rule:
                fl_rule.setVisibility(View.GONE);
                break;
            case R.id.fl_guarantee:
            case R.id.tv_guarantee:
                fl_guarantee.setVisibility(View.GONE);
                break;
            // A tap on a panel itself keeps it open.
            case R.id.rl_parameter:
            case R.id.rl_service:
            case R.id.rl_price:
            case R.id.rl_rule:
            case R.id.ll_quality_goods:
                break;
            default:
                break;
        }
    }

    /** The goods and the share buttons; a button shares the goods with the user's invite code. */
    private void showShareDialog() {
        if (shareDialog != null && shareDialog.isAdded()) {
            return;
        }
        shareDialog = new MobUIShareDialog();
        shareDialog.setUrl(details.getCover());
        shareDialog.setGoodName(details.getGoodName());
        shareDialog.setLabels(details.getLabels());
        shareDialog.setTotalNumber(details.getTotalNumber());
        shareDialog.setAlreadyNumber(details.getAlreadyNumber());
        shareDialog.setSurplusNumber(details.getSurplusNumber());
        shareDialog.setPrice("" + details.getPrice());
        shareDialog.setMobShowListener(new MobUIShareDialog.mobShowShareListener() {
            @Override
            public void showShareListener(String platformName) {
                // "Wechat" is a chat, "WechatP" the moments; the other buttons get the full board.
                String platform = "";
                if ("Wechat".equals(platformName)) {
                    platform = "Wechat";
                } else if ("WechatP".equals(platformName)) {
                    platform = "WechatMoments";
                }
                Utils.showShare(MarketDetailsActivity.this, platform, null, details.getGoodName(), details.getInviteCode(), 3);
                shareDialog.dismiss();
            }
        });
        shareDialog.show(getSupportFragmentManager(), "mobUIShareDialog");
    }

    /** Back closes an open panel first. */
    @Override
    public void onBackPressed() {
        FrameLayout[] panels = {fl_parameter, fl_service, fl_prices, fl_rule, fl_guarantee};
        for (FrameLayout panel : panels) {
            if (panel.getVisibility() == View.VISIBLE) {
                panel.setVisibility(View.GONE);
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (txWeb != null) {
            txWeb.destroy();
        }
        super.onDestroy();
    }
}
