/*
 * Shows the order list requested with status argument "3", with pull-to-refresh paging of five
 * orders per page and an empty-state view. A confirm from the adapter shows a progress dialog and
 * sends finishOrder. On success the list is reloaded, and the next list answer opens the comment
 * screen with the order id and image path kept in fields. isNow chooses between replacing and
 * appending the list and is set back to true after each answer or error.
 */
package cn.lordarix.www.brandgroup.mvp.view.fragment;

import android.content.Intent;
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
import cn.lordarix.www.brandgroup.mvp.view.activity.comment.CommentActivity;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

import com.blankj.utilcode.util.SPUtils;

public class StayCollectFragment extends BaseFragment<MeOrderContract.View, MeOrderContract.Presenter> implements MeOrderContract.View {
    @BindView(R.id.me_order_rv)
    RecyclerView meOrderRv;
    @BindView(R.id.fl_order)
    FrameLayout flOder;
    @BindView(R.id.bl_order)
    BounceLayout blOrder;
    /**
     * Vertical layout manager for the order list, set up in configViews.
     */
    LinearLayoutManager manager;
    MeOrderAdapter meOrderAdapter;
    @BindView(R.id.ll_no_address_order)
    LinearLayout noOrder;
    /**
     * Order id and image path from the last confirm, passed to the comment screen once the reload
     * answers.
     */
    String finishOrderID;
    String ivURL;
    /**
     * Next page for load-more; page 1 comes from configViews and refresh. It goes back to 2 on
     * each non-empty page-1 answer and rises by one after each non-empty appended page.
     */
    int pageNo = 2;
    /**
     * Set when an order is confirmed. The next list result opens the comment screen and then
     * clears this flag; a failed request clears it too.
     */
    boolean isFinishOrder = false;
    /**
     * True for a page-1 request, false while a load-more is in flight; upOrderListSus reads it to
     * choose between replacing and appending.
     */
    boolean isNow = true;

    @Override
    protected MeOrderContract.Presenter initPresenter() {
        mPresenter = new MeOrderPersenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void attachView() {


    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_me_order;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {

        // Arguments are the stored token, the platform, page "1", page size "5" and the status "3"
        // used by every list request here.
        mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", "1", "5", "3");
        meOrderAdapter = new MeOrderAdapter(getActivity());
        manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        meOrderRv.setLayoutManager(manager);
        meOrderRv.setAdapter(meOrderAdapter);

        // The progress dialog shown here is dismissed by finishOrderSus, upOrderListSus or err.
        meOrderAdapter.setFinishOrderListener(new MeOrderAdapter.finishOrderListener() {
            @Override
            public void finishOrder(String orderID, String ivPath) {
                showDialog();
                mPresenter.finishOrder(SPUtils.getInstance().getString("Token"), "ANDROID", orderID + "");
                // The flag and fields are set right after the request is sent; the answer comes
                // back later through finishOrderSus or err.
                isFinishOrder = true;
                finishOrderID = orderID;
                ivURL = ivPath;
            }
        });

        blOrder.setHeaderView(new DefaultHeader(getActivity()), flOder);
        blOrder.setFooterView(new DefaultFooter(getActivity()), flOder);
        blOrder.setBounceHandler(new NormalBounceHandler(), meOrderRv);
        blOrder.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float startTouchX, float startTouchY, float nowTouchX, float nowTouchY) {
                return true;
            }
        });

        blOrder.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                isNow = true;
                mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", "1", "5", "3");
            }

            @Override
            public void startLoadingMore() {
                isNow = false;
                mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", pageNo + "", "5", "3");
            }
        });


    }

    @Override
    public void upOrderListSus(MeOrderModel model) {
        if (blOrder != null) {
            blOrder.setRefreshCompleted();
            blOrder.setLoadingMoreCompleted();
        }
        // Only a non-null model with a non-empty result changes the list.
        if (model != null && model.getData() != null
                && model.getData().getResult() != null && model.getData().getResult().size() > 0) {
            noOrder.setVisibility(View.GONE);
            meOrderRv.setVisibility(View.VISIBLE);
            if (isNow) {
                pageNo = 2;
                meOrderAdapter.setWholeList(model.getData().getResult());
            } else {
                pageNo++;
                isNow = true;
                meOrderAdapter.addWholeList(model.getData().getResult());
            }
        } else {
            // An empty page-1 answer shows the empty view. An empty load-more leaves the list
            // visible and pageNo unchanged.
            if (isNow) {
                noOrder.setVisibility(View.VISIBLE);
                meOrderRv.setVisibility(View.GONE);
            }
        }
        // any answer ends a load-more, so the next page-1 result replaces the list
        isNow = true;

        // Dismissed on every list answer, including the reload that follows a confirm.
        disMissDialog();
        if (isFinishOrder) {
            Intent intent = new Intent();
            intent.putExtra("orderID", finishOrderID);
            intent.putExtra("ivPath", ivURL);
            intent.setClass(getActivity(), CommentActivity.class);
            startActivity(intent);
            isFinishOrder = false;
        }

    }

    @Override
    public void finishOrderSus(ConfirmModel model) {
        //refresh the list
        mPresenter.upOrderList(SPUtils.getInstance().getString("Token"), "ANDROID", "1", "5", "3");
        // isFinishOrder is still true here, so the answer to the reload just sent is what opens
        // the comment screen.
        disMissDialog();

    }

    @Override
    public void cancelOrderSus(ConfirmModel model) {

    }


    @Override
    public void err(int code, String message) {
        if (blOrder != null) {
            blOrder.setRefreshErr();
            blOrder.setLoadingMoreErr();
        }
        // a failed load-more is over too, and an order whose confirmation failed gets no comment
        isNow = true;
        isFinishOrder = false;
        // "" + message turns a null message into the text "null" instead of passing null to the
        // toast.
        Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
        disMissDialog();
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable e) {

    }
}
