/*
 * Adapter for paged lists of past draw rounds: setBeforeList starts a fresh list from the first
 * page, addBeforeList appends later pages, and onBindViewHolder fills each item_before row from
 * its ResultBean. It loads the cover and the winner's avatar with Glide and drives a
 * ProgressBarView from the total and already-added energy. Each row is switched between a running
 * state and a drawn state by bizStatus, and every row opens EnergyNewsActivity with the round's
 * luckId.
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
import cn.lordarix.www.brandgroup.mvp.model.BeforeModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.energy.EnergyNewsActivity;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;
import cn.lordarix.www.brandgroup.utils.RoundImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Past rounds (往期) of one lucky draw in item_before rows: the round's goods, number and energy
 * progress, and once it is drawn (bizStatus other than 1) its winner. A row tap opens that round's
 * EnergyNewsActivity.
 */
public class BeforeAdapter extends RecyclerView.Adapter<BeforeAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Never null: it starts empty, and setBeforeList always installs a new ArrayList, so
     * getItemCount can read size directly and addBeforeList can append.
     */
    private List<BeforeModel.DataBean.ResultBean> beforeList = new ArrayList<>();

    public BeforeAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the rows with a copy of the given page.
     */
    public void setBeforeList(List<BeforeModel.DataBean.ResultBean> list) {
        // Copying means later appends never write into the caller's list; a null argument throws
        // here, since the ArrayList constructor needs a collection.
        beforeList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addBeforeList(List<BeforeModel.DataBean.ResultBean> list) {
        // Appends after the rows already shown: a first page of 10 followed by a page of 10 gives
        // 20 rows, and the full notify redraws all of them.
        beforeList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_before, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final BeforeModel.DataBean.ResultBean bean = beforeList.get(position);
        Glide.with(mContext).load(bean.getCover()).into(holder.iv_before_cover);
        holder.tv_before_name.setText(bean.getGoodName());
        holder.tv_before_no.setText("期号:" + bean.getGroupNo());
        // The bar's total comes from getTotalEnergy and its filled amount from getAlreadyEnergy,
        // both taken from the round as given.
        holder.pbv_before.setInAllNum(bean.getTotalEnergy());
        holder.pbv_before.setJoinNum(bean.getAlreadyEnergy());
        holder.tv_before_have.setText("已加持" + bean.getAlreadyEnergy() + "能量");
        // The remaining figure is the server's getPartakeEnergy value, not a total minus the
        // already-added energy worked out here.
        holder.tv_before_remain.setText("剩余" + bean.getPartakeEnergy() + "能量");
        holder.tv_before_count.setText("本期参与" + bean.getCountOrder() + "人次");
        // Both branches set the text, the background and the visibility of the winner block,
        // because a recycled holder may still carry the other state. Any status other than 1
        // counts as drawn.
        if (bean.getBizStatus() == 1) {
            // Still running: no winner yet.
            holder.tv_before_status.setText("进行中");
            holder.tv_before_status.setBackgroundResource(R.drawable.before_status_run);
            holder.ll_before_win.setVisibility(View.GONE);
        } else {
            holder.tv_before_status.setText("已开奖");
            holder.tv_before_status.setBackgroundResource(R.drawable.before_status_end);
            holder.ll_before_win.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bean.getWinHeadUrl()).into(holder.riv_before_win);
            holder.tv_before_win_mobile.setText("获奖者：" + bean.getWinMobile());
            holder.tv_before_middle.setText("中奖号码：" + bean.getMiddleNo());
            holder.tv_before_date.setText("开奖时间：" + bean.getWinDate());
        }
        // bean is final and captured, so the tap opens the round this holder was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The round reaches EnergyNewsActivity only as its luckId, under the key "luckID".
                Intent intent = new Intent();
                intent.putExtra("luckID", bean.getLuckId());
                intent.setClass(mContext, EnergyNewsActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // No null check is needed, because this class never sets beforeList to null.
        return beforeList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_before_cover;
        TextView tv_before_name;
        TextView tv_before_no;
        TextView tv_before_status;
        ProgressBarView pbv_before;
        TextView tv_before_have;
        TextView tv_before_remain;
        TextView tv_before_count;
        LinearLayout ll_before_win;
        RoundImageView riv_before_win;
        TextView tv_before_win_mobile;
        TextView tv_before_middle;
        TextView tv_before_date;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_before_cover = itemView.findViewById(R.id.iv_before_cover);
            tv_before_name = itemView.findViewById(R.id.tv_before_name);
            tv_before_no = itemView.findViewById(R.id.tv_before_no);
            tv_before_status = itemView.findViewById(R.id.tv_before_status);
            pbv_before = itemView.findViewById(R.id.pbv_before);
            tv_before_have = itemView.findViewById(R.id.tv_before_have);
            tv_before_remain = itemView.findViewById(R.id.tv_before_remain);
            tv_before_count = itemView.findViewById(R.id.tv_before_count);
            ll_before_win = itemView.findViewById(R.id.ll_before_win);
            riv_before_win = itemView.findViewById(R.id.riv_before_win);
            tv_before_win_mobile = itemView.findViewById(R.id.tv_before_win_mobile);
            tv_before_middle = itemView.findViewById(R.id.tv_before_middle);
            tv_before_date = itemView.findViewById(R.id.tv_before_date);
        }
    }
}
