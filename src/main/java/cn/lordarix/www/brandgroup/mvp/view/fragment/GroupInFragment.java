/*
 * Lists the user's orders in a RecyclerView with pull-to-refresh and load-more, and lets the user
 * request a refund for an order through a confirmation dialog. configViews wires up the views and
 * callbacks. The presenter answers through upOrderListSus, cancelOrderSus or err. pageNo and isNow
 * are shared between the refresh callbacks and upOrderListSus, and isNow decides whether the next
 * answer replaces the list or is appended to it. A successful refund leads straight into a fresh
 * request for page 1.
 */
package cn.lordarix.www.brandgroup.mvp.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.MeOrderAdapter;
import cn.lordarix.www.brandgroup.base.BaseFragment;
import cn.lordarix.www.brandgroup.mvp.contract.MeOrderContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.MeOrderModel;
import cn.lordarix.www.brandgroup.mvp.persenter.MeOrderPersenter;
import cn.lordarix.www.brandgroup.mvp.view.dialog.isCancelDialog;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

import com.blankj.utilcode.util.SPUtils;

public class GroupInFragment extends BaseFragment<MeOrderContract.View, MeOrderContract.Presenter> implements MeOrderContract.View {
    @BindView(R.id.me_order_rv)
    RecyclerView meOrderRv;
    @BindView(R.id.fl_order)
    FrameLayout flOder;
    @BindView(R.id.bl_order)
    BounceLayout blOrder;
    @BindView(R.id.ll_no_address_order)
    LinearLayout noOrder;
    MeOrderAdapter meOrderAdapter;
    LinearLayoutManager manager;
    isCancelDialog isCancelDialog;
    /**
     * Next page to request on load-more; refresh always asks for page 1, so a refresh that returns
     * data resets this to 2.
     */
    int pageNo=2;
    /**
     * True when the pending list request is a refresh; load-more sets it false, and every answer
     * or error sets it back to true.
     */
    boolean isNow=true;

    @Override
    public void initDatas() {

    }

    @Override
    protected MeOrderContract.Presenter initPresenter() {
        mPresenter = new MeOrderPersenter();
        // Registers this fragment with the presenter so that its answers reach upOrderListSus,
        // cancelOrderSus and err.
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void attachView() {


    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void complete() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_me_order;
    }

    private static final String TAG = "GroupInFragment";

    @Override
    public void configViews() {
        // The first load sends the same request as a refresh; the third argument is the page,
        // because load-more passes pageNo in that position.
        mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", "1", "5", "1");
        // One dialog instance is reused for every order, and cancelOrderID records which order it
        // is confirming.
        isCancelDialog = new isCancelDialog();
        meOrderAdapter = new MeOrderAdapter(getActivity());
        manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        meOrderRv.setLayoutManager(manager);
        meOrderRv.setAdapter(meOrderAdapter);
        blOrder.setHeaderView(new DefaultHeader(getActivity()), flOder);
        blOrder.setFooterView(new DefaultFooter(getActivity()), flOder);
        blOrder.setBounceHandler(new NormalBounceHandler(), meOrderRv);
        blOrder.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float downX, float downY, float curX, float curY) {
                return true;
            }
        });
        blOrder.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                isNow=true;
                mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", "1", "5", "1");
            }

            @Override
            public void startLoadingMore() {
                // Marks the answer as one to append; pageNo moves on only when a non-empty page
                // arrives, so an empty or failed load-more asks for the same page next time.
                isNow=false;
                mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", pageNo + "", "5", "1");
            }
        });
        meOrderAdapter.setListener(new MeOrderAdapter.ClickListener() {
            @Override
            public void cancelOrderListener(String orderID, boolean isCancel) {
                // Saved here because the dialog's confirm callback receives no arguments and needs
                // to know which order to refund.
                cancelOrderID = orderID;
                isCancelDialog.show(getFragmentManager(), "isCancelDialog");

            }
        });
        isCancelDialog.setListener(new isCancelDialog.cancelOrderListener() {
            @Override
            public void isCancel() {
                // The progress indicator shown here is closed by disMissDialog, in err or once the
                // follow-up list answer reaches upOrderListSus.
                showDialog();
                mPresenter.refundOrder(SPUtils.getInstance().getString("Token"), "ANDROID", cancelOrderID);
            }
        });

    }

    String cancelOrderID;


    @Override
    public void upOrderListSus(MeOrderModel meOrderModel) {
        // Ends whichever of refresh or load-more is running; the null check covers an answer that
        // arrives after the views were unbound.
        if (blOrder!=null){
            blOrder.setRefreshCompleted();
            blOrder.setLoadingMoreCompleted();
        }
        if (meOrderModel != null) {
            if (meOrderModel.getData()!=null) {
                if (meOrderModel.getData().getResult()!=null) {
                    if (meOrderModel.getData().getResult().size() > 0) {
                        noOrder.setVisibility(View.GONE);
                        meOrderRv.setVisibility(View.VISIBLE);
                        // Example: a refresh with data sets pageNo to 2, and two later load-mores
                        // with data request pages 2 and 3, leaving pageNo at 4.
                        if (isNow){
                            pageNo=2;
                            meOrderAdapter.setWholeList(meOrderModel.getData().getResult());
                        }else {
                            pageNo++;
                            isNow=true;
                            meOrderAdapter.addWholeList(meOrderModel.getData().getResult());
                        }
                    } else {
                        // An empty page shows the empty view only for a refresh; an empty
                        // load-more leaves the current list in place.
                        if (isNow) {
                            noOrder.setVisibility(View.VISIBLE);
                            meOrderRv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (isNow) {
                        noOrder.setVisibility(View.VISIBLE);
                        meOrderRv.setVisibility(View.GONE);
                    }
                }
            }else {
                if (isNow) {
                    noOrder.setVisibility(View.VISIBLE);
                    meOrderRv.setVisibility(View.GONE);
                }
            }
        } else {
            if (isNow) {
                noOrder.setVisibility(View.VISIBLE);
                meOrderRv.setVisibility(View.GONE);
            }
        }
        // any answer ends a load-more, so the next page-1 result replaces the list
        isNow=true;
        disMissDialog();

    }

    @Override
    public void cancelOrderSus(ConfirmModel confirmModel) {
        // Reloads page 1 so the order's new state is shown, and the progress from isCancel closes
        // when this answer arrives.
        mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", "1", "5", "1");
        // With a listener set, the confirm dialog never closes itself on "ok", so it has to be
        // closed here.
        isCancelDialog.dismiss();
    }

    @Override
    public void finishOrderSus(ConfirmModel confirmModel) {

    }

    @Override
    public void err(int code, String msg) {
        // err handles every request, so both the refresh and the load-more indicators are ended
        // without knowing which one failed.
        if (blOrder!=null){
            blOrder.setRefreshErr();
            blOrder.setLoadingMoreErr();
        }
        // a failed load-more is over too
        isNow=true;
        // a failed refund also leaves the confirm dialog and the loading dialog up
        if (isCancelDialog != null && isCancelDialog.isAdded()) {
            isCancelDialog.dismiss();
        }
        disMissDialog();
        // The empty-string prefix keeps a null msg from being passed on, because it is shown as
        // the text "null" instead.
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();

    }
}
