/*
 * Shows a paged list of orders in a RecyclerView inside a BounceLayout, where pull-to-refresh and
 * pull-up load-more both go through the presenter's upOrderList. configViews asks for page 1 with
 * five rows and wires the adapter, the bounce callbacks and the cancel confirmation dialog. The
 * presenter answers through upOrderListSus or err. isNow and pageNo are shared by the request side
 * and the answer side: isNow decides whether a result replaces or is appended to the adapter's
 * list, and pageNo is the next page to fetch. Tapping cancel on a row stores its id and shows the
 * dialog; confirming sends refundOrder with that id.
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

public class StayGiveFragment extends BaseFragment<MeOrderContract.View, MeOrderContract.Presenter>
        implements MeOrderContract.View {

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
     * Page asked for by the next load-more, since page 1 comes from the first or refresh request.
     * Example: a refresh answer resets it to 2, an appended page of rows makes it 3, and an empty
     * load-more answer leaves it at 3, so the same page is asked for again.
     */
    int pageNo = 2;
    /**
     * True while the next list answer should replace the adapter's contents; false only between
     * startLoadingMore and the answer or error that follows it.
     */
    boolean isNow = true;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_me_order;
    }

    @Override
    protected MeOrderContract.Presenter initPresenter() {
        mPresenter = new MeOrderPersenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void initDatas() {

    }

    /**
     * Order id from the last row whose cancel action was tapped, read when the dialog is
     * confirmed; null until a row is tapped.
     */
    String cancelOrderID;

    @Override
    public void configViews() {
        // First request: page 1 with five rows. The token is read from SPUtils under the key
        // "Token" on every request, so a changed token is used on the next call.
        mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", "1", "5", "2");
        // One dialog instance serves every row; its confirm listener is set once, further down.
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
                // Set before the request so the answer replaces the list even when an earlier
                // load-more had cleared the flag.
                isNow = true;
                mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", "1", "5", "2");
            }

            @Override
            public void startLoadingMore() {
                // Cleared so the response is appended. Its answer, or its failure, sets it back
                // to true.
                isNow = false;
                mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", pageNo + "", "5", "2");
            }
        });
        meOrderAdapter.setListener(new MeOrderAdapter.ClickListener() {
            @Override
            public void cancelOrderListener(String orderID, boolean isCancel) {
                cancelOrderID = orderID;
                // The id is stored before the dialog opens because the confirm listener reads only
                // this field; the isCancel argument is not used.
                isCancelDialog.show(getFragmentManager(), "isCancelDialog");
            }
        });



        isCancelDialog.setListener(new isCancelDialog.cancelOrderListener() {
            @Override
            public void isCancel() {
                // Shows the loading dialog, sends refundOrder for the stored id and closes the
                // confirmation at once, without waiting for the answer; in this class the loading
                // dialog is closed only by upOrderListSus and err.
                showDialog();
                mPresenter.refundOrder(SPUtils.getInstance().getString("Token"), "ANDROID", cancelOrderID);
                isCancelDialog.dismiss();
            }
        });
    }

    @Override
    public void upOrderListSus(MeOrderModel model) {

        // blOrder is null after the binding's unbind, so an answer that arrives after the views
        // are released skips the BounceLayout. Both states are ended because the fragment does not
        // record which gesture started the request.
        if (blOrder != null) {
            blOrder.setRefreshCompleted();
            blOrder.setLoadingMoreCompleted();
        }
        // A null model, data or result, or an empty list, takes the else branch.
        if (model != null && model.getData() != null && model.getData().getResult() != null && model.getData().getResult().size() > 0) {
            noOrder.setVisibility(View.GONE);
            meOrderRv.setVisibility(View.VISIBLE);
            // Replace on a first load or refresh and reset pageNo to 2; on load-more, append and
            // move pageNo to the next page.
            if (isNow) {
                pageNo =2;
                meOrderAdapter.setWholeList(model.getData().getResult());

            } else {
                pageNo++;
                isNow = true;
                meOrderAdapter.addWholeList(model.getData().getResult());
            }

        } else {
            // Only an empty first page shows the empty-state view; an empty load-more keeps the
            // rows already shown.
            if (isNow) {
                noOrder.setVisibility(View.VISIBLE);
                meOrderRv.setVisibility(View.GONE);
            }

        }
        // any answer ends a load-more, so the next page-1 result replaces the list
        isNow = true;
        disMissDialog();

    }

    @Override
    public void cancelOrderSus(ConfirmModel model) {
        // After a cancel answer, page 1 is loaded again and the confirmation dialog is closed.
        mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", "1", "5", "2");
        isCancelDialog.dismiss();

    }

    @Override
    public void finishOrderSus(ConfirmModel model) {


    }

    /**
     * Ends both bounce states with an error, closes the loading dialog and toasts the message; ""
     * + msg turns a null message into the text "null".
     */
    @Override
    public void err(int code, String msg) {
        if (blOrder != null) {
            blOrder.setRefreshErr();
            blOrder.setLoadingMoreErr();

        }
        // a failed load-more is over too
        isNow = true;
        disMissDialog();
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
