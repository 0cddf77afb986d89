/*
 * Shows the user's energy-draw entries as cards, one per ResultBean, from a single row layout.
 * setEnergyDatas replaces the list and addEnergyDatas appends to it, and both redraw everything.
 * onBindViewHolder fills the cover, name, energy progress and counts, then uses bizStatus and, for
 * winners, deliverBizStatus to choose the status image, the result text and which panels show.
 * Tapping opens draw details, logistics or the comment screen, or hands the order id to a
 * registered getGoodsListener.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.MeEnergyModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.comment.CommentActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.energy.EnergyNewsActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.LookFlowActivity;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;
import cn.lordarix.www.brandgroup.utils.RoundImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MeEnergyAdapter extends RecyclerView.Adapter<MeEnergyAdapter.MyViewHolder> {
    Context mContext;
    /**
     * Starts empty, so getItemCount is 0 until data is supplied.
     */
    List<MeEnergyModel.DataBean.ResultBean> energyDatas = new ArrayList<>();
    /**
     * Holds the caller's list reference rather than copying it, so addEnergyDatas later appends
     * into that same list.
     */
    public void setEnergyDatas(List<MeEnergyModel.DataBean.ResultBean> energyDatas) {
        this.energyDatas= energyDatas;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is currently held and redraws all rows.
     */
    public void addEnergyDatas(List<MeEnergyModel.DataBean.ResultBean> energyDatas) {
        this.energyDatas.addAll(energyDatas);
        notifyDataSetChanged();
    }

    public MeEnergyAdapter(Context mContext) {
        this.mContext = mContext;

    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_me_gono, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Glide.with(mContext).load(energyDatas.get(position).getCover()).into(holder.item_gono);
        holder.news_gono.setText(energyDatas.get(position).getGoodName());
        // Both energy values are cast to int before they reach the progress bar.
        holder.pbv_gono.setInAllNum((int) energyDatas.get(position).getTotalEnergy());
        holder.pbv_gono.setJoinNum((int) energyDatas.get(position).getAlreadyEnergy());
        // Float math then an int cast truncates: total 200 with 50 already gives (100/200)*50 =
        // 25; total 3 with 1 gives 33.33, shown as 33.
        holder.have.setText("已加持" + (int) (( 100f / energyDatas.get(position).getTotalEnergy() ) * energyDatas.get(position).getAlreadyEnergy()) + "%能量");
        holder.remain.setText("仅剩" + energyDatas.get(position).getPartakeEnergy()  + "个能量");
        holder.groupNo.setText("期号:" + energyDatas.get(position).getGroupNo());
        holder.countOrder.setText("本期参与"+energyDatas.get(position).getCountOrder()+"人次");
        // bizStatus 1 hides both the winner and prize panels; statuses 2 and 3 show the winner's
        // avatar and number.
        if (energyDatas.get(position).getBizStatus() == 1) {
            Glide.with(mContext).load(R.drawable.conducting).into(holder.iv_status);
            holder.rl_prize.setVisibility(View.GONE);
            holder.rl_rl_prize_people.setVisibility(View.GONE);
        } else if (energyDatas.get(position).getBizStatus() == 2) {
            Glide.with(mContext).load(R.drawable.prize_g).into(holder.iv_status);
            Glide.with(mContext).load(energyDatas.get(position).getWinHeadUrl()).into(holder.get_peopleP_head);
            holder.rl_rl_prize_people.setVisibility(View.VISIBLE);
            holder.rl_prize.setVisibility(View.GONE);
            holder.othor_winMobile.setText("获奖者：" + energyDatas.get(position).getWinMobile());
            holder.tv_gono_result.setText("抽奖结束，未抽中");
        } else if (energyDatas.get(position).getBizStatus() == 3) {
            Glide.with(mContext).load(R.drawable.prize_red).into(holder.iv_status);
            Glide.with(mContext).load(energyDatas.get(position).getWinHeadUrl()).into(holder.get_peopleP_head);
            holder.rl_rl_prize_people.setVisibility(View.VISIBLE);
            holder.othor_winMobile.setText("获奖者：" + energyDatas.get(position).getWinMobile());
            if (energyDatas.get(position).getDeliverBizStatus() == 0) {
                holder.tv_gono_result.setText("抽奖结束,已中奖");
                holder.rl_prize.setVisibility(View.GONE);
            } else if (energyDatas.get(position).getDeliverBizStatus() == 1) {
                holder.tv_gono_result.setText("抽奖结束,待发货");
                holder.rl_prize.setVisibility(View.GONE);
             } else if (energyDatas.get(position).getDeliverBizStatus() == 2) {
                holder.rl_prize.setVisibility(View.VISIBLE);
                holder.tv_gono_result.setText("抽奖结束,已发货");
                holder.ll_get.setVisibility(View.VISIBLE);
                holder.tv_energy_ev.setVisibility(View.GONE);
            }else if(energyDatas.get(position).getDeliverBizStatus() == 3){
                holder.tv_gono_result.setText("抽奖结束,已收货");
                holder.rl_prize.setVisibility(View.VISIBLE);
                holder.ll_get.setVisibility(View.GONE);
                holder.tv_energy_ev.setVisibility(View.VISIBLE);
                holder.tv_energy_ev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("energy", "energy");
                        intent.putExtra("orderID", energyDatas.get(position).getOrderId());
                        intent.putExtra("ivPath", energyDatas.get(position).getCover());
                        intent.setClass(mContext, CommentActivity.class);
                        mContext.startActivity(intent);
                    }
                });
            }else{
                holder.tv_gono_result.setText("抽奖结束,已评论");
                holder.rl_prize.setVisibility(View.GONE);
            }
        }

        // Does nothing until setListener has been called; it then passes the row's order id to the
        // listener.
        holder.tvEnergyGetGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MeEnergyAdapter.this.listener != null) {
                    MeEnergyAdapter.this.listener.getListener(energyDatas.get(position).getOrderId());
                }
            }
        });

        // Opens LookFlowActivity with the cover URL and order id; the row's position is captured
        // at bind time.
        holder.tv_energy_get_logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("energy", "true");
                intent.putExtra("ImageView", energyDatas.get(position).getCover());
                intent.putExtra("orderId",energyDatas.get(position).getOrderId());
                intent.setClass(mContext, LookFlowActivity.class);
                mContext.startActivity(intent);
            }
        });
        // A tap anywhere on the card opens EnergyNewsActivity for the row's luck id.
        holder.rl_energy_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.putExtra("luckID",energyDatas.get(position).getLuckId());
                intent.setClass(mContext,EnergyNewsActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        return energyDatas.size();
    }

    /**
     * Binds each child view once per inflated row; the onBindViewHolder branches rely on these to
     * toggle visibility.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView item_gono;
        TextView news_gono;
        ProgressBarView pbv_gono;
        TextView have;
        TextView remain;
        TextView groupNo;
        TextView tvEnergyGetGoods;
        TextView countOrder;
        ImageView iv_status;
        RelativeLayout rl_prize;
        RelativeLayout rl_rl_prize_people;
        RoundImageView get_peopleP_head;
        TextView othor_winMobile;
        TextView tv_gono_result;
        TextView tv_energy_get_logistics;
        TextView tv_energy_ev;
        LinearLayout ll_get;
        RelativeLayout rl_energy_item;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            item_gono = itemView.findViewById(R.id.item_gono);
            news_gono = itemView.findViewById(R.id.news_gono);
            pbv_gono = itemView.findViewById(R.id.pbv_gono);
            have = itemView.findViewById(R.id.have);
            remain = itemView.findViewById(R.id.remain);
            groupNo = itemView.findViewById(R.id.groupNo);
            tvEnergyGetGoods = itemView.findViewById(R.id.tv_energy_get_goods);
            countOrder=itemView.findViewById(R.id.countOrder);
            iv_status=itemView.findViewById(R.id.iv_status);
            rl_prize=itemView.findViewById(R.id.rl_prize);
            rl_rl_prize_people=itemView.findViewById(R.id.rl_rl_prize_people);
            get_peopleP_head=itemView.findViewById(R.id.get_peopleP_head);
            othor_winMobile=itemView.findViewById(R.id.othor_winMobile);
            tv_gono_result=itemView.findViewById(R.id.tv_gono_result);
            tv_energy_get_logistics=itemView.findViewById(R.id.tv_energy_get_logistics);
            tv_energy_ev=itemView.findViewById(R.id.tv_energy_ev);
            ll_get=itemView.findViewById(R.id.ll_get);
            rl_energy_item=itemView.findViewById(R.id.rl_energy_item);
        }
    }

    /**
     * Null until setListener runs; the goods-button click checks for null before calling it.
     */
    private getGoodsListener listener;

    public void setListener(getGoodsListener listener) {
        this.listener = listener;
    }

    /**
     * Called with the order id of the row whose goods button was tapped.
     */
    public interface getGoodsListener {
        void getListener(String ORDERID);
    }
}
