/*
 * Binds a plain list of group-buy beans into itme_rob rows, one per bean, with no header, no
 * empty-state view and no append method. Each row shows the cover through Glide, the name, the
 * joined and remaining counts, the crossed-out original and net prices, the current price, and a
 * progress bar fed the joined and total counts. Tapping a row starts MarketDetailsActivity with
 * the bean's group id as a string extra named "GroupId".
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.MainMoreModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MarketDetailsActivity;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/*
抢拼团列表
 */
public class MarketAdapterA extends RecyclerView.Adapter<MarketAdapterA.MyViewHolder> {
    Context mContext;
    List<MainMoreModel.DataBean.ResultBean> upList = new ArrayList<>();
    public MarketAdapterA(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.itme_rob,viewGroup,false);
        return new MyViewHolder(view);
    }

    /**
     * Keeps the caller's list object itself. A null list gives zero rows through getItemCount.
     */
    public void setUpList(List<MainMoreModel.DataBean.ResultBean> upList) {
        this.upList = upList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        Glide.with(mContext).load(upList.get(i).getCover()).into(myViewHolder.ivHomeRob);
        myViewHolder.tvGroup.setText(""+upList.get(i).getGroupGoodName());
        myViewHolder.tvAlready.setText(""+upList.get(i).getAlreadyNumber()+"人已团");
        myViewHolder.tvSurplus.setText("仅剩"+upList.get(i).getSurplusNumber()+"个名额");
        myViewHolder.robOriginal.setText("￥"+upList.get(i).getOriginalPrice());
        // Sets the paint's flags to the strike-through flag alone, replacing any flags it had.
        myViewHolder.robOriginal.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
        myViewHolder.robMin.setText("￥"+upList.get(i).getNetSellingPrice());
        myViewHolder.robMin.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
        myViewHolder.tvPrice.setText("￥"+upList.get(i).getPrice());
        myViewHolder.pbView.setJoinNum(upList.get(i).getAlreadyNumber());
        myViewHolder.pbView.setInAllNum(upList.get(i).getTotalNumber());
        // requestLayout makes a recycled progress bar lay out again with the new joined and total
        // counts.
        myViewHolder.pbView.requestLayout();
        // The listener reads upList at click time with the position captured at bind, so the list
        // must still hold that index when the row is tapped.
        myViewHolder.llRob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Concatenating with an empty string sends the group id as a String extra,
                // whatever type the getter returns. The receiving screen has to read it as a
                // string.
                intent.putExtra("GroupId",""+upList.get(i).getGroupId());
                intent.setClass(mContext,MarketDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return upList == null ? 0:upList.size();
    }
    /**
     * Holds the child views found once when a row is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        ProgressBarView pbView;
        TextView robOriginal;
        TextView robMin;
        RelativeLayout llRob;
        ImageView ivHomeRob;
        TextView tvGroup;
        TextView tvAlready;
        TextView tvSurplus;
        TextView tvPrice;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            pbView = itemView.findViewById(R.id.pb_view);
            robOriginal = itemView.findViewById(R.id.tv_rob_original);
            robMin = itemView.findViewById(R.id.tv_rob_min);
            llRob = itemView.findViewById(R.id.rl_rob);
            ivHomeRob = itemView.findViewById(R.id.iv_home_rob);
            tvGroup = itemView.findViewById(R.id.tv_group);
            tvAlready = itemView.findViewById(R.id.tv_already);
            tvSurplus = itemView.findViewById(R.id.tv_surplus);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
