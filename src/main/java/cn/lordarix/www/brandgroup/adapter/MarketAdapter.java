/*
 * Builds one list with a header row at position 0, followed by one group-buy row per bean in
 * takeList, so item position p shows takeList entry p - 1. The header is inflated from
 * market_head_new. It nests a vertical RecyclerView driven by a fresh MraketHeadAdapter given
 * headList, hides its popular section and nested list when headList is empty, and links to
 * ChoiceBrandActiviy and MoreActivity. Goods rows use itme_rob like the other rob adapters and
 * open MarketDetailsActivity with the bean's group id. setTakeList, addTakeList and setHeadList
 * each copy or append their list and then redraw every row.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.MainMoreModel;
import cn.lordarix.www.brandgroup.mvp.model.MarketMoresModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.ChoiceBrandActiviy;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MarketDetailsActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MoreActivity;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MarketAdapter extends RecyclerView.Adapter<MarketAdapter.ViewHolder> {
    /**
     * These are the view-type codes that getItemViewType returns. onCreateViewHolder,
     * onBindViewHolder and the ViewHolder constructor all test against them.
     */
    private static final int HEAD = 0;
    private static final int BRAND = 1;
    Context context;
    List<MainMoreModel.DataBean.ResultBean> takeList = new ArrayList<>();
    /**
     * A new instance replaces this one every time the header row is bound.
     */
    MraketHeadAdapter mraketHeadAdapter;
    List<MarketMoresModel.DataBean> headList = new ArrayList<>();
    public MarketAdapter(Context context) {
        this.context = context;
    }

    /**
     * After this call the adapter holds its own copy of the caller's list (an empty list for null),
     * and addTakeList appends into that copy.
     */
    public void setTakeList(List<MainMoreModel.DataBean.ResultBean> takeList) {
        this.takeList.clear();
        this.takeList = takeList == null ? new ArrayList<>() : new ArrayList<>(takeList);
        notifyDataSetChanged();
    }

    /**
     * Appends into the adapter's own copy made by setTakeList. The argument must not be null.
     */
    public void addTakeList(List<MainMoreModel.DataBean.ResultBean> list) {
        takeList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The header row reads this list when bound; after the call the adapter holds its own copy of
     * the caller's list (an empty list for null).
     */
    public void setHeadList(List<MarketMoresModel.DataBean> headList) {
        this.headList.clear();
        this.headList = headList == null ? new ArrayList<>() : new ArrayList<>(headList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        // Here i is the view type, not a position.
        if (i == HEAD) {
            view = LayoutInflater.from(context).inflate(R.layout.market_head_new, viewGroup, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.itme_rob, viewGroup, false);
        }
        return new ViewHolder(view,i);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Comparing a position with HEAD works because getItemViewType makes position 0, and only
        // position 0, the header.
        if (i == HEAD) {
            if (headList == null||headList.size()==0){
                viewHolder.rl_market_popular.setVisibility(View.GONE);
                viewHolder.rv_market_head.setVisibility(View.GONE);
            }else {
                viewHolder.rl_market_popular.setVisibility(View.VISIBLE);
                viewHolder.rv_market_head.setVisibility(View.VISIBLE);
            }
            // Each header bind makes a new layout manager and a new MraketHeadAdapter, attaches
            // them, and hands over the current headList. The nested list therefore shows whatever
            // setHeadList last stored.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mraketHeadAdapter = new MraketHeadAdapter(context);
            viewHolder.rv_market_head.setLayoutManager(linearLayoutManager);
            viewHolder.rv_market_head.setAdapter(mraketHeadAdapter);
            mraketHeadAdapter.setHeadList(headList);
            viewHolder.rl_market_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(context, ChoiceBrandActiviy.class);
                    context.startActivity(intent);
                }
            });
            viewHolder.rl_market_popular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(context, MoreActivity.class);
                    context.startActivity(intent);
                }
            });
        } else {
            if (takeList.size() == 0) {
                viewHolder.noHave.setVisibility(View.VISIBLE);
                viewHolder.ll_la.setVisibility(View.GONE);
            } else {
                // item_rob_view shows only on the last goods row. For example, with 3 beans the
                // item count is 4, goods rows sit at positions 1 to 3, and only position 3 equals
                // takeList.size().
                if (takeList.size() == i){
                    viewHolder.item_rob_view.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.item_rob_view.setVisibility(View.GONE);
                }
                viewHolder.noHave.setVisibility(View.GONE);
                viewHolder.ll_la.setVisibility(View.VISIBLE);
                // Position i reads takeList index i - 1 because the header takes position 0.
                Glide.with(context).load(takeList.get(i - 1).getCover()).into(viewHolder.ivHomeRob);
                viewHolder.tvGroup.setText("" + takeList.get(i - 1).getGroupGoodName());
                viewHolder.tvAlready.setText("" + takeList.get(i - 1).getAlreadyNumber() + "人已团");
                viewHolder.tvSurplus.setText("仅剩" + takeList.get(i - 1).getSurplusNumber() + "个名额");
                viewHolder.robOriginal.setText("￥" + takeList.get(i - 1).getOriginalPrice());
                // setFlags replaces all of the paint's flags with the strike-through flag alone.
                // MainRobAdapter instead ORs the flag into the existing ones.
                viewHolder.robOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.robMin.setText("￥" + takeList.get(i - 1).getNetSellingPrice());
                viewHolder.robMin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.tvPrice.setText("￥" + takeList.get(i - 1).getPrice());
                viewHolder.pbView.setJoinNum(takeList.get(i - 1).getAlreadyNumber());
                viewHolder.pbView.setInAllNum(takeList.get(i - 1).getTotalNumber());
                viewHolder.pbView.requestLayout();
                // The listener reads takeList at click time with the position captured at bind,
                // again offset by one for the header.
                viewHolder.llRob.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("GroupId", takeList.get(i - 1).getGroupId());
                        intent.setClass(context, MarketDetailsActivity.class);
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the header, so the count is at least 1 even when takeList is empty.
        return takeList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEAD;
        } else {
            return BRAND;
        }
    }

    /**
     * One holder class serves both view types. Only the fields for its own type are looked up; the
     * others stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rv_market_head;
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
        LinearLayout ll_la;
        RelativeLayout rl_market_all;
        RelativeLayout rl_market_popular;
        View item_rob_view;
        /**
         * This constructor looks up no child views, so all fields stay null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
        public ViewHolder(View itemView,int i){
            super(itemView);
            if (i == HEAD){
                rl_market_popular = itemView.findViewById(R.id.rl_market_popular);
                rl_market_all = itemView.findViewById(R.id.rl_market_all);
                rv_market_head = itemView.findViewById(R.id.rv_market_head);
            } else {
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
                ll_la = itemView.findViewById(R.id.ll_la);
                item_rob_view = itemView.findViewById(R.id.item_rob_view);
            }
        }
    }
}
