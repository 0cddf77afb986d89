package cn.lordarix.www.brandgroup.mvp.view.activity.energy;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.EnergyAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.EnergyNewContract;
import cn.lordarix.www.brandgroup.mvp.model.EnergyNewsModel;
import cn.lordarix.www.brandgroup.mvp.model.EnergyUserModel;
import cn.lordarix.www.brandgroup.mvp.persenter.EnergyNewsPresenter;
import cn.lordarix.www.brandgroup.mvp.view.activity.LoginActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.comment.WholeCommentActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.HelpActivity;
import cn.lordarix.www.brandgroup.mvp.view.dialog.NewsDialog;
import cn.lordarix.www.brandgroup.utils.GlideImageLoader;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;
import cn.lordarix.www.brandgroup.utils.Utils;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail page of one lucky draw, opened with the "luckID" extra. It shows the draw (banner, name,
 * price, energy progress, description) and pages through the users who added energy to it. Pulling
 * down reloads both, pulling up appends the next page of users.
 */
public class EnergyNewsActivity extends BaseActivity<EnergyNewContract.View, EnergyNewContract.Presenter> implements EnergyNewContract.View {

    @BindView(R.id.details_banner)
    Banner detailsBanner;
    @BindView(R.id.energy_sv)
    NestedScrollView energySv;
    @BindView(R.id.rv_energy_people)
    RecyclerView rv_energy_people;
    @BindView(R.id.news_energy_refresh)
    SmartRefreshLayout newsEnergyRefresh;
    @BindView(R.id.tv_energy_name)
    TextView tvEnergyName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.energy_price)
    TextView energy_price;
    @BindView(R.id.tv_details_energy)
    TextView tv_details_energy;
    @BindView(R.id.energy_pbv)
    ProgressBarView energy_pbv;
    @BindView(R.id.energy_already)
    TextView energy_already;
    @BindView(R.id.energy_surplus)
    TextView energy_surplus;
    @BindView(R.id.energy_rob)
    TextView energy_rob;

    EnergyAdapter energyAdapter;
    /**
     * The draw as last loaded; null until the first reply. The clicks that open other screens
     * need its ids and counts, so they do nothing before it arrives.
     */
    private EnergyNewsModel.DataBean news;
    private String luckID;
    /**
     * True when the pending user request replaces the list (page 1), false when it appends.
     */
    private boolean isNow = true;
    /**
     * Next page of users for load-more. Page 1 comes with every (re)load, so this is 2 after it
     * and rises by one after each non-empty extra page.
     */
    private int pageNo = 2;
    private static final String PAGE_SIZE = "10";

    @Override
    protected EnergyNewContract.Presenter initPresenter() {
        mPresenter = new EnergyNewsPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_energy_news;
    }

    @Override
    public void initDatas() {
        luckID = getIntent().getStringExtra("luckID");
    }

    @Override
    public void configViews() {
        detailsBanner.setImageLoader(new GlideImageLoader());
        detailsBanner.isAutoPlay(true);
        detailsBanner.setDelayTime(3000);

        energyAdapter = new EnergyAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_energy_people.setLayoutManager(manager);
        // The list scrolls with the page inside energySv.
        rv_energy_people.setNestedScrollingEnabled(false);
        rv_energy_people.setAdapter(energyAdapter);

        newsEnergyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadAll();
            }
        });
        newsEnergyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isNow = false;
                mPresenter.upUserNumber(SPUtils.getInstance().getString("Token"), "ANDROID", "" + pageNo, PAGE_SIZE, luckID);
            }
        });
        showDialog();
    }

    /**
     * Reloads on every return too, so the energy a user has just added (ConfirmSmokeActivity)
     * shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadAll();
    }

    /**
     * The draw itself and page 1 of its users. The presenter takes its arguments in HttpService
     * order: Token, OS_Version, then the page values and the luck id.
     */
    private void loadAll() {
        isNow = true;
        mPresenter.upEnergyOrderNews(SPUtils.getInstance().getString("Token"), "ANDROID", luckID);
        mPresenter.upUserNumber(SPUtils.getInstance().getString("Token"), "ANDROID", "1", PAGE_SIZE, luckID);
    }

    @OnClick({R.id.energy_rob, R.id.rv_return_energy, R.id.energy_activity, R.id.rl_iv_news, R.id.rl_before, R.id.rl_energy_evaluate, R.id.rl__energy_help, R.id.iv_s_energy})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rv_return_energy:
                finish();
                break;
            case R.id.energy_rob:
                // Adding energy needs a login, as every user action does.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.setClass(this, LoginActivity.class);
                } else {
                    intent.putExtra("luckID", luckID);
                    intent.setClass(this, ConfirmSmokeActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.energy_activity:
                intent.setClass(this, RuleNewsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_iv_news:
                // pos 3 is the "0元购" energy draw rules, as on the Me tab.
                NewsDialog newsDialog = new NewsDialog();
                newsDialog.setPos(3);
                newsDialog.show(getSupportFragmentManager(), "newsDialog");
                break;
            case R.id.rl_before:
                if (news == null) return;
                intent.putExtra("goodID", news.getGoodId());
                intent.putExtra("luckID", news.getLuckId());
                intent.setClass(this, BeforeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_energy_evaluate:
                if (news == null) return;
                // WholeCommentActivity reads all four as Strings.
                intent.putExtra("goodId", news.getGoodId());
                intent.putExtra("commentCount", "" + news.getCommentCount());
                intent.putExtra("praiseCount", "" + news.getPraiseCount());
                intent.putExtra("picsCount", "" + news.getPicsCount());
                intent.setClass(this, WholeCommentActivity.class);
                startActivity(intent);
                break;
            case R.id.rl__energy_help:
                intent.setClass(this, HelpActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_s_energy:
                if (news == null) return;
                // The shared link carries the user's own invite code, so it needs a login.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("Token"))) {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                }
                Utils.showShare(this, "", null, news.getGoodName(), news.getInviteCode(), 3);
                break;
            default:
                break;
        }
    }

    @Override
    public void upEnergyOrderNewsSus(EnergyNewsModel energyNewsModel) {
        disMissDialog();
        if (newsEnergyRefresh != null) {
            newsEnergyRefresh.finishRefresh();
        }
        if (energyNewsModel == null || energyNewsModel.getData() == null || tvEnergyName == null) {
            return;
        }
        news = energyNewsModel.getData();

        // banners is one comma-separated String; the cover stands in when there is none.
        List<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(news.getBanners())) {
            for (String s : news.getBanners().split(",")) {
                if (!TextUtils.isEmpty(s.trim())) {
                    images.add(s.trim());
                }
            }
        }
        if (images.isEmpty() && !TextUtils.isEmpty(news.getCover())) {
            images.add(news.getCover());
        }
        detailsBanner.setImages(images);
        detailsBanner.start();

        tvEnergyName.setText(news.getGoodName());
        tvCreateTime.setText("期号:" + news.getGroupNo() + "  " + (news.getCreateTime() == null ? "" : news.getCreateTime()));
        energy_price.setText("￥" + news.getPrice());
        energy_pbv.setInAllNum(news.getTotalEnergy());
        energy_pbv.setJoinNum(news.getAlreadyEnergy());
        energy_already.setText("已加持" + news.getAlreadyEnergy() + "能量");
        // partakeEnergy is the energy the draw still takes.
        energy_surplus.setText("剩余" + news.getPartakeEnergy() + "能量");
        if (!TextUtils.isEmpty(news.getContent())) {
            // content may be HTML; the line breaks a closing paragraph leaves are dropped.
            CharSequence content = Html.fromHtml(news.getContent());
            int end = content.length();
            while (end > 0 && Character.isWhitespace(content.charAt(end - 1))) {
                end--;
            }
            tv_details_energy.setText(content.subSequence(0, end));
        } else {
            tv_details_energy.setText("");
        }
        // As on the order screens, the server's payOperation decides whether the button takes
        // part; the background's disabled state shows it grey.
        energy_rob.setEnabled(news.isPayOperation());
    }

    @Override
    public void upUserNumberSus(EnergyUserModel energyUserModel) {
        if (newsEnergyRefresh != null) {
            newsEnergyRefresh.finishRefresh();
            newsEnergyRefresh.finishLoadMore();
        }
        if (energyUserModel == null || energyUserModel.getData() == null || energyUserModel.getData().getResult() == null) {
            return;
        }
        List<EnergyUserModel.DataBean.ResultBean> result = energyUserModel.getData().getResult();
        if (isNow) {
            // Page 1 always replaces the list, so an emptied draw shows no stale users.
            pageNo = 2;
            energyAdapter.setUserNews(new ArrayList<>(result));
        } else if (result.size() != 0) {
            // An empty page keeps pageNo, so the next load-more asks for the same page again.
            pageNo++;
            energyAdapter.addUserNews(result);
        }
    }

    @Override
    public void err(int errorCode, String str) {
        disMissDialog();
        if (newsEnergyRefresh != null) {
            newsEnergyRefresh.finishRefresh();
            newsEnergyRefresh.finishLoadMore();
        }
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable e) {

    }
}
