/*
 * Lists a product's comments ten at a time under three filters: all, good reviews and with
 * pictures. Every request goes through the presenter's upEvList with the "goodId" extra, the
 * filter index pos as a string, a page number and size "10", and answers arrive in upEvListSus or
 * err. Filter taps and pull refresh fetch page 1 and replace the list, while load-more fetches
 * pageNO and appends. isNow tells a response which of the two it answers, and the filter highlight
 * is redrawn from pos on each success.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.comment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.WholeCommentAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.WholeCommentContract;
import cn.lordarix.www.brandgroup.mvp.model.WholeCommentModel;
import cn.lordarix.www.brandgroup.mvp.persenter.WholeCommentPresenter;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

import java.util.ArrayList;
import java.util.List;

public class WholeCommentActivity extends BaseActivity<WholeCommentContract.View, WholeCommentContract.Presenter> implements WholeCommentContract.View {

    private static final String TAG = "WholeCommentActivity";
    @BindView(R.id.fl_comment)
    FrameLayout flComment;
    @BindView(R.id.tv_comment_whole)
    TextView tvCommentWhole;
    @BindView(R.id.tv_comment_praise)
    TextView tvCommentPraise;
    @BindView(R.id.tv_comment_have_view)
    TextView tvCommentHaveView;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.bl_comment)
    BounceLayout blComment;
    @BindView(R.id.tv_comw)
    TextView tv_comw;

    WholeCommentAdapter wholeCommentAdapter;

    List<TextView> textList = new ArrayList<>();

    /**
     * Selected filter: 0 all, 1 good reviews, 2 with pictures. It is both the request's filter
     * argument and the index into textList, and it starts at 0 to match the first request.
     */
    int pos;
    /**
     * Page 1 always comes from a refresh or filter tap, so every reset puts the next load-more
     * page back to 2, not 1.
     */
    int pageNO = 2;
    /**
     * Set true by pull refresh and the filter taps, false by load-more. upEvListSus uses it to
     * decide whether a response replaces the list or extends it.
     */
    boolean isNow = true;

    @Override
    protected WholeCommentContract.Presenter initPresenter() {
        mPresenter = new WholeCommentPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_w;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initWindow() {

    }

    @Override
    public void configViews() {
        showDialog();
        // First load uses filter "0" and page "1". The counts in the labels below come from intent
        // extras, and a missing extra shows as "null" inside the brackets.
        mPresenter.upEvList(getIntent().getStringExtra("goodId"), "0", "1", "10");
        wholeCommentAdapter = new WholeCommentAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvComment.setLayoutManager(linearLayoutManager);
        rvComment.setAdapter(wholeCommentAdapter);
        tvCommentWhole.setText("全部(" + getIntent().getStringExtra("commentCount") + ")");
        tvCommentPraise.setText("好评(" + getIntent().getStringExtra("praiseCount") + ")");
        tvCommentHaveView.setText("有图(" + getIntent().getStringExtra("picsCount") + ")");

        // Order must match pos, because setSelectionBt picks the highlighted button by index.
        textList.add(tvCommentWhole);
        textList.add(tvCommentPraise);
        textList.add(tvCommentHaveView);

        //下拉刷新
        blComment.setDisallowBounce(false);
        blComment.setHeaderView(new DefaultHeader(this), flComment);
        blComment.setFooterView(new DefaultFooter(this), flComment);
        blComment.setBounceHandler(new NormalBounceHandler(), rvComment);
        blComment.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float distanceX, float distanceY, float velocityX, float velocityY) {
                return true;
            }
        });
        blComment.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                // Pull refresh reloads page 1 of the current filter; with pos 2, for example, it
                // asks for filter "2", page "1".
                isNow = true;
                pageNO = 2;
                mPresenter.upEvList(getIntent().getStringExtra("goodId"), pos + "", "1", "10");
            }

            @Override
            public void startLoadingMore() {
                // pageNO itself advances only in upEvListSus, once that page has brought items.
                isNow = false;
                mPresenter.upEvList(getIntent().getStringExtra("goodId"), pos + "", pageNO + "", "10");
            }
        });
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void complete() {

    }

    @OnClick({R.id.fl_comment_left, R.id.tv_comment_whole, R.id.tv_comment_praise, R.id.tv_comment_have_view})
    public void onViewClicked(View view) {
        // A filter's page 1 replaces the list, also after a load-more.
        isNow = true;
        switch (view.getId()) {
            case R.id.fl_comment_left:
                finish();
                break;
            case R.id.tv_comment_whole:
                pos = 0;
                showDialog();
                pageNO = 2;
                mPresenter.upEvList(getIntent().getStringExtra("goodId"), "0", "1", "10");
                break;
            case R.id.tv_comment_praise:
                pos = 1;
                showDialog();
                pageNO = 2;
                mPresenter.upEvList(getIntent().getStringExtra("goodId"), "1", "1", "10");
                break;
            case R.id.tv_comment_have_view:
                pos = 2;
                showDialog();
                pageNO = 2;
                mPresenter.upEvList(getIntent().getStringExtra("goodId"), "2", "1", "10");
                break;
        }
    }

    /**
     * 设置筛选按钮
     */
    public void setSelectionBt(int pos) {
        // Loops over exactly three buttons, so a pos outside 0..2 leaves all three unselected.
        for (int i = 0; i < 3; i++) {
            if (pos == i) {
                textList.get(i).setBackgroundResource(R.drawable.re_solid_r4_red);
                textList.get(i).setTextColor(getResources().getColor(R.color.color_fff));
            } else {
                textList.get(i).setBackgroundResource(R.drawable.re_hollow_r4_gray);
                textList.get(i).setTextColor(getResources().getColor(R.color.comment_unchecked));
            }
        }
    }

    @Override
    public void upEvListSus(WholeCommentModel wholeCommentModel) {
        // pos was already changed by the tap, but the highlight only moves when a response
        // succeeds.
        setSelectionBt(pos);
        // Both indicators are closed whichever gesture started the request.
        if (blComment != null) {
            blComment.setLoadingMoreCompleted();
            blComment.setRefreshCompleted();
        }

        // Example: tapping good reviews returns 10 items, which replace the list. Pulling up then
        // asks for page 2, and if it returns 4 items they are appended and pageNO becomes 3.
        if (isNow) {
            if (wholeCommentModel.getData().getResult() != null && wholeCommentModel.getData().getResult().size() != 0) {
                wholeCommentAdapter.setEvList(wholeCommentModel.getData().getResult());
                rvComment.setVisibility(View.VISIBLE);
                tv_comw.setVisibility(View.GONE);
            } else {
                // The adapter keeps its earlier items while hidden, and they show again once a
                // later page 1 has results.
                rvComment.setVisibility(View.GONE);
                tv_comw.setVisibility(View.VISIBLE);
            }
        } else {
            // pageNO advances only when the page returned items, so an empty or null page is asked
            // for again on the next load-more. After pages 1 and 2 have loaded, pageNO is 3.
            if (wholeCommentModel.getData().getResult() != null && wholeCommentModel.getData().getResult().size() != 0) {
                pageNO++;
                wholeCommentAdapter.addEvList(wholeCommentModel.getData().getResult());
            }
        }
        disMissDialog();
    }

    @Override
    public void err(int code, String msg) {
        // Both refresh and load-more are marked failed, since nothing records which one started
        // the request. "" + msg shows "null" when msg is null.
        if (blComment != null) {
            blComment.setRefreshErr();
            blComment.setLoadingMoreErr();
        }
        disMissDialog();
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }
}
