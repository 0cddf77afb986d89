/*
 * Binds group-buy goods into rows inflated from itme_rob, one row per MainMoreModel result bean.
 * Callers replace the list with setUpList or append a further page with addUpList, and both redraw
 * every row. Each row shows the cover image through Glide, the name, the joined and remaining
 * counts, the crossed-out original and net prices, the current price, and a ProgressBarView fed
 * the joined and total counts. Tapping a row opens MarketDetailsActivity with the bean's group id
 * under the "GroupId" extra.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
RecyclerView
ProgressBarView自定义图形
 */
public class MainRobAdapter extends RecyclerView.Adapter<MainRobAdapter.MyViewHolder> {
    private static final String TAG = "MainRobAdapter";
    Context mContext;
    List<MainMoreModel.DataBean.ResultBean> upList = new ArrayList<>();
    public MainRobAdapter(Context context) {
        mContext = context;
    }

    /**
     * The adapter keeps the caller's list object, and addUpList appends into that same list; for
     * null it keeps an empty list of its own.
     */
    public void setUpList(List<MainMoreModel.DataBean.ResultBean> upList) {
        this.upList = upList == null ? new ArrayList<>() : upList;
        notifyDataSetChanged();
    }

    /**
     * Appends into whatever list setUpList stored, which may be the caller's own list object, so
     * that list grows too. The argument must not be null, because its size is logged before
     * anything else.
     */
    public void addUpList(List<MainMoreModel.DataBean.ResultBean> list){
        Log.i(TAG, "addUpList: "+list.size());
        upList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.itme_rob,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        Log.i(TAG, "onBindViewHolder: "+i);
        if (upList.size() == 0){
            myViewHolder.noHave.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.noHave.setVisibility(View.GONE);
        }
        // Every field comes from the bean at the bound position. The joined and remaining counts
        // are wrapped in the "人已团" and "仅剩…个名额" text.
        Glide.with(mContext).load(upList.get(i).getCover()).into(myViewHolder.ivHomeRob);
        myViewHolder.tvGroup.setText(""+upList.get(i).getGroupGoodName());
        myViewHolder.tvAlready.setText(""+upList.get(i).getAlreadyNumber()+"人已团");
        myViewHolder.tvSurplus.setText("仅剩"+upList.get(i).getSurplusNumber()+"个名额");
        myViewHolder.robOriginal.setText("￥"+upList.get(i).getOriginalPrice());
        // Strike-through is added to the paint's flags, keeping the others such as anti-aliasing.
        myViewHolder.robOriginal.getPaint().setFlags(myViewHolder.robOriginal.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG);
        myViewHolder.robMin.setText("￥"+upList.get(i).getNetSellingPrice());
        myViewHolder.robMin.getPaint().setFlags(myViewHolder.robMin.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG);
        myViewHolder.tvPrice.setText("￥"+upList.get(i).getPrice());
        // The progress bar gets the joined and total counts. requestLayout then makes a recycled
        // bar lay out again with the new values.
        myViewHolder.pbView.setJoinNum(upList.get(i).getAlreadyNumber());
        myViewHolder.pbView.setInAllNum(upList.get(i).getTotalNumber());
        myViewHolder.pbView.requestLayout();
        // Each bind replaces the row's listener. The listener reads upList at click time with the
        // position captured here, so the list must still hold that index when the row is tapped.
        myViewHolder.llRob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The group id is put with the getter's own type, while MarketAdapterA sends it as
                // a string.
                intent.putExtra("GroupId",upList.get(i).getGroupId());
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
     * Looks up each child view once when a row is inflated, so that binds only set values.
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
        TextView noHave;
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
            noHave = itemView.findViewById(R.id.no_have);
        }
    }
}
