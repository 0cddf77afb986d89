/*
 * Shows one order's details and the actions available at its current stage. onResume asks the
 * presenter for the order using the id from the launching intent and a stored Token.
 * upOrderNewsSus then fills in prices, consignee, goods and cover, and shows the panel and buttons
 * that match bizStatus. Clicks either open payment, comment, logistics or address-choice screens
 * with values saved by that load, or ask the presenter to confirm receipt, refund or list returns.
 * The receipt and refund success callbacks reload the order, and err hides the progress dialog and
 * shows the message.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.order;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.UnderWayContract;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmModel;
import cn.lordarix.www.brandgroup.mvp.model.ReturnModel;
import cn.lordarix.www.brandgroup.mvp.model.UnderWayModel;
import cn.lordarix.www.brandgroup.mvp.persenter.UnderWayPresenter;
import cn.lordarix.www.brandgroup.mvp.view.activity.address.ChoiceAddress;
import cn.lordarix.www.brandgroup.mvp.view.activity.comment.CommentActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.LookFlowActivity;
import cn.lordarix.www.brandgroup.mvp.view.dialog.AlreadyReturnDialog;
import cn.lordarix.www.brandgroup.mvp.view.dialog.EstimateDialog;
import cn.lordarix.www.brandgroup.mvp.view.dialog.isCancelDialog;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;
import cn.lordarix.www.brandgroup.utils.Utils;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;

public class UnderWayActivity extends BaseActivity<UnderWayContract.View, UnderWayContract.Presenter> implements UnderWayContract.View {

    @BindView(R.id.estimate_return_price)
    TextView estimateReturnPrice;
    @BindView(R.id.actual_return_price)
    TextView actualReturnPrice;
    /**
     * Replaced on every load with the id the server returns, and can also be set through
     * setOrderID. Every action that targets the order reads it.
     */
    String orderID;
    @BindView(R.id.tv_after)
    TextView tv_after;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.way_0)
    TextView way0;
    @BindView(R.id.ll0)
    LinearLayout ll0;
    @BindView(R.id.way_order_no)
    TextView wayOrderNo;
    @BindView(R.id.way_create_date)
    TextView wayCreateDate;
    @BindView(R.id.iv_ishave)
    ImageView ivISHave;
    @BindView(R.id.iv_way_view)
    ImageView ivWayView;
    @BindView(R.id.way_good_name)
    TextView wayGoodName;
    @BindView(R.id.way_freight)
    TextView wayFreight;
    @BindView(R.id.way_amount)
    TextView wayAmount;
    @BindView(R.id.way_address_price)
    TextView wayAddressPrice;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.way_name)
    TextView wayName;
    @BindView(R.id.way_call)
    TextView wayCall;
    @BindView(R.id.way_address)
    TextView wayAddress;
    @BindView(R.id.way_ev)
    TextView wayEv;
    @BindView(R.id.way_refund)
    TextView wayRefund;
    @BindView(R.id.ll_under_lose)
    LinearLayout llLose;
    @BindView(R.id.ll_under_get)
    LinearLayout llUnderGet;
    @BindView(R.id.ll_stay_collect)
    LinearLayout llStayCollect;
    @BindView(R.id.ll_under_finish)
    LinearLayout llFinish;
    @BindView(R.id.ll_not_give)
    LinearLayout llNotGive;
    @BindView(R.id.tv_compensate_msg)
    TextView tvCompensateMsg;
    @BindView(R.id.under_type)
    LinearLayout underType;
    @BindView(R.id.under_pbv)
    ProgressBarView underPBV;
    @BindView(R.id.under_assemble)
    LinearLayout underAssemble;
    @BindView(R.id.under_view)
    View underView;
    @BindView(R.id.iv_share_red)
    ImageView iv_share_red;
    @BindView(R.id.tv_under_start)
    TextView tvStart;
    @BindView(R.id.tv_under_end)
    TextView tvEnd;
    @BindView(R.id.rl_return_price)
    RelativeLayout rl_return_price;
    /**
     * String form of the order amount, saved on load and passed to the payment screen.
     */
    String totalMoney;
    String addressId;
    String groupId;
    /**
     * Filled only when the server returns a code. A later load without one keeps the old value,
     * but it also hides the share icon that uses it.
     */
    String inviteCode;
    /**
     * Cover URL from the last load, forwarded to the logistics, payment and comment screens.
     */
    String ivPath;
    EstimateDialog estimateDialog;
    isCancelDialog isCancelDialog;

    @Override
    protected UnderWayContract.Presenter initPresenter() {
        // The view is attached before the presenter is returned, so presenter callbacks can reach
        // this activity.
        mPresenter = new UnderWayPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void configViews() {
        // The no-delivery panel starts out unclickable. Only a load with bizStatus 6 and
        // compensate status 0 enables it.
        llNotGive.setClickable(false);
    }

    @Override
    public void initDatas() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_under_way;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is reloaded on every resume, so it refreshes after the payment, comment or
        // address screens close. Nothing loads if the intent has no orderID extra or an empty one.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("orderID"))) {
            showDialog();
            mPresenter.upOrderNews(SPUtils.getInstance().getString("Token"),"ANDROID",""+getIntent().getStringExtra("orderID"));
        }
    }

    /**
     * All listed ids share this switch. ll_not_give only reaches it while upOrderNewsSus has left
     * that panel clickable.
     */
    @OnClick({R.id.way_refund,R.id.ll_not_give, R.id.fl_under_left, R.id.tv_stay_look, R.id.way_0, R.id.way_ev, R.id.tv_stay_get,R.id.rl_estimate,R.id.iv_share_red,R.id.rl_return_price})
    public void onViewClicked(View view) {
        // Built up front but used only by the branches that start another activity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.way_refund:
                // A new dialog is created on each tap. On confirmation the listener shows
                // progress, requests the refund for orderID and dismisses the dialog; the result
                // arrives in refundSus.
                isCancelDialog = new isCancelDialog();
                isCancelDialog.show(getSupportFragmentManager(),"isCancelDialog");
                isCancelDialog.setListener(new isCancelDialog.cancelOrderListener() {
                    @Override
                    public void isCancel() {
                        UnderWayActivity.this.showDialog();
                        mPresenter.refund( SPUtils.getInstance().getString("Token"),"ANDROID",orderID);
                        UnderWayActivity.this.isCancelDialog.dismiss();
                    }
                });
                break;
            case R.id.rl_return_price:
                showDialog();
                // The response is shown by seeReturnSus. This row is only clickable when the last
                // load had a non-zero actual return price.
                mPresenter.seeReturn( SPUtils.getInstance().getString("Token"),"ANDROID",orderID,3);
                break;
            case R.id.iv_share_red:
                Utils.showShare(UnderWayActivity.this, "", null, wayGoodName.getText().toString(), inviteCode, 3);
                break;
            case R.id.fl_under_left:
                finish();
                break;
            case R.id.tv_stay_look:
                intent.putExtra("ImageView", "" + ivPath);
                intent.putExtra("orderId",""+orderID);
                intent.setClass(this, LookFlowActivity.class);
                startActivity(intent);
                break;
            case R.id.way_0:
                // The order id is written to the shared static Utils.id as well as to the extras.
                Utils.id=orderID;
                intent.putExtra("orderID", "" + orderID);
                intent.putExtra("iv", "" + ivPath);
                intent.putExtra("totalMoney", "" + totalMoney);
                // The "address" extra carries the goods-name text, and "money" carries the
                // displayed price string, currency sign included.
                intent.putExtra("address", "" + wayGoodName.getText());
                intent.putExtra("money", "" + wayAmount.getText());
                intent.putExtra("wayFreight", "" + wayFreight.getText());
                intent.setClass(this, PayOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.way_ev:
                intent.putExtra("ivPath",ivPath);
                intent.putExtra("orderID", orderID);
                intent.setClass(this, CommentActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_stay_get:
                showDialog();
                // The progress dialog stays up through getGoodsSus until the reload in
                // upOrderNewsSus hides it.
                mPresenter.getGoods(SPUtils.getInstance().getString("Token"),"ANDROID",""+orderID);
                break;
            case R.id.ll_not_give:
                intent.putExtra("orderID","" + orderID);
                intent.setClass(this, ChoiceAddress.class);
                // onActivityResult only calls super, so the result of request 272 is never read
                // here; the onResume reload is what refreshes the screen.
                startActivityForResult(intent, 272);
                break;
            case R.id.rl_estimate:
                estimateDialog = new EstimateDialog();
                estimateDialog.show(getSupportFragmentManager(),"estimateDialog");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    @Override
    public void upOrderNewsSus(UnderWayModel model) {
        // Server values replace the stored order fields, so later clicks act on what was last
        // shown.
        orderID = model.getData().getOrderId();
        totalMoney = "" + model.getData().getAmount();
        // compareTo is used because BigDecimal.equals also compares scale: 0.00 equals ZERO under
        // compareTo but not under equals. A non-zero amount shows the indicator and makes the
        // return-price row open the return list.
        if (model.getData().getActualReturnPrice().compareTo(BigDecimal.ZERO) != 0) {
            ivISHave.setVisibility(View.VISIBLE);
            rl_return_price.setClickable(true);
        } else {
            rl_return_price.setClickable(false);
            ivISHave.setVisibility(View.INVISIBLE);
        }
        // Amounts are shown with BigDecimal's own formatting; for example, 12.50 is shown as "-
        // ¥12.50".
        actualReturnPrice.setText("- ¥" + model.getData().getActualReturnPrice());
        estimateReturnPrice.setText("- ¥" + model.getData().getEstimateReturnPrice());
        tvFreight.setText("+ ¥" + model.getData().getFreightPrice());
        tvPrice.setText("¥" + model.getData().getPrice());
        groupId = model.getData().getGroupId();
        if (model.getData().getInviteCode() != null) {
            inviteCode = model.getData().getInviteCode();
            iv_share_red.setVisibility(View.VISIBLE);
        } else {
            iv_share_red.setVisibility(View.GONE);
        }
        // The status panels are hidden first, so a reload after an action here shows only the new
        // state's panel; each branch then shows its own.
        ll0.setVisibility(View.GONE);
        // way0, wayEv, wayRefund, underView and llStayCollect are not reset here. Each branch sets
        // them itself, and any that a branch leaves alone keep their state from the previous load.
        underAssemble.setVisibility(View.GONE);
        underType.setVisibility(View.GONE);
        llUnderGet.setVisibility(View.GONE);
        llFinish.setVisibility(View.GONE);
        llLose.setVisibility(View.GONE);
        llNotGive.setVisibility(View.GONE);
        if (model.getData().getBizStatus()==0) {
            underView.setVisibility(View.GONE);
            ll0.setVisibility(View.VISIBLE);
            way0.setVisibility(View.VISIBLE);
            wayEv.setVisibility(View.GONE);
            wayRefund.setVisibility(View.GONE);
        } else if (model.getData().getBizStatus()==1) {
            ll0.setVisibility(View.GONE);
            wayRefund.setVisibility(View.VISIBLE);
            way0.setVisibility(View.GONE);
            underAssemble.setVisibility(View.VISIBLE);
            wayEv.setVisibility(View.GONE);
            underPBV.setInAllNum(model.getData().getTotalNumber());
            underPBV.setJoinNum(model.getData().getAlreadyNumber());
            tvStart.setText(model.getData().getAlreadyNumber()+"人已团");
            tvEnd.setText("仅剩"+model.getData().getSurplusNumber()+"个名额");
        } else if (model.getData().getBizStatus()==2) {
            underType.setVisibility(View.VISIBLE);
            wayRefund.setVisibility(View.VISIBLE);
            underAssemble.setVisibility(View.GONE);
            underView.setVisibility(View.GONE);
            wayEv.setVisibility(View.GONE);
        } else if (model.getData().getBizStatus()==3) {
            wayEv.setVisibility(View.GONE);
            wayRefund.setVisibility(View.GONE);
            llUnderGet.setVisibility(View.VISIBLE);
            llStayCollect.setVisibility(View.VISIBLE);
            underType.setVisibility(View.GONE);
            underView.setVisibility(View.GONE);
        } else if (model.getData().getBizStatus()==4) {
            wayEv.setVisibility(View.VISIBLE);
            wayRefund.setVisibility(View.GONE);
            llFinish.setVisibility(View.VISIBLE);
            llStayCollect.setVisibility(View.GONE);
            underView.setVisibility(View.GONE);
        } else if (model.getData().getBizStatus()==5) {
            wayEv.setVisibility(View.GONE);
            llLose.setVisibility(View.VISIBLE);
            underView.setVisibility(View.GONE);
            wayRefund.setVisibility(View.GONE);
        } else if (model.getData().getBizStatus()==6) {
            wayEv.setVisibility(View.GONE);
            llNotGive.setVisibility(View.VISIBLE);
            underView.setVisibility(View.GONE);
            wayRefund.setVisibility(View.GONE);
            // Reset first so a reload with another compensate status cannot leave the panel
            // clickable from an earlier load.
            llNotGive.setClickable(false);
            if (model.getData().getCompensateBizStatus()==0) {
                // Only compensate status 0 lets a tap open ChoiceAddress, and the message asks the
                // user to choose a compensation path.
                llNotGive.setClickable(true);
                tvCompensateMsg.setText(model.getData().getCompensateMsg()+",请选择赔偿路径>>");
                // Not clickable, so a tap on the message reaches llNotGive.
                tvCompensateMsg.setClickable(false);
            } else if (model.getData().getCompensateBizStatus()==1) {
                tvCompensateMsg.setText(""+model.getData().getCompensateMsg());
            } else {
                tvCompensateMsg.setText("" + model.getData().getCompensateMsg());
            }
        } else if (model.getData().getBizStatus()==7) {
            wayEv.setVisibility(View.GONE);
            wayRefund.setVisibility(View.GONE);
        } else if (model.getData().getBizStatus()==8) {
            wayRefund.setVisibility(View.GONE);
            wayEv.setVisibility(View.GONE);
            llFinish.setVisibility(View.VISIBLE);
            tv_after.setText("已退款");
        } else {
            wayRefund.setVisibility(View.GONE);
            wayEv.setVisibility(View.GONE);
            llFinish.setVisibility(View.GONE);
            llStayCollect.setVisibility(View.GONE);
        }
        wayName.setText("" + model.getData().getConsignee());
        wayCall.setText("" + model.getData().getConsigneeMobile());
        wayAddress.setText("" + model.getData().getConsigneeAddress());
        // Saved for the click handlers before the cover is loaded into the image view.
        ivPath = model.getData().getCover();
        Glide.with(this).load(model.getData().getCover()).into(ivWayView);
        wayGoodName.setText("" + model.getData().getGoodName());
        wayAmount.setText("￥" + model.getData().getPrice());
        // A freight price of zero, at any scale, shows the free-shipping label instead of the
        // amount.
        if (model.getData().getFreightPrice().compareTo(BigDecimal.ZERO) == 0) {
            wayFreight.setText("(免运费)");
        } else {
            wayFreight.setText("(运费:￥" + model.getData().getFreightPrice() + ")");
        }
        wayOrderNo.setText("订单编号：" + model.getData().getOrderNo());
        wayCreateDate.setText("下单时间：" + model.getData().getCreateDate());
        wayAddressPrice.setText("￥" + model.getData().getAmount());
        // Hides the progress dialog shown by onResume or by the action that led to this reload.
        disMissDialog();
    }

    @Override
    public void getGoodsSus(ConfirmModel model) {
        Toast.makeText(this, "收货成功", Toast.LENGTH_SHORT).show();
        // The reload uses the stored orderID, and its completion hides the dialog shown by
        // tv_stay_get.
        mPresenter.upOrderNews(SPUtils.getInstance().getString("Token"),"ANDROID",""+orderID);
    }

    @Override
    public void seeReturnSus(ReturnModel model) {
        // The progress dialog is hidden before the return list is shown in its own dialog.
        disMissDialog();
        AlreadyReturnDialog dialog = new AlreadyReturnDialog();
        dialog.setReturnList(model.getData());
        dialog.show(getSupportFragmentManager(),"returnDialog");
    }

    @Override
    public void refundSus(ConfirmModel model) {
        // Unlike getGoodsSus, this reloads using the launching intent's extra rather than the
        // stored orderID.
        mPresenter.upOrderNews(SPUtils.getInstance().getString("Token"),"ANDROID",""+getIntent().getStringExtra("orderID"));
    }

    @Override
    public void err(int code, String msg) {
        // Any failed request hides the progress dialog, so the screen does not stay blocked after
        // an error.
        disMissDialog();
        Toast.makeText(this, ""+msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable e) {

    }
}
