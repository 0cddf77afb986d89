/*
 * Renders group-buy orders, one card per MeOrderModel.DataBean.ResultBean, and sends taps on a
 * card to other screens or to the host's callbacks. onBindViewHolder picks the card's action
 * panels from getBizStatus(). Each status from 0 to 9 shows its own set of panels and hides the
 * rest, and then the shared fields (cover, name, amount, progress, joined and remaining counts)
 * are filled in for every card. Cancel and refund taps go to the ClickListener set through
 * setListener, and confirm-receipt taps go to finishOrderListener. Pay, look, comment and detail
 * taps start UnderWayActivity, LookFlowActivity or CommentActivity with the order id as an extra.
 * setWholeList replaces the data and addWholeList appends to it.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.MeOrderModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.comment.CommentActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.LookFlowActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.UnderWayActivity;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MeOrderAdapter extends RecyclerView.Adapter<MeOrderAdapter.MyViewHolder> {
    /**
     * Null until setListener is called; both taps that use it check for null before calling it.
     */
    private ClickListener cancelOrderListener;
    /**
     * Set by setFinishOrderListener and used only by the tap on tvMeOrderGet3 when its label is
     * not "去评论".
     */
    private finishOrderListener finishOrderListener;
    /**
     * Starts out empty, so getItemCount and addWholeList work before the first setWholeList.
     */
    List<MeOrderModel.DataBean.ResultBean> wholeList = new ArrayList<>();
    Context context;

    public MeOrderAdapter(Context context) {
        this.context = context;
    }

    public void setWholeList(List<MeOrderModel.DataBean.ResultBean> wholeList) {
        // The caller's list is kept by reference, so later addWholeList calls append into that
        // same list object.
        this.wholeList = wholeList;
        notifyDataSetChanged();
    }

    public void addWholeList(List<MeOrderModel.DataBean.ResultBean> wholeList) {
        // Appends another batch: 10 rows held plus 10 new ones gives 20 rows. notifyDataSetChanged
        // then rebinds all 20, not just the new ones.
        this.wholeList.addAll(wholeList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_me_order, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {
        // The click listeners below capture this index. They are created anew on every bind, so a
        // recycled holder points at its current row.
        int pos = position;
        // Every branch for 0 to 9 sets llMeOrder0, llMeOrder3, llMeOrder6, tvMeOrder5, ll_refund
        // and complete, so a recycled card does not keep the panels of its last status. A status
        // outside 0 to 9 matches no branch and leaves them as the previous bind set them.
        if (wholeList.get(position).getBizStatus() == 0) {
            viewHolder.llMeOrder0.setVisibility(View.VISIBLE);
            viewHolder.llMeOrder3.setVisibility(View.GONE);
            viewHolder.tvMeOrder5.setVisibility(View.GONE);
            viewHolder.ll_refund.setVisibility(View.GONE);
            viewHolder.llMeOrder6.setVisibility(View.GONE);
            viewHolder.complete.setVisibility(View.GONE);
        } else if (wholeList.get(position).getBizStatus() == 1) {
            // Statuses 1 and 2 show the status text together with the tv_refund action. Statuses
            // 5, 7 and 8 show the text in ll_refund but hide tv_refund.
            viewHolder.tvMeOrder5.setText("拼团中");
            viewHolder.tvMeOrder5.setVisibility(View.VISIBLE);
            viewHolder.tv_refund.setVisibility(View.VISIBLE);
            viewHolder.ll_refund.setVisibility(View.VISIBLE);

            viewHolder.llMeOrder0.setVisibility(View.GONE);
            viewHolder.llMeOrder3.setVisibility(View.GONE);
            viewHolder.llMeOrder6.setVisibility(View.GONE);
            viewHolder.complete.setVisibility(View.GONE);
        } else if (wholeList.get(position).getBizStatus() == 2) {
            viewHolder.tvMeOrder5.setText("拼团成功，待发货");
            viewHolder.tvMeOrder5.setVisibility(View.VISIBLE);
            viewHolder.ll_refund.setVisibility(View.VISIBLE);
            viewHolder.tv_refund.setVisibility(View.VISIBLE);
            viewHolder.llMeOrder0.setVisibility(View.GONE);
            viewHolder.llMeOrder3.setVisibility(View.GONE);
            viewHolder.llMeOrder6.setVisibility(View.GONE);
            viewHolder.complete.setVisibility(View.GONE);
        } else if (wholeList.get(position).getBizStatus() == 3) {
            viewHolder.llMeOrder3.setVisibility(View.VISIBLE);
            // A reused holder may carry status 4's "去评论" or status 9's GONE.
            viewHolder.tvMeOrderGet3.setText("确认收货");
            viewHolder.tvMeOrderGet3.setVisibility(View.VISIBLE);
            viewHolder.llMeOrder0.setVisibility(View.GONE);
            viewHolder.tvMeOrder5.setVisibility(View.GONE);
            viewHolder.ll_refund.setVisibility(View.GONE);
            viewHolder.llMeOrder6.setVisibility(View.GONE);
            viewHolder.complete.setVisibility(View.GONE);
        } else if (wholeList.get(position).getBizStatus() == 4) {
            viewHolder.llMeOrder3.setVisibility(View.VISIBLE);
            // The tvMeOrderGet3 click handler reads this label back, so the text itself decides
            // between commenting and confirming receipt.
            viewHolder.tvMeOrderGet3.setText("去评论");
            viewHolder.tvMeOrderGet3.setVisibility(View.VISIBLE);

            viewHolder.llMeOrder0.setVisibility(View.GONE);
            viewHolder.tvMeOrder5.setVisibility(View.GONE);
            viewHolder.ll_refund.setVisibility(View.GONE);
            viewHolder.llMeOrder6.setVisibility(View.GONE);
            viewHolder.complete.setVisibility(View.GONE);
        } else if (wholeList.get(position).getBizStatus() == 5) {
            viewHolder.tvMeOrder5.setText("拼团失败，已退款");
            viewHolder.tvMeOrder5.setVisibility(View.VISIBLE);
            viewHolder.tv_refund.setVisibility(View.GONE);
            viewHolder.ll_refund.setVisibility(View.VISIBLE);

            viewHolder.llMeOrder0.setVisibility(View.GONE);
            viewHolder.llMeOrder3.setVisibility(View.GONE);
            viewHolder.llMeOrder6.setVisibility(View.GONE);
            viewHolder.complete.setVisibility(View.GONE);
        } else if (wholeList.get(position).getBizStatus() == 6) {
            // Status 6 shows only its own panel, whose tvMeOrderPayFor6 button opens
            // UnderWayActivity.
            viewHolder.llMeOrder6.setVisibility(View.VISIBLE);
            viewHolder.ll_refund.setVisibility(View.GONE);
            viewHolder.tvMeOrder5.setVisibility(View.GONE);
            viewHolder.llMeOrder0.setVisibility(View.GONE);
            viewHolder.llMeOrder3.setVisibility(View.GONE);
            viewHolder.complete.setVisibility(View.GONE);
        } else if (wholeList.get(position).getBizStatus() == 7) {
            viewHolder.tvMeOrder5.setText("取消订单");
            viewHolder.tvMeOrder5.setVisibility(View.VISIBLE);
            viewHolder.ll_refund.setVisibility(View.VISIBLE);
            viewHolder.tv_refund.setVisibility(View.GONE);
            viewHolder.llMeOrder0.setVisibility(View.GONE);
            viewHolder.llMeOrder3.setVisibility(View.GONE);
            viewHolder.llMeOrder6.setVisibility(View.GONE);
            viewHolder.complete.setVisibility(View.GONE);
        } else if (wholeList.get(position).getBizStatus() == 8) {
            viewHolder.tvMeOrder5.setText("退款/售后");
            viewHolder.complete.setVisibility(View.GONE);
            viewHolder.tvMeOrder5.setVisibility(View.VISIBLE);
            viewHolder.ll_refund.setVisibility(View.VISIBLE);
            viewHolder.tv_refund.setVisibility(View.GONE);
            viewHolder.llMeOrder0.setVisibility(View.GONE);
            viewHolder.llMeOrder3.setVisibility(View.GONE);
            viewHolder.llMeOrder6.setVisibility(View.GONE);
        } else if (wholeList.get(position).getBizStatus() == 9) {
            // Only status 9 shows the complete marker. It hides tvMeOrderGet3 as well as its
            // llMeOrder3 panel.
            viewHolder.complete.setVisibility(View.VISIBLE);
            viewHolder.ll_refund.setVisibility(View.GONE);
            viewHolder.tv_refund.setVisibility(View.GONE);
            viewHolder.llMeOrder0.setVisibility(View.GONE);
            viewHolder.llMeOrder3.setVisibility(View.GONE);
            viewHolder.llMeOrder6.setVisibility(View.GONE);
            viewHolder.tvMeOrderGet3.setVisibility(View.GONE);
            viewHolder.tvMeOrder5.setVisibility(View.GONE);
        }
        viewHolder.tvMeOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelOrderListener != null) {
                    // isCancel is true for this tap on the status-0 panel. The tv_refund tap below
                    // sends false to the same callback.
                    cancelOrderListener.cancelOrderListener(wholeList.get(pos).getOrderId() + "", true);
                }
            }
        });
        viewHolder.tvMeOrderPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The id is sent as a String under "orderID".
                intent.putExtra("orderID", wholeList.get(pos).getOrderId() + "");
                intent.setClass(context, UnderWayActivity.class);
                context.startActivity(intent);
            }
        });
        viewHolder.tvMeOrderLook3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // LookFlowActivity gets the id under "orderId" and the cover under "ImageView",
                // both as Strings.
                intent.putExtra("orderId", wholeList.get(pos).getOrderId() + "");
                intent.putExtra("ImageView", wholeList.get(pos).getCover() + "");
                intent.setClass(context, LookFlowActivity.class);
                context.startActivity(intent);
            }
        });
        viewHolder.tvMeOrderGet3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares against the label set during bind. "去评论" (status 4) opens
                // CommentActivity with the id and cover as returned. Any other text, such as
                // status 3's "确认收货", goes to finishOrderListener with the id as a String.
                if (viewHolder.tvMeOrderGet3.getText().equals("去评论")) {
                    Intent intent = new Intent();
                    intent.putExtra("orderID", wholeList.get(pos).getOrderId());
                    intent.putExtra("ivPath", wholeList.get(pos).getCover());
                    intent.setClass(context, CommentActivity.class);
                    context.startActivity(intent);
                } else {
                    // setFinishOrderListener must have been called before a status-3 card is
                    // confirmed, because this call goes straight to the field.
                    finishOrderListener.finishOrder(wholeList.get(pos).getOrderId() + "", wholeList.get(pos).getCover());
                }
            }
        });
        viewHolder.tvMeOrderPayFor6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Passes getOrderId() as returned, whereas tvMeOrderPay above sends it as a String
                // under the same key.
                intent.putExtra("orderID", wholeList.get(pos).getOrderId());
                intent.setClass(context, UnderWayActivity.class);
                context.startActivity(intent);
            }
        });
        /**
         * (退货退款和取消订单操作)
         */
        viewHolder.tv_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelOrderListener != null) {
                    // false tells this tap apart from the cancel tap on the status-0 panel, which
                    // sends true.
                    cancelOrderListener.cancelOrderListener(wholeList.get(pos).getOrderId() + "", false);
                }
            }
        });
        /**
         * 基本操作
         */
        Glide.with(context).load(wholeList.get(position).getCover()).into(viewHolder.ivMeOrder);
        viewHolder.tvMeOrderName.setText("" + wholeList.get(position).getGoodName());
        // The amount appears after a ¥ sign exactly as getAmount() turns into text, with no number
        // formatting.
        viewHolder.tvMeOrderAmount.setText("¥" + wholeList.get(position).getAmount());
        // The progress bar gets both the joined count and the total. The two texts below show the
        // joined count and the remaining count from the same row.
        viewHolder.pbvMeOrder.setJoinNum(wholeList.get(position).getAlreadyNumber());
        viewHolder.pbvMeOrder.setInAllNum(wholeList.get(position).getTotalNumber());
        viewHolder.tvMeOrderAlready.setText(wholeList.get(position).getAlreadyNumber() + "人已团");
        viewHolder.tvMeOrderSurplus.setText("仅剩" + wholeList.get(position).getSurplusNumber() + "名额");

        viewHolder.llNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击跳到详情页面
                Intent intent = new Intent();
                // Tapping the card body opens the same UnderWayActivity as the pay buttons, with
                // the id under "orderID" as returned.
                intent.putExtra("orderID", wholeList.get(pos).getOrderId());
                intent.setClass(context, UnderWayActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // setWholeList(null) leaves wholeList null, and this check then reports zero rows.
        return wholeList == null ? 0 : wholeList.size();
    }

    /**
     * Finds each child view once per inflated card. onBindViewHolder toggles the status panels
     * (llMeOrder0, llMeOrder3, llMeOrder6, ll_refund, complete) on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMeOrder;
        TextView tvMeOrderName;
        ProgressBarView pbvMeOrder;
        TextView tvMeOrderAlready;
        TextView tvMeOrderSurplus;
        TextView tvMeOrderAmount;
        TextView tvMeOrderCancel, tvMeOrderPay;
        LinearLayout ll_refund;
        TextView tv_refund;
        TextView complete;

        LinearLayout llMeOrder0;
        TextView tvMeOrder5;

        LinearLayout llMeOrder3;
        TextView tvMeOrderLook3;
        TextView tvMeOrderGet3;

        LinearLayout llMeOrder6;
        TextView tvMeOrderPayFor6;

        LinearLayout llNews;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivMeOrder = itemView.findViewById(R.id.iv_me_order);
            tvMeOrderName = itemView.findViewById(R.id.tv_me_order_name);
            pbvMeOrder = itemView.findViewById(R.id.pbv_me_order);
            tvMeOrderAlready = itemView.findViewById(R.id.tv_me_order_already);
            tvMeOrderSurplus = itemView.findViewById(R.id.tv_me_order_surplus);
            tvMeOrderAmount = itemView.findViewById(R.id.tv_me_order_amount);

            tvMeOrderCancel = itemView.findViewById(R.id.tv_me_order_cancel);
            tvMeOrderPay = itemView.findViewById(R.id.tv_me_order_pay);
            llMeOrder0 = itemView.findViewById(R.id.ll_me_order_0);
            tvMeOrder5 = itemView.findViewById(R.id.tv_me_order_5);
            llMeOrder3 = itemView.findViewById(R.id.ll_me_order_3);
            tvMeOrderLook3 = itemView.findViewById(R.id.tv_me_order_look_3);
            tvMeOrderGet3 = itemView.findViewById(R.id.tv_me_order_get_3);
            llMeOrder6 = itemView.findViewById(R.id.ll_me_order_6);
            tvMeOrderPayFor6 = itemView.findViewById(R.id.tv_me_order_pay_for_6);

            llNews = itemView.findViewById(R.id.ll_news);

            ll_refund = itemView.findViewById(R.id.ll_refund);
            tv_refund = itemView.findViewById(R.id.tv_refund);
            complete = itemView.findViewById(R.id.complete);
        }
    }

    /**
     * The host registers here to handle cancel taps (isCancel true) and refund taps (isCancel
     * false).
     */
    public void setListener(ClickListener listener) {
        this.cancelOrderListener = listener;
    }

    public void setFinishOrderListener(finishOrderListener listener) {
        this.finishOrderListener = listener;
    }

    public interface ClickListener {
        /**
         * orderID is built from getOrderId() joined with an empty string.
         */
        void cancelOrderListener(String orderID, boolean isCancel);
    }

    public interface finishOrderListener {
        /**
         * Gets the order id as a String and the cover value as returned by getCover().
         */
        void finishOrder(String orderID, String ivPath);
    }
}
