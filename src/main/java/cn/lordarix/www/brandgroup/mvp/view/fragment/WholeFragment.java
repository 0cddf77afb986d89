/*
 * Shows the signed-in user's orders in a pull-to-refresh list and lets the user cancel, refund or
 * finish an order through the MVP presenter. Each list request goes through mPresenter.upOrderList
 * with the stored token, and its answer comes back to upOrderListSus or err. The isNow flag tells
 * a result whether to replace the list (refresh, resume, after an order action) or to append a
 * page (load-more), and pageNo holds the next page to ask for. Order actions record their order ID
 * first and then reload page 1 once the presenter confirms them. After finishing an order, that
 * reload continues on to the comment screen.
 */
package cn.lordarix.www.brandgroup.mvp.view.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.lordarix.www.brandgroup.mvp.view.dialog.isCancelDialog;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceCallBack;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultFooter;
import cn.lordarix.www.brandgroup.utils.down_refresh.DefaultHeader;
import cn.lordarix.www.brandgroup.utils.down_refresh.EventForwardingHelper;
import cn.lordarix.www.brandgroup.utils.down_refresh.NormalBounceHandler;

import com.blankj.utilcode.util.SPUtils;

public class WholeFragment extends BaseFragment<MeOrderContract.View, MeOrderContract.Presenter>implements MeOrderContract.View{
    private static final String TAG = "WholeFragment";
    @BindView(R.id.me_order_rv)
    RecyclerView meOrderRv;
    @BindView(R.id.ll_no_address_order)
    LinearLayout noOrder;
    @BindView(R.id.fl_order)
    FrameLayout flOder;
    @BindView(R.id.bl_order)
    BounceLayout blOrder;
    MeOrderAdapter meOrderAdapter;
    LinearLayoutManager manager;
    isCancelDialog isCancelDialog;
    String cancelOrderID;
    String finishOrderID;
    String ivURL;
    /**
     * Next page for load-more. Refreshes always load page 1, so after a refresh the next page is
     * 2. Example: a load-more asks for page 2, succeeds, and this becomes 3.
     */
    int pageNo = 2;
    /**
     * Set when an order is finished. The next list result then opens the comment screen for
     * finishOrderID and ivURL; a failed request clears it.
     */
    boolean isFinishOrder = false;
    /**
     * Chosen by the adapter for each order: false sends a refund request on confirm, true sends a
     * cancel request.
     */
    boolean isCancelOrder;
    /**
     * True when the next list result should replace the adapter contents; false only while a
     * load-more is pending.
     */
    boolean isNow = true;
    @Override
    protected MeOrderContract.Presenter initPresenter() {
        mPresenter = new MeOrderPersenter();
        // Attached here so the presenter can call back into this fragment as soon as it is
        // created.
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_me_order;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void configViews() {
        isCancelDialog = new isCancelDialog();
        mPresenter.upOrderList(SPUtils.getInstance().getString("Token"),"ANDROID","1","10","");
        meOrderAdapter = new MeOrderAdapter(getActivity());
        manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        meOrderRv.setLayoutManager(manager);
        meOrderRv.setAdapter(meOrderAdapter);
        meOrderAdapter.setFinishOrderListener(new MeOrderAdapter.finishOrderListener() {
            @Override
            public void finishOrder(String orderID,String ivPath) {
                showDialog();
                mPresenter.finishOrder(SPUtils.getInstance().getString("Token"),"ANDROID",orderID+"");
                // Recorded next to the request because finishOrderSus ignores its model, so only
                // these fields say which order to comment on.
                isFinishOrder = true;
                ivURL = ivPath;
                finishOrderID = orderID;
            }
        });
        blOrder.setHeaderView(new DefaultHeader(getActivity()),flOder);
        blOrder.setFooterView(new DefaultFooter(getActivity()),flOder);
        blOrder.setBounceHandler(new NormalBounceHandler(),meOrderRv);
        blOrder.setEventForwardingHelper(new EventForwardingHelper() {
            @Override
            public boolean notForwarding(float downX, float downY, float curX, float curY) {
                return true;
            }
        });
        blOrder.setBounceCallBack(new BounceCallBack() {
            @Override
            public void startRefresh() {
                // A refresh always asks for page 1 and marks its result as a replacement.
                isNow = true;
                mPresenter.upOrderList(SPUtils.getInstance().getString("Token"),"ANDROID","1","10","");

            }

            @Override
            public void startLoadingMore() {
                // Cleared so that upOrderListSus appends this page instead of replacing the list.
                isNow = false;
                mPresenter.upOrderList(SPUtils.getInstance().getString("Token"),"ANDROID",""+pageNo,"10","");
            }
        });
        meOrderAdapter.setListener(new MeOrderAdapter.ClickListener() {
            @Override
            public void cancelOrderListener(String orderID,boolean isCancel) {
                cancelOrderID = orderID;
                isCancelOrder = isCancel;
                // Only stores the choice and asks for confirmation; the request is sent from the
                // dialog listener below.
                isCancelDialog.show(getFragmentManager(),"isCancelDialog");
            }
        });
        isCancelDialog.setListener(new isCancelDialog.cancelOrderListener() {
            @Override
            public void isCancel() {
                showDialog();
                // isCancelOrder false means the order is refunded rather than cancelled.
                if (!isCancelOrder){
                    mPresenter.refundOrder(SPUtils.getInstance().getString("Token"),"ANDROID",cancelOrderID+"");
                    isCancelDialog.dismiss();
                }else{
                    mPresenter.cancelOrder(SPUtils.getInstance().getString("Token"),"ANDROID",cancelOrderID+"");
                    isCancelDialog.dismiss();
                }

            }
        });
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment returns to the foreground, so order states
        // changed on another screen show up. isNow is true at that point, so the list is replaced.
        mPresenter.upOrderList(SPUtils.getInstance().getString("Token"),"ANDROID","1","10","");
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void upOrderListSus(MeOrderModel model) {
        disMissDialog();
        // blOrder becomes null when the view binding is unbound, so a response arriving after that
        // skips these calls. Both states are ended because the response does not say whether it
        // answers a refresh or a load-more.
        if (blOrder!=null) {
            blOrder.setRefreshCompleted();
            blOrder.setLoadingMoreCompleted();
        }
        // A non-empty page hides the empty view. An empty answer to a load-more leaves the list
        // and views unchanged, while an empty page 1 shows the empty view.
        if (model != null && model.getData() != null && model.getData().getResult() != null && model.getData().getResult().size() > 0) {
            noOrder.setVisibility(android.view.View.GONE);
            meOrderRv.setVisibility(android.view.View.VISIBLE);
            if (isNow){
                // Replacing resets paging: page 1 is now shown, so the next load-more asks for
                // page 2.
                pageNo = 2;
                meOrderAdapter.setWholeList(model.getData().getResult());
            }else{
                isNow = true;
                pageNo += 1;
                meOrderAdapter.addWholeList(model.getData().getResult());
            }

        } else if (isNow){
            noOrder.setVisibility(android.view.View.VISIBLE);
            meOrderRv.setVisibility(android.view.View.GONE);
        }
        // any answer ends a load-more, so the next page-1 result replaces the list
        isNow = true;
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
    public void cancelOrderSus(ConfirmModel model) {
        // Reloading page 1 shows the new order state. isNow is already true after the last result,
        // so the list is replaced.
        mPresenter.upOrderList(SPUtils.getInstance().getString("Token"),"ANDROID","1","10","");
        isCancelDialog.dismiss();
    }

    @Override
    public void finishOrderSus(ConfirmModel model) {
        // The result of this reload is where the comment screen opens, because isFinishOrder is
        // still set.
        mPresenter.upOrderList(SPUtils.getInstance().getString("Token"),"ANDROID","1","10","");
        disMissDialog();
    }

    @Override
    public void err(int code, String msg) {
        // isAdded: a dialog never shown has no FragmentManager to dismiss from
        if (isCancelDialog!=null && isCancelDialog.isAdded())
            isCancelDialog.dismiss();
        if (blOrder!=null) {
            // Both refresh and load-more go into their error states, since it is not known which
            // call failed.
            blOrder.setRefreshErr();
            blOrder.setLoadingMoreErr();
        }
        // a failed load-more is over too, and an order whose finishing failed gets no comment
        isNow = true;
        isFinishOrder = false;
        disMissDialog();
        // Prefixing an empty string turns a null message into the text "null" instead of passing
        // null to Toast.
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
    }

}
