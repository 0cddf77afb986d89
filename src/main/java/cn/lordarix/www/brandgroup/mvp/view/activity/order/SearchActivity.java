/*
 * Searches mall items by keyword and pages the results into a list, with pull-to-refresh and
 * load-more from a BounceLayout. Every query goes through NewHomePresenter.refreshMallData.
 * refreshMallDataSus replaces or appends the list depending on isNow, which each caller sets just
 * before requesting. Submitted keywords are saved through ListDataSave under "search" and shown as
 * tappable history tags. The in-memory history list is copied from that saved list at start and
 * written back whole for each new keyword.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.SearchAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.NewHomeContract;
import cn.lordarix.www.brandgroup.mvp.model.InviteModel;
import cn.lordarix.www.brandgroup.mvp.model.MainDeployModel;
import cn.lordarix.www.brandgroup.mvp.model.NewHomeModel;
import cn.lordarix.www.brandgroup.mvp.model.NewMallModel;
import cn.lordarix.www.brandgroup.mvp.persenter.NewHomePresenter;
import cn.lordarix.www.brandgroup.utils.HotRecommendViewGroup;
import cn.lordarix.www.brandgroup.utils.ListDataSave;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity<NewHomeContract.View, NewHomeContract.Presenter>
        implements NewHomeContract.View{
    private static final String TAG = "SearchActivity";
    @BindView(R.id.search_content)
    EditText searchContent;
    @BindView(R.id.rl_annals)
    RelativeLayout rl_annals;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.bl_search)
    BounceLayout blSearch;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    @BindView(R.id.grvg_test)
    HotRecommendViewGroup historyTags;
    SearchAdapter searchAdapter;
    /**
     * True when the next response should replace the list (page 1). False when a load-more
     * response should be appended.
     */
    private boolean isNow = true;
    /**
     * Next page to request on load more. It is reset to 2 after any non-empty page-1 response and
     * incremented after each non-empty appended page.
     */
    private int pageNow = 2;
    /**
     * Keyword for every request, including refresh and load more. It is set by the text watcher, a
     * history tag or the search button.
     */
    private String text;
    ListDataSave listDataSave;
    /**
     * In-memory copy of the saved keywords. setDataList writes this list in full, so it must hold
     * every entry, not only new ones.
     */
    List<String> history;

    @Override
    protected NewHomeContract.Presenter initPresenter() {
        mPresenter = new NewHomePresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void configViews() {
        history=new ArrayList<>();
        searchAdapter = new SearchAdapter(this);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(linearLayoutManager);
        rvSearch.setAdapter(searchAdapter);
        listDataSave=new ListDataSave(this,"search");
        // Copies the saved keywords into history so later saves append to them. getDataList is
        // read again on each pass.
        for (int i=0;i<listDataSave.getDataList("search", String.class).size();i++){
            history.add(listDataSave.getDataList("search", String.class).get(i));
        }
        historyTags.setData(listDataSave.getDataList("search", String.class));
        historyTags.setMyClickListener(new HotRecommendViewGroup.MyClickListener() {
            @Override
            public void onClick(String tag) {
                searchContent.setText(tag);
                text=tag;
                rl_annals.setVisibility(View.GONE);
                showDialog();
                isNow = true;
                mPresenter.refreshMallData("1", "10", text, "", "", "","","");
            }
        });
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The untrimmed text is stored, so refresh and load more use whatever was last
                // typed, even before search is tapped. An emptied field leaves text at its
                // previous value. Moving the cursor to the end also covers text set from a tag.
                if (!TextUtils.isEmpty(searchContent.getText())) {
                    rl_annals.setVisibility(View.GONE);
                    searchContent.setSelection(searchContent.getText().length());
                    text = searchContent.getText().toString();

                }
            }
        });
        //设置头部上拉下拉
        blSearch.setDisallowBounce(false);
        // Header and footer sit in flSearch and the bounce handler drives rvSearch, so the pull
        // gestures act on the result list.
        blSearch.setHeaderView(new DefaultHeader(this), flSearch);
        blSearch.setFooterView(new DefaultFooter(this), flSearch);
        blSearch.setBounceHandler(new NormalBounceHandler(), rvSearch);
        blSearch.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float startX, float startY, float offsetX, float offsetY) {
                return true;
            }
        });
        blSearch.setBounceCallBack(new BounceCallBack() {
            // Refresh always asks for page 1 and load more for pageNow, both with 10 items and the
            // current text.
            @Override
            public void startRefresh() {
                isNow = true;
                mPresenter.refreshMallData("1", "10", text, "", "", "","","");
            }

            @Override
            public void startLoadingMore() {
                isNow = false;
                mPresenter.refreshMallData(pageNow + "", "10", text, "", "", "","","");
            }
        });
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initWindow() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @OnClick({R.id.fl_seat_left, R.id.fl_delete, R.id.start_search, R.id.rl_annals, R.id.rl_mall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_seat_left://返回
                finish();
                break;
            case R.id.fl_delete://删除最近搜索的搜索
                // Clears both the saved list and the in-memory copy, so the next saved keyword
                // starts a new list.
                rl_annals.setVisibility(View.GONE);
                listDataSave.deleteDataList();
                history.clear();
                break;
            case R.id.rl_annals://最近搜索的搜索
                break;
            case R.id.rl_mall:
                break;
            case R.id.start_search://点击搜索
                // A blank or whitespace-only field shows a toast and sends nothing.
                if (TextUtils.isEmpty(searchContent.getText().toString().trim())){
                    Toast.makeText(this,"内容不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                showDialog();
                // The trimmed keyword is searched, compared with the history and kept for refresh
                // and load more.
                text = searchContent.getText().toString().trim();
                isNow = true;
                mPresenter.refreshMallData("1", "10", text, "", "", "","","");
                rl_annals.setVisibility(View.GONE);
                // The request has already been sent, so a repeated keyword still searches; the
                // loop only decides whether to save it. Example: saved " shoes", input "shoes "
                // trims to "shoes", matches the trimmed entry and is not stored again.
                for (int j=0;j<listDataSave.getDataList("search", String.class).size();j++){
                    // Compares the keyword with trimmed saved entries. A match returns without
                    // saving.
                    if (text.equals(listDataSave.getDataList("search", String.class).get(j).trim())){
                        return;
                    }
                }
                // The new keyword is appended and the whole list saved, e.g. ["bag"] becomes
                // ["bag", "shoes"].
                history.add(searchContent.getText().toString().trim());
                listDataSave.setDataList("search",history);
                break;
        }
    }

    @Override
    public void refreshHomeDataSus(NewHomeModel model) {
    }

    @Override
    public void refreshMallDataSus(NewMallModel model) {
        // Handles both refresh and load-more responses. Both completion calls are made because the
        // response does not say which gesture started it.
        disMissDialog();
        if (blSearch != null) {
            blSearch.setRefreshCompleted();
            blSearch.setLoadingMoreCompleted();
        }
        if (model != null && model.getData() != null && model.getData().getResult() != null && model.getData().getResult().size() != 0) {
            flSearch.setVisibility(View.VISIBLE);
            rl_annals.setVisibility(View.GONE);
            // Example: a search fetches page 1 and sets pageNow to 2. Load more then asks for page
            // 2, appends it, makes pageNow 3 and sets isNow back to true.
            if (isNow) {
                pageNow = 2;
                searchAdapter.setDatas(model.getData().getResult());
            } else {
                isNow = true;
                pageNow++;
                searchAdapter.addDatas(model.getData().getResult());
            }
        } else {
            // An empty page 1 hides the result area. An empty load-more page leaves the list and
            // pageNow unchanged, and isNow stays false.
            if (isNow) {
                flSearch.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void upVersionSus(MainDeployModel model) {

    }

    @Override
    public void err(int errorCode, String errorMessage) {
        // Both error states are set for the same reason as in refreshMallDataSus. isNow and
        // pageNow are unchanged, so retrying load more requests the same page.
        disMissDialog();
        if (blSearch != null) {
            blSearch.setRefreshErr();
            blSearch.setLoadingMoreErr();
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isHaveInviteSus(InviteModel model) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable e) {
    }
}
