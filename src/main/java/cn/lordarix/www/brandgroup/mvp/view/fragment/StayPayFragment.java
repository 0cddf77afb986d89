/*
 * Shows a paged order list in a RecyclerView inside a BounceLayout and lets the user cancel an
 * order from it. Every list request goes through the presenter's upOrderList with five rows and
 * the same fixed last argument. Page 1 is requested from onResume, pull-to-refresh and
 * cancelOrderSus, and later pages from load-more. Answers arrive in upOrderListSus or err, which
 * share isNow and pageNo with the request side: isNow chooses replace or append, and pageNo is the
 * next page. A cancel tap stores the row's id and opens the confirmation dialog; confirming sends
 * cancelOrder.
 */
package cn.lordarix.www.brandgroup.mvp.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

/**
 * 待付款
 */

public class StayPayFragment extends BaseFragment<MeOrderContract.View, MeOrderContract.Presenter>
        implements MeOrderContract.View {
    private static final String TAG = "StayPayFragment";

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
    /**
     * A single dialog shared by all rows; err and cancelOrderSus both close it.
     */
    isCancelDialog isCancelDialog;
    /**
     * Next page for load-more. It resets to 2 after any first page, which is requested with the
     * same five rows as the later pages, and adds one per appended page.
     */
    int pageNo =2;
    /**
     * True while the next list answer should replace the adapter's list; false only from
     * startLoadingMore until that request is answered or fails.
     */
    boolean isNow = true;

    @Override
    protected MeOrderContract.Presenter initPresenter() {
        mPresenter = new MeOrderPersenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_me_order;
    }

    @Override
    public void initDatas() {

    }

    /**
     * Id of the order whose cancel action was tapped last; null until a row is tapped, and checked
     * with TextUtils.isEmpty before it is sent.
     */
    String cancelOrderID;

    @Override
    public void configViews() {

        // No list request is made here; the first page is requested from onResume.
        isCancelDialog = new isCancelDialog();
        meOrderAdapter = new MeOrderAdapter(getActivity());
        manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        meOrderRv.setLayoutManager(manager);
        meOrderRv.setAdapter(meOrderAdapter);
        blOrder.setHeaderView(new DefaultHeader(getActivity()), flOder);
        blOrder.setFooterView(new DefaultFooter(getActivity()), flOder);
        blOrder.setBounceHandler(new NormalBounceHandler(), meOrderRv);
        // The helper answers true for every touch, whatever its start and current coordinates.
        blOrder.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float downX, float downY, float curX, float curY) {
                return true;
            }
        });
        blOrder.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                // Set before the request so a pending load-more cannot make the refresh answer be
                // appended.
                isNow = true;
                // Pull-to-refresh, onResume and cancelOrderSus all ask for five rows, the size of
                // the load-more pages.
                mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", "1", "5", "0");
            }

            @Override
            public void startLoadingMore() {
                isNow = false;
                // Cleared so the response is appended. Its answer, or its failure, sets it back
                // to true.
                mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", pageNo + "", "5", "0");
            }
        });
        meOrderAdapter = new MeOrderAdapter(getActivity());
        manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        meOrderRv.setLayoutManager(manager);
        meOrderRv.setAdapter(meOrderAdapter);
        // The click listener is set on the adapter that is attached last, which is the one that
        // receives the list results.
        meOrderAdapter.setListener(new MeOrderAdapter.ClickListener() {
            @Override
            public void cancelOrderListener(String orderID, boolean isCancel) {
                cancelOrderID = orderID;
                // The id is stored before the dialog opens because the confirm listener reads only
                // this field; isCancel is ignored.
                isCancelDialog.show(getFragmentManager(), "isCancelDialog");
            }
        });
        isCancelDialog.setListener(new isCancelDialog.cancelOrderListener() {
            @Override
            public void isCancel() {
                // TextUtils.isEmpty is true for null or "", so a confirm with no stored id just
                // closes the dialog and sends nothing.
                if (!TextUtils.isEmpty(cancelOrderID)) {
                    // With an id, the confirmation stays open while the request runs;
                    // cancelOrderSus or err closes it.
                    showDialog();
                    mPresenter.cancelOrder(SPUtils.getInstance().getString("Token"), "ANDROID", cancelOrderID + "");

                } else {
                    isCancelDialog.dismiss();
                }


            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again from page 1 each time the fragment
        // comes back to the foreground.
        mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", "1", "5", "0");

    }

    @Override
    public void upOrderListSus(MeOrderModel model) {

        // A null model, data or result, or an empty list, takes the else branch.
        if (model != null && model.getData() != null && model.getData().getResult() != null && model.getData().getResult().size() > 0) {
            noOrder.setVisibility(View.GONE);
            meOrderRv.setVisibility(View.VISIBLE);
            // First page: replace the rows and reset pageNo to 2. Load-more: append, and advance
            // pageNo. Example: after a refresh pageNo is 2, and a load-more of page 2 that returns
            // rows makes it 3.
            if (isNow) {
                pageNo  =2;
                meOrderAdapter.setWholeList(model.getData().getResult());

            } else {
                pageNo++;
                isNow = true;
                meOrderAdapter.addWholeList(model.getData().getResult());
            }

        } else {
            // Only an empty first page swaps in the empty-state view; an empty load-more keeps the
            // current rows and leaves pageNo unchanged.
            if (isNow) {
                noOrder.setVisibility(View.VISIBLE);
                meOrderRv.setVisibility(View.GONE);
            }

        }
        // any answer ends a load-more, so the next page-1 result replaces the list
        isNow = true;
        disMissDialog();
        // blOrder is null after the binding's unbind, so a late answer skips the BounceLayout.
        // Both states are ended because the fragment does not track which gesture is active.
        if (blOrder != null) {
            blOrder.setRefreshCompleted();
            blOrder.setLoadingMoreCompleted();
        }
    }

    @Override
    public void cancelOrderSus(ConfirmModel model) {
        // Closes the confirmation, then reloads page 1 with the same arguments as a refresh.
        isCancelDialog.dismiss();
        mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", "1", "5", "0");
    }

    @Override
    public void finishOrderSus(ConfirmModel model) {

    }

    @Override
    public void err(int code, String msg) {
        // Errors can follow a cancel request, so the confirmation dialog is closed along with the
        // loading dialog.
        // isAdded: a dialog never shown has no FragmentManager to dismiss from
        if (isCancelDialog != null && isCancelDialog.isAdded()) {
            isCancelDialog.dismiss();
        }

        // Null after unbind, as in upOrderListSus; both bounce states get the error because either
        // request may have failed.
        if (blOrder != null) {
            blOrder.setRefreshErr();
            blOrder.setLoadingMoreErr();

        }
        // a failed load-more is over too
        isNow = true;
        disMissDialog();
        // "" + msg turns a null message into the text "null" rather than passing null to makeText.
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();


    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void attachView() {

    }

}
