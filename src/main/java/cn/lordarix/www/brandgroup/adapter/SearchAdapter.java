/*
 * Binds group-buy search results into RecyclerView rows of layout item_market_new. Each row shows
 * a cover image, a name, a description, a progress bar of joined versus total places, the
 * remaining places, a price with a smaller currency sign, and up to three other-platform logos
 * with prices. setDatas replaces the row list and addDatas appends to it, and each then redraws
 * every row. Tapping a row opens MarketDetailsActivity with the item's group id in the "GroupId"
 * extra. Holders are recycled, so each bind sets the visibility of every optional view explicitly
 * instead of only setting it when the view is shown.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.NewMallModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MarketDetailsActivity;
import cn.lordarix.www.brandgroup.utils.HotRecommendViewGroup;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;
import cn.lordarix.www.brandgroup.utils.Utils;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The list behind every row. setDatas stores the caller's list itself, so later addDatas calls
     * append into that same list object.
     */
    List<NewMallModel.DataBean.ResultBean> datas = new ArrayList<>();
    /**
     * One scratch list for the whole adapter. Each bind that has labels clears it and refills it
     * from the comma-separated labels string.
     */
    List<String> labels = new ArrayList<>();
    /**
     * Shared by every cover load, so a missing or failed cover shows the pit drawable. The
     * other-platform logos are loaded without these options.
     */
    RequestOptions requestOptions = new RequestOptions();


    public SearchAdapter(Context context) {
        this.mContext = context;
        requestOptions
                .placeholder(R.drawable.pit)
                .error(R.drawable.pit);
    }

    /**
     * Keeps the list by reference, not as a copy. getItemCount calls size() on it, so a null
     * argument would make it throw.
     */
    public void setDatas(List<NewMallModel.DataBean.ResultBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list setDatas last stored, or to the initial empty list. It then
     * redraws all rows, not just the new range.
     */
    public void addDatas(List<NewMallModel.DataBean.ResultBean> data) {
        datas.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_market_new, viewGroup, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        // Labels arrive as one comma-separated string, so "new,hot" becomes two tags. String.split
        // drops trailing empty entries, so "new,hot," also gives two tags.
        if (!TextUtils.isEmpty(datas.get(i).getLabels())) {

            String[] split = datas.get(i).getLabels().split(",");
            labels.clear();
            for (String string : split) {
                labels.add(string);
            }
            myViewHolder.item_market_hvg.setVisibility(View.VISIBLE);
            myViewHolder.item_market_hvg.setData(labels);
            myViewHolder.item_market_hvg.setMyClickListener(new HotRecommendViewGroup.MyClickListener() {
                @Override
                public void onClick(String item) {
                }
            });
        } else {
            // GONE removes the tag row's space, so rows without labels collapse it.
            myViewHolder.item_market_hvg.setVisibility(View.GONE);
        }


        Glide.with(mContext).load(datas.get(i).getCover()).apply(requestOptions).into(myViewHolder.iv_mall_new);
        myViewHolder.tv_new_news.setText(datas.get(i).getGroupGoodName());
        myViewHolder.tv_new_news.setTypeface(Utils.createTypeface(mContext, "PingFang Bold.ttf"));
        myViewHolder.tv_mall_numdesc.setText(datas.get(i).getNumDesc());
        // The total and joined counts set the progress bar, and the joined count is also shown as
        // text below it.
        myViewHolder.pbv_mall_new.setInAllNum(datas.get(i).getTotalNumber());
        myViewHolder.pbv_mall_new.setJoinNum(datas.get(i).getAlreadyNumber());
        myViewHolder.tv_mall_alreadynumber.setText(datas.get(i).getAlreadyNumber() + "人已团");
        myViewHolder.tv_mall_surplusnumber.setText("仅剩" + datas.get(i).getSurplusNumber() + "个名额");
        // The price is turned into text with intValue(), so no fractional part is ever shown, and
        // the currency sign is put in front of it.
        SpannableStringBuilder builder = new SpannableStringBuilder("￥" + datas.get(i).getPrice().intValue());
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.sp2px(12));     //设置成12sp
        // The span covers only index 0 to 1, which is the single currency character. It shrinks
        // that character to 12sp, converted to pixels, while the digits keep the TextView's own
        // size. For "￥128", the sign is drawn at 12sp and "128" at the view's size.
        builder.setSpan(span, 0, "￥".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        myViewHolder.tv_new_market_p.setText(builder);

        myViewHolder.tv_new_market_p.setTypeface(Utils.createTypeface(mContext, "PingFang Bold.ttf"));
        // The listener captures the position given to this bind and reads the group id from datas
        // at click time.
        myViewHolder.ll_new_market.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, MarketDetailsActivity.class);
                intent.putExtra("GroupId", datas.get(i).getGroupId());
                mContext.startActivity(intent);

            }
        });

        // With no other-platform prices the block is made INVISIBLE, not GONE, so it still takes
        // up its space in the layout.
        if (datas.get(i).getGoodOtherPriceDTO() == null || datas.get(i).getGoodOtherPriceDTO().size() == 0) {
            myViewHolder.ll_other_market.setVisibility(View.INVISIBLE);
        } else {
            myViewHolder.ll_other_market.setVisibility(View.VISIBLE);

            // Slot one is filled whenever the list is non-empty, and slots two and three depend on
            // its size. A size of 2 shows two slots and hides the third. A size of 5 shows only
            // the first three entries.
            Glide.with(mContext).load(datas.get(i).getGoodOtherPriceDTO().get(0).getOtherLogo()).into(myViewHolder.iv_one_market);
            myViewHolder.tv_new_oprice_me.setText("￥" + datas.get(i).getGoodOtherPriceDTO().get(0).getOtherPrice().intValue());

            if (datas.get(i).getGoodOtherPriceDTO().size() >= 2) {
                myViewHolder.iv_tow_new_market.setVisibility(View.VISIBLE);
                myViewHolder.tv_tow_p_market.setVisibility(View.VISIBLE);
                myViewHolder.tv_tow_p_market.setText("￥" + datas.get(i).getGoodOtherPriceDTO().get(1).getOtherPrice().intValue());
                Glide.with(mContext).load(datas.get(i).getGoodOtherPriceDTO().get(1).getOtherLogo()).into(myViewHolder.iv_tow_new_market);

                if (datas.get(i).getGoodOtherPriceDTO().size() >= 3) {
                    myViewHolder.iv_three_new_market.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(datas.get(i).getGoodOtherPriceDTO().get(2).getOtherLogo()).into(myViewHolder.iv_three_new_market);
                    myViewHolder.tv_three_p_market.setVisibility(View.VISIBLE);
                    myViewHolder.tv_three_p_market.setText("￥" + datas.get(i).getGoodOtherPriceDTO().get(2).getOtherPrice().intValue());
                } else {
                    // Hidden explicitly because a recycled holder may still show a third price
                    // from an earlier row.
                    myViewHolder.iv_three_new_market.setVisibility(View.GONE);
                    myViewHolder.tv_three_p_market.setVisibility(View.GONE);
                }
            } else {
                // With only one price, both later slots are hidden, for the same recycling reason.
                myViewHolder.tv_three_p_market.setVisibility(View.GONE);
                myViewHolder.iv_tow_new_market.setVisibility(View.GONE);
                myViewHolder.iv_three_new_market.setVisibility(View.GONE);
                myViewHolder.tv_tow_p_market.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up each child view once when the holder is created, so binds don't search the view
     * tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        HotRecommendViewGroup item_market_hvg;
        ImageView iv_mall_new;
        TextView tv_new_news;
        TextView tv_mall_numdesc;
        ProgressBarView pbv_mall_new;
        TextView tv_mall_alreadynumber;
        TextView tv_mall_surplusnumber;
        LinearLayout ll_new_market;
        TextView tv_new_market_p;

        LinearLayout ll_other_market;
        ImageView iv_one_market;
        TextView tv_new_oprice_me;
        ImageView iv_tow_new_market;
        TextView tv_tow_p_market;
        ImageView iv_three_new_market;
        TextView tv_three_p_market;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            item_market_hvg = itemView.findViewById(R.id.item_market_hvg);
            iv_mall_new = itemView.findViewById(R.id.iv_mall_new);
            tv_new_news = itemView.findViewById(R.id.tv_new_news);
            tv_mall_numdesc = itemView.findViewById(R.id.tv_mall_numdesc);
            pbv_mall_new = itemView.findViewById(R.id.pbv_mall_new);
            tv_mall_alreadynumber = itemView.findViewById(R.id.tv_mall_alreadynumber);
            tv_mall_surplusnumber = itemView.findViewById(R.id.tv_mall_surplusnumber);
            ll_new_market = itemView.findViewById(R.id.ll_new_market);
            tv_new_market_p = itemView.findViewById(R.id.tv_new_market_p);

            ll_other_market = itemView.findViewById(R.id.ll_other_market);
            iv_one_market = itemView.findViewById(R.id.iv_one_market);
            tv_new_oprice_me = itemView.findViewById(R.id.tv_new_oprice_market);
            iv_tow_new_market = itemView.findViewById(R.id.iv_tow_new_market);
            tv_tow_p_market = itemView.findViewById(R.id.tv_tow_p_market);
            iv_three_new_market = itemView.findViewById(R.id.iv_three_new_market);
            tv_three_p_market = itemView.findViewById(R.id.tv_three_p_market);
        }
    }
}
