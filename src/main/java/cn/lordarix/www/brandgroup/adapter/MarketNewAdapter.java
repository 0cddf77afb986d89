/*
 * Renders a list of group-buy items, one card per ResultBean, all inflated from a single row
 * layout. Callers either replace the list with setMallDatas or append a page with addMallDatas,
 * and both redraw the whole list. onBindViewHolder reads the item at the given position and fills
 * the card: label chips, cover image, title, a progress bar of joined against total places, the
 * price, and up to three comparison prices. Tapping the card opens MarketDetailsActivity for that
 * item's group id.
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

public class MarketNewAdapter extends RecyclerView.Adapter<MarketNewAdapter.MyViewHolder>{
    private static final String TAG = "MarketNewAdapter";
    /**
     * Shared Glide options applied only to the cover image; the comparison-price logos load
     * without them.
     */
    RequestOptions requestOptions = new RequestOptions();
    private Context mContext;
    private choiceListener listener;
    private static final int HEAD = 0;
    private static final int LIST = 1;
    /**
     * Backing list for getItemCount and every bind; starts empty, so the list shows no rows until
     * data is set.
     */
    private List<NewMallModel.DataBean.ResultBean> mallDatas=new ArrayList<>();
    public MarketNewAdapter(Context mContext) {
        this.mContext = mContext;
        // Uses the same drawable while loading and when loading fails, so a cover slot never stays
        // blank.
        requestOptions.placeholder(R.drawable.pit).error(R.drawable.pit);
    }
    /**
     * A single list reused across binds, cleared and refilled from the current row's
     * comma-separated labels each time.
     */
    List<String> labels = new ArrayList<String>();
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_new, viewGroup, false);
        return new MyViewHolder(view);
    }
    /**
     * Clears the list held so far, then adopts the caller's list itself, so later addMallDatas
     * calls append to that caller-owned list.
     */
    public void setMallDatas(List<NewMallModel.DataBean.ResultBean> mallDatas) {
        this.mallDatas.clear();
        this.mallDatas=mallDatas;
        notifyDataSetChanged();
    }
    /**
     * Appends a page to the current list and redraws every row, not just the appended range.
     */
    public void addMallDatas(List<NewMallModel.DataBean.ResultBean> list){
        this.mallDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
       // Rows are recycled, so both branches set the chip group's visibility; a row without labels
       // must not keep chips from a previous item.
       if(!TextUtils.isEmpty(mallDatas.get(position).getLabels())){
           myViewHolder.item_market_hvg.setVisibility(View.VISIBLE);
           // String.split drops trailing empty parts, so "a,b," gives two labels; ",a" still gives
           // an empty first label.
           String [] arr=mallDatas.get(position).getLabels().split(",");
           labels.clear();
           for(String data:arr){
               labels.add(data);
           }
           myViewHolder.item_market_hvg.setData(labels);
           myViewHolder.item_market_hvg.setMyClickListener(new HotRecommendViewGroup.MyClickListener() {
               @Override
               public void onClick(String keyword) {

               }
           });
       }else {
           // GONE rather than INVISIBLE, so the label area takes no space on rows without labels.
           myViewHolder.item_market_hvg.setVisibility(View.GONE);
       }
        Glide.with(mContext).load(mallDatas.get(position).getCover()).apply(requestOptions).into(myViewHolder.iv_mall_new);
        myViewHolder.tv_new_news.setText(mallDatas.get(position).getGroupGoodName());
        myViewHolder.tv_new_news.setTypeface(Utils.createTypeface(mContext, "PingFang Bold.ttf"));
        myViewHolder.tv_mall_numdesc.setText(mallDatas.get(position).getNumDesc());
        // Total places set before joined places; both come straight from the item with no range
        // check here.
        myViewHolder.pbv_mall_new.setInAllNum(mallDatas.get(position).getTotalNumber());
        myViewHolder.pbv_mall_new.setJoinNum(mallDatas.get(position).getAlreadyNumber());
        // The joined count is shown with a fixed suffix, and the remaining count is wrapped in a
        // fixed prefix and suffix on the next lines.
        myViewHolder.tv_mall_alreadynumber.setText(mallDatas.get(position).getAlreadyNumber()+"人已团");
        myViewHolder.tv_mall_alreadynumber.setTypeface(Utils.createTypeface(mContext, "PingFang Bold.ttf"));
        myViewHolder.tv_mall_surplusnumber.setText("仅剩"+mallDatas.get(position).getSurplusNumber()+"个名额");
        myViewHolder.tv_mall_surplusnumber.setTypeface(Utils.createTypeface(mContext, "PingFang Bold.ttf"));
        // intValue drops the fraction, so a price of 99.9 shows as "￥99".
        SpannableStringBuilder builder = new SpannableStringBuilder("￥" + mallDatas.get(position).getPrice().intValue());
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(14));
        // Span 0 to 1 covers only the leading currency sign, sizing it to 14sp converted to pixels
        // while the digits keep the view's own text size.
        builder.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        myViewHolder.tv_new_market_p.setText(builder);
        myViewHolder.tv_new_market_p.setTypeface(Utils.createTypeface(mContext, "PingFang Bold.ttf"));
        // Captures the bind-time position; the click reads that index from mallDatas when tapped.
        myViewHolder.ll_new_market.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, MarketDetailsActivity.class);
                intent.putExtra("true","true");
                intent.putExtra("GroupId",mallDatas.get(position).getGroupId());
                mContext.startActivity(intent);
            }
        });

        // A null or empty comparison list hides the whole strip; otherwise slot one is always
        // filled and slots two and three follow the list size.
        if( mallDatas.get(position).getGoodOtherPriceDTO() != null && mallDatas.get(position).getGoodOtherPriceDTO().size() != 0){
            myViewHolder.ll_other_market.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mallDatas.get(position).getGoodOtherPriceDTO().get(0).getOtherLogo()).into(myViewHolder.iv_one_market);
            myViewHolder.tv_new_oprice_me.setText("￥"+mallDatas.get(position).getGoodOtherPriceDTO().get(0).getOtherPrice().intValue());
            // Each slot is shown only when the list is long enough, e.g. size 2 shows slots one
            // and two and hides slot three.
            if(mallDatas.get(position).getGoodOtherPriceDTO().size() >= 2){
                myViewHolder.iv_tow_new_market.setVisibility(View.VISIBLE);
                myViewHolder.tv_tow_p_market.setVisibility(View.VISIBLE);
                myViewHolder.tv_tow_p_market.setText( "￥"+mallDatas.get(position).getGoodOtherPriceDTO().get(1).getOtherPrice().intValue());
                Glide.with(mContext).load(mallDatas.get(position).getGoodOtherPriceDTO().get(1).getOtherLogo()).into(myViewHolder.iv_tow_new_market);
                // Slot three is reached only from inside the size-2 branch, so it needs size 3 or
                // more; items beyond the third are not shown.
                if(mallDatas.get(position).getGoodOtherPriceDTO().size() >= 3){
                    myViewHolder.iv_three_new_market.setVisibility(View.VISIBLE);
                    myViewHolder.tv_three_p_market.setVisibility(View.VISIBLE);
                    myViewHolder.tv_three_p_market.setText( "￥"+mallDatas.get(position).getGoodOtherPriceDTO().get(2).getOtherPrice().intValue());
                    Glide.with(mContext).load(mallDatas.get(position).getGoodOtherPriceDTO().get(2).getOtherLogo()).into(myViewHolder.iv_three_new_market);
                }else {
                    myViewHolder.iv_three_new_market.setVisibility(View.GONE);
                    myViewHolder.tv_three_p_market.setVisibility(View.GONE);
                }
            }else {
                // Size exactly 1: both later slots are hidden, because a recycled row may still
                // show them from an earlier item.
                myViewHolder.tv_three_p_market.setVisibility(View.GONE);
                myViewHolder.iv_three_new_market.setVisibility(View.GONE);
                myViewHolder.iv_tow_new_market.setVisibility(View.GONE);
                myViewHolder.tv_tow_p_market.setVisibility(View.GONE);
            }
        }else {
            // INVISIBLE keeps the strip's space, so cards with and without comparison prices keep
            // the same height.
            myViewHolder.ll_other_market.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mallDatas.size();
    }

    /**
     * Looks up every child view once per inflated row so binds do not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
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
        public MyViewHolder(View itemView) {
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
            ll_other_market=itemView.findViewById(R.id.ll_other_market);
            iv_one_market=itemView.findViewById(R.id.iv_one_market);
            tv_new_oprice_me=itemView.findViewById(R.id.tv_new_oprice_market);
            iv_tow_new_market=itemView.findViewById(R.id.iv_tow_new_market);
            tv_tow_p_market=itemView.findViewById(R.id.tv_tow_p_market);
            iv_three_new_market=itemView.findViewById(R.id.iv_three_new_market);
            tv_three_p_market=itemView.findViewById(R.id.tv_three_p_market);
        }

    }

    public void setListener(MarketNewAdapter.choiceListener listener) {
        this.listener = listener;
    }

    public interface choiceListener{
        void clickListener(boolean isChecked, String check_value, String id, boolean isChoiceAll);
    }
}
