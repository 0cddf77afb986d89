/*
 * Shows a header list and a paged list in a RecyclerView inside a pull-to-refresh BounceLayout,
 * driven by MainPresenter callbacks. Start and refresh both call upMores. upMoresSus fills the
 * header and requests page 1 of the list with size 10, and upListSus then replaces or appends
 * depending on isNow. pageNow and isNow are shared between the bounce callbacks and upListSus, so
 * a response is matched to the request that caused it.
 */
package cn.lordarix.www.brandgroup.mvp.view.abandon_version;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.MarketAdapter;
import cn.lordarix.www.brandgroup.base.BaseFragment;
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

public class MarketFragment extends BaseFragment<MainContract.View, MainContract.Presenter> implements MainContract.View {


    private static final String TAG = "MarketFragment";
    @BindView(R.id.rv_market)
    RecyclerView rvMarket;
    @BindView(R.id.bl_market)
    BounceLayout blMarket;
    @BindView(R.id.fl_market)
    FrameLayout flMarket;
    MarketAdapter marketAdapter;
    /**
     * Next page for load-more; page 1 comes from upMoresSus, so it starts at 2 and is reset to 2
     * on refresh.
     */
    int pageNow=2;
    /**
     * True at start and on refresh; false only between a load-more request and its response.
     */
    boolean isNow=true;


    @Override
    protected MainContract.Presenter initPresenter() {
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void configViews() {
        mPresenter.upMores();


        blMarket.setDisallowBounce(false);
        blMarket.setHeaderView(new DefaultHeader(getActivity()),flMarket);
        blMarket.setFooterView(new DefaultFooter(getActivity()),flMarket);
        blMarket.setBounceHandler(new NormalBounceHandler(), rvMarket);

        // Always returns true, whatever the direction of the gesture.
        blMarket.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float startX, float startY, float currentX, float currentY) {

                return true;
            }
        });
        blMarket.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                //start refresh, reloading or needing data.
                //开始刷新（须要在此接口数据恳求，加载详细数据）
                isNow=true;
                mPresenter.upMores();



            }

            @Override
            public void startLoadingMore() {
                //start loadingMore ,needing request newData.
                //开始回弹（在此接口请求下一页数据）
                isNow=false;
                // The page size of 10 here must match the 10 used in upMoresSus, or page numbers
                // would skip or repeat items.
                mPresenter.upList(pageNow+"","10","","","","","","");
            }
        });//这一步主要是去编写业务代码（把获取的数据传入加载的集合刷新数据）
       marketAdapter= new MarketAdapter(getActivity());
        LinearLayoutManager manager =  new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMarket.setAdapter(marketAdapter);
        rvMarket.setLayoutManager(manager);




    }

    @Override
    public void attachView() {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void upMainSus(MainModel model) {

    }

    @Override
    public void upListSus(MainMoreModel model) {
        disMissDialog();
        if(isNow){
            pageNow = 2;
            marketAdapter.setTakeList(model.getData().getResult());
        }else {
            // An empty page leaves pageNow alone, e.g. pageNow 3 stays 3 after an empty reply, so
            // the next pull retries page 3.
            if (model.getData().getResult().size()!=0){
                pageNow++;
            }

            marketAdapter.addTakeList(model.getData().getResult());
            // Reset after an append so a later response without a load-more request replaces the
            // list.
            isNow=true;
        }
        // Both indicators are completed after either request, since the code does not track which
        // one is pending; the null check covers views that have been unbound.
        if (blMarket!=null){
            blMarket.setRefreshCompleted();
            blMarket.setLoadingMoreCompleted();
        }
    }

    @Override
    public void upListSusR(MainMoreModel model) {

    }

    @Override
    public void upMoresSus(MarketMoresModel model) {

        // Header data is set before the first list page is requested, so the list loads only after
        // upMores succeeds.
        marketAdapter.setHeadList(model.getData());
        mPresenter.upList("1","10","","","","","","");


    }

    @Override
    public void upMob(MainDeployModel model) {

    }

    @Override
    public void err(int code, String message) {
        // Any failure marks both refresh and load-more as failed and shows the message as a short
        // toast.
        if (blMarket!=null){
            blMarket.setRefreshErr();
            blMarket.setLoadingMoreErr();
        }
        disMissDialog();
        Toast.makeText(getActivity(), ""+message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isHaveInviteSus(InviteModel model) {

    }

    @Override
    public void complete() {

    }



    @Override
    public int getLayoutResId() {
        return R.layout.fragment_market;
    }

    @Override
    public void initDatas() {

    }
}
