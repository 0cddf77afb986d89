/*
 * Shows a paged list that the presenter fetches for the goodID and luckID extras, using the stored
 * token, with pull-to-refresh and load-more from a BounceLayout wrapped around the RecyclerView.
 * configViews asks for page 1 with page size 10, and the two bounce callbacks send the same
 * request for page 1 or for pageNo. Both callbacks share the isNow flag with upBeforeListSus,
 * which reads it to decide whether the returned rows replace or extend the adapter list and
 * whether pageNo resets or advances. Success and err both close the loading dialog and both bounce
 * indicators.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.energy;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.BeforeAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.BeforeContract;
import cn.lordarix.www.brandgroup.mvp.model.BeforeModel;
import cn.lordarix.www.brandgroup.mvp.persenter.BeforePresenter;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

import com.blankj.utilcode.util.SPUtils;

public class BeforeActivity extends BaseActivity<BeforeContract.View, BeforeContract.Presenter> implements BeforeContract.View {
    private static final String TAG ="BeforeActivity" ;
    @BindView(R.id.rv_before)
    RecyclerView rvBefore;
    @BindView(R.id.bl_before)
    BounceLayout blBefore;
    BeforeAdapter beforeAdapter;
@BindView(R.id.fl_before)
    FrameLayout flBefore;

    /**
     * True for a first load or refresh, false for load more. It is set just before each request
     * and read when a reply arrives, so only the kind of the latest request is remembered.
     */
    private boolean isNow = true;
    /**
     * Next page to ask for on load more. It starts at 2 because configViews already asks for page
     * 1. For example, load more then asks for "2", and a non-empty reply moves pageNo to 3.
     */
    private int pageNo = 2;
    @Override
    protected BeforeContract.Presenter initPresenter() {
        mPresenter = new BeforePresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_before;
    }

    @Override
    public void configViews() {
        // The dialog is closed again in upBeforeListSus or err.
        showDialog();
        //默认第一页
        mPresenter.upBeforeList(SPUtils.getInstance().getString("Token"),"ANDROID","1","10",getIntent().getStringExtra("goodID"),getIntent().getStringExtra("luckID"));
        beforeAdapter = new BeforeAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBefore.setLayoutManager(linearLayoutManager);
        rvBefore.setAdapter(beforeAdapter);
        blBefore.setDisallowBounce(false);
        blBefore.setHeaderView(new DefaultHeader(this),flBefore);
        blBefore.setFooterView(new DefaultFooter(this),flBefore);
        blBefore.setBounceHandler(new NormalBounceHandler(), rvBefore);
        // The helper answers true for every touch position passed to it.
        blBefore.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float rawX, float rawY, float startRawX, float startRawY) {
                return true;
            }
        });
        blBefore.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                // Marks the coming reply as a refresh, so it replaces the list and resets pageNo.
                isNow = true;
                mPresenter.upBeforeList(SPUtils.getInstance().getString("Token"),"ANDROID","1","10",getIntent().getStringExtra("goodID"),getIntent().getStringExtra("luckID"));
            }

            @Override
            public void startLoadingMore() {
                // Marks the coming reply as an append. pageNo only advances if that reply carries
                // rows.
                isNow = false;
                mPresenter.upBeforeList(SPUtils.getInstance().getString("Token"),"ANDROID",""+pageNo,"10",getIntent().getStringExtra("goodID"),getIntent().getStringExtra("luckID"));
            }
        });
    }

    @Override
    public void initDatas() {

    }

    @OnClick(R.id.fl_before_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_before_left:
                finish();
                break;
        }
    }


    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void upBeforeListSus(BeforeModel model) {
        disMissDialog();
        // blBefore is null once the bindings are cleared. Both indicators are closed whichever one
        // started the request.
        if (blBefore != null) {
            blBefore.setLoadingMoreCompleted();
            blBefore.setRefreshCompleted();

        }
        // A missing or empty result changes nothing: the list stays as it is and pageNo does not
        // move, so the next load more asks for the same page again.
        if (model != null && model.getData() != null && model.getData().getResult() != null && model.getData().getResult().size() != 0) {
            if (isNow) {
                pageNo = 2;
                beforeAdapter.setBeforeList(model.getData().getResult());
            } else {
                pageNo++;
                beforeAdapter.addBeforeList(model.getData().getResult());
            }

        }
    }

    @Override
    public void err(int code, String msg) {
        disMissDialog();
        if (blBefore != null) {
            // As on success, both indicators are reset to their error state, and the server
            // message is shown.
            blBefore.setLoadingMoreErr();
            blBefore.setRefreshErr();
        }
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();

    }
}
