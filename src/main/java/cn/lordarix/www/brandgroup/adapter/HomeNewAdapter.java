/*
 * Binds group-buy results to RecyclerView rows. Each row shows a cover image, name, description, a
 * progress bar of joined versus total places, the price, up to three other-platform prices with
 * logos, and optional comma-separated labels. Data comes in through setNewHomeDatas, which
 * replaces the list, or addNewHomeDatas, which appends to it; both rebind every row. Only row 0
 * also shows a fixed image, and a tap on it goes to the dialogListener set with setListener. Each
 * row's buy button opens MarketDetailsActivity with that row's GroupId.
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
import cn.lordarix.www.brandgroup.mvp.model.NewHomeModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MarketDetailsActivity;
import cn.lordarix.www.brandgroup.utils.HotRecommendViewGroup;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;
import cn.lordarix.www.brandgroup.utils.Utils;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class HomeNewAdapter extends RecyclerView.Adapter<HomeNewAdapter.MyViewHolder> {

    private static final String TAG = "HomeNewAdapter";

    private Context mContext;
    /**
     * Rows are read from this list by position, and getItemCount returns its size, so it has to be
     * non-null whenever the RecyclerView lays out.
     */
    private List<NewHomeModel.DataBean.GroupBuyBean.ResultBean> newHomeDatas = new ArrayList<>();
    /**
     * Optional; while it is null, a tap on the row-0 image does nothing.
     */
    private dialogListener listener;

    /**
     * The two option fields declared further down already exist here, because field initialisers
     * run before the statements of a constructor body.
     */
    public HomeNewAdapter(Context context) {
        this.mContext = context;
        // requestOptions goes with every row's cover image, and request goes with the fixed image
        // on row 0.
        requestOptions.placeholder(R.drawable.pit)
                .error(R.drawable.pit);
        request.placeholder(R.drawable.home_iv)
                .error(R.drawable.home_iv);
    }

    /**
     * Keeps the given list itself, not a copy, so later addNewHomeDatas calls append to that same
     * list.
     */
    public void setNewHomeDatas(List<NewHomeModel.DataBean.GroupBuyBean.ResultBean> newHomeDatas) {
        this.newHomeDatas = newHomeDatas;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is held, so 10 held plus 10 added gives 20 rows;
     * notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void addNewHomeDatas(List<NewHomeModel.DataBean.GroupBuyBean.ResultBean> newHomeDatas) {
        this.newHomeDatas.addAll(newHomeDatas);
        notifyDataSetChanged();
    }

    RequestOptions requestOptions = new RequestOptions();
    RequestOptions request = new RequestOptions();

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_new, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * A single list shared by every bind. It is cleared and refilled from the current row's labels
     * before it is passed to the label group.
     */
    List<String> labels = new ArrayList<>();

    /**
     * Each view that appears on only some rows is set visible in one branch and gone in the other,
     * because a recycled holder would otherwise keep the previous row's state.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        Glide.with(mContext).load(newHomeDatas.get(i).getCover()).apply(requestOptions).into(viewHolder.iv_new_home);
        // Only the first row shows the extra image. The listener field is read at tap time, so a
        // listener set after binding is still called.
        if (i == 0) {
            Glide.with(mContext).load(R.drawable.home_iv).apply(request).into(viewHolder.iv_tow_m);
            viewHolder.iv_tow_m.setVisibility(View.VISIBLE);
            viewHolder.iv_tow_m.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickDialog();
                    }
                }
            });
        } else {
            viewHolder.iv_tow_m.setVisibility(View.GONE);
        }
        // Labels arrive as one comma-separated string, so "new,hot" becomes two labels; a null or
        // empty string hides the group.
        if (!TextUtils.isEmpty(newHomeDatas.get(i).getLabels())) {
            viewHolder.item_home_hvg.setVisibility(View.VISIBLE);
            String[] labelStr = newHomeDatas.get(i).getLabels().split(",");
            labels.clear();
            for (String s : labelStr) {
                labels.add(s);
            }
            viewHolder.item_home_hvg.setData(labels);
            viewHolder.item_home_hvg.setMyClickListener(new HotRecommendViewGroup.MyClickListener() {
                @Override
                public void onClick(String labelStr) {
                }
            });
        } else {
            viewHolder.item_home_hvg.setVisibility(View.GONE);
        }


        viewHolder.tv_new_news.setText(newHomeDatas.get(i).getGroupGoodName());
        viewHolder.tv_new_news.setTypeface(Utils.createTypeface(mContext, "PingFang Bold.ttf"));
        viewHolder.numDesc.setText(newHomeDatas.get(i).getNumDesc());
        viewHolder.pbv_new.setInAllNum(newHomeDatas.get(i).getTotalNumber());
        viewHolder.pbv_new.setJoinNum(newHomeDatas.get(i).getAlreadyNumber());
        viewHolder.tv_nw_alreadynumber.setText(newHomeDatas.get(i).getAlreadyNumber() + "人已团");
        viewHolder.tv_nw_alreadynumber.setTypeface(Utils.createTypeface(mContext, "PingFang Bold.ttf"));
        viewHolder.tv_new_surplusnumber.setText("仅剩" + newHomeDatas.get(i).getSurplusNumber() + "个名额");
        viewHolder.tv_new_surplusnumber.setTypeface(Utils.createTypeface(mContext, "PingFang Bold.ttf"));
        // intValue drops any fraction, so a price of 199.5 shows as ￥199. The span covers index 0
        // to 1, which is only the currency sign, and sizes it at 14sp apart from the digits.
        SpannableStringBuilder builder = new SpannableStringBuilder("￥" + newHomeDatas.get(i).getPrice().intValue());
        builder.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(14)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        viewHolder.tv_new_p.setText(builder);
        viewHolder.tv_new_p.setTypeface(Utils.createTypeface(mContext, "PingFang Bold.ttf"));
        // Fills up to three other-price slots: one entry fills the first slot, two also fill the
        // second, three or more fill the third as well. Entries beyond the third are not shown.
        if (newHomeDatas.get(i).getGoodOtherPriceDTO() != null && newHomeDatas.get(i).getGoodOtherPriceDTO().size() != 0) {
            viewHolder.ll_other.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(newHomeDatas.get(i).getGoodOtherPriceDTO().get(0).getOtherLogo()).into(viewHolder.iv_one);
            viewHolder.tv_new_oprice.setText("￥" + newHomeDatas.get(i).getGoodOtherPriceDTO().get(0).getOtherPrice().intValue());
            if (newHomeDatas.get(i).getGoodOtherPriceDTO().size() >= 2) {
                viewHolder.iv_tow.setVisibility(View.VISIBLE);
                viewHolder.tv_tow_p.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(newHomeDatas.get(i).getGoodOtherPriceDTO().get(1).getOtherLogo())
                        .into(viewHolder.iv_tow);
                viewHolder.tv_tow_p.setText("￥" +
                        newHomeDatas.get(i).getGoodOtherPriceDTO().get(1).getOtherPrice().intValue());
                if (newHomeDatas.get(i).getGoodOtherPriceDTO().size() >= 3) {
                    viewHolder.iv_three_new.setVisibility(View.VISIBLE);
                    viewHolder.tv_three_p.setVisibility(View.VISIBLE);
                    viewHolder.tv_three_p.setText("￥" +
                            newHomeDatas.get(i).getGoodOtherPriceDTO().get(2).getOtherPrice().intValue());
                    Glide.with(mContext).load(newHomeDatas.get(i).getGoodOtherPriceDTO().get(2).getOtherLogo())
                            .into(viewHolder.iv_three_new);
                } else {
                    viewHolder.tv_three_p.setVisibility(View.GONE);
                    viewHolder.iv_three_new.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tv_three_p.setVisibility(View.GONE);
                viewHolder.iv_three_new.setVisibility(View.GONE);
                viewHolder.iv_tow.setVisibility(View.GONE);
                viewHolder.tv_tow_p.setVisibility(View.GONE);
            }
        } else {
            // INVISIBLE, unlike GONE, keeps the block's space in the layout while hiding it.
            viewHolder.ll_other.setVisibility(View.INVISIBLE);
        }
        // The position i is captured when the row is bound, and a tap reads the item at that index
        // from the held list.
        viewHolder.new_to_go_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("GroupId", newHomeDatas.get(i).getGroupId());
                intent.setClass(mContext, MarketDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return newHomeDatas.size();
    }

    /**
     * Looks up each child view once when the row is inflated, so later binds reuse these
     * references instead of searching the layout. Some field names differ from their IDs, for
     * example numDesc for tv_numdesc and iv_one for iv_one_new.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_new_home;
        TextView tv_new_news;
        TextView numDesc;
        ProgressBarView pbv_new;
        TextView tv_nw_alreadynumber;
        TextView tv_new_surplusnumber;
        TextView tv_new_p;
        TextView tv_new_oprice;
        LinearLayout new_to_go_buy;
        ImageView iv_one, iv_tow;
        TextView tv_tow_p;
        LinearLayout ll_other;
        ImageView iv_three_new;
        TextView tv_three_p;
        HotRecommendViewGroup item_home_hvg;
        ImageView iv_tow_m;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_tow_m = itemView.findViewById(R.id.iv_tow_m);
            item_home_hvg = itemView.findViewById(R.id.item_home_hvg);
            iv_new_home = itemView.findViewById(R.id.iv_new_home);
            tv_new_news = itemView.findViewById(R.id.tv_new_news);
            numDesc = itemView.findViewById(R.id.tv_numdesc);
            pbv_new = itemView.findViewById(R.id.pbv_new);
            tv_nw_alreadynumber = itemView.findViewById(R.id.tv_nw_alreadynumber);
            tv_new_surplusnumber = itemView.findViewById(R.id.tv_new_surplusnumber);
            tv_new_p = itemView.findViewById(R.id.tv_new_p);
            tv_new_oprice = itemView.findViewById(R.id.tv_new_oprice);
            new_to_go_buy = itemView.findViewById(R.id.new_to_go_buy);
            iv_one = itemView.findViewById(R.id.iv_one_new);
            iv_tow = itemView.findViewById(R.id.iv_tow_new);
            tv_tow_p = itemView.findViewById(R.id.tv_tow_p);
            ll_other = itemView.findViewById(R.id.ll_other);
            iv_three_new = itemView.findViewById(R.id.iv_three_new);
            tv_three_p = itemView.findViewById(R.id.tv_three_p);
        }
    }

    public void setListener(dialogListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the tap on the row-0 image. The adapter only calls it; what follows is up to
     * the implementer.
     */
    public interface dialogListener {
        void clickDialog();
    }
}
