/*
 * Shows a header row at position 0 with sort and filter controls, followed by one card per group
 * entry in takeList, or a single empty-state card when the list is empty. Header taps flip
 * direction flags and colours, then report through upDateListener as (people, price, isInit) or
 * through choiceBrandListener. setNews and setInitNews feed the header: news is the brand name
 * shown, and a true initNews resets the header once on its next bind. Card positions are offset by
 * one, so row i shows entry i - 1. Both listeners must be set before their header controls are
 * tapped.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.MainMoreModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MarketDetailsActivity;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ChoiceBrandAdapter extends RecyclerView.Adapter<ChoiceBrandAdapter.ViewHolder> {

    /**
     * View types: HEAD for position 0 only, BRAND for every other position.
     */
    private static final int HEAD = 0;
    private static final int BRAND = 1;


    private static final String TAG = "ChoiceBrandAdapter";

    /**
     * isOpen is the popularity toggle's direction and isPriceOpen the price toggle's, so each
     * toggle reverses only its own direction.
     */
    boolean isOpen;
    boolean isPriceOpen;
    String people;
    String price;
    Context context;
    boolean isInitNews;

    /**
     * Group entries; the card at adapter position i shows entry i - 1.
     */
    List<MainMoreModel.DataBean.ResultBean> takeList = new ArrayList<>();

    /**
     * Empties the list held so far, which may be a list an earlier caller passed in, and then
     * keeps the new list by reference, so a later addTakeList appends into that same list object.
     */
    public void setTakeList(List<MainMoreModel.DataBean.ResultBean> takeList) {
        this.takeList.clear();
        this.takeList = takeList;
        notifyDataSetChanged();

    }

    /**
     * Appends a further page after the existing entries and redraws every row, the header
     * included.
     */
    public void addTakeList(List<MainMoreModel.DataBean.ResultBean> pageTakeList) {
        this.takeList.addAll(pageTakeList);
        notifyDataSetChanged();

    }

    public ChoiceBrandAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View inflate;
        // The holder constructor uses the same value to decide which set of views to look up.
        if (viewType == HEAD) {
            inflate = LayoutInflater.from(context).inflate(R.layout.market_head, viewGroup, false);
        } else {
            inflate = LayoutInflater.from(context).inflate(R.layout.itme_rob, viewGroup, false);
        }

        return new ViewHolder(inflate, viewType);
    }

    /**
     * The brand name takes effect on the next header bind, not at once.
     */
    public void setNews(String stringExtra) {
        news = stringExtra;
    }

    String news;

    /**
     * Requests a one-time header reset; the next header bind performs it and clears the flag
     * again.
     */
    public void setInitNews(boolean b) {
        this.isInitNews = b;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // Position 0 is the header, matching getItemViewType.
        if (i == 0) {

            //显示传入的品牌名
            if (!TextUtils.isEmpty(news)) {
                viewHolder.id_text.setText("" + news);
            } else {

                viewHolder.id_text.setText("品牌");
            }
            // The reset puts both arrows down, all three labels in the unselected colour, and the
            // default brand text. It then drops the flag, so later binds keep the user's choices.
            if (isInitNews) {
                viewHolder.ivSurplus.setBackgroundResource(R.drawable.down);
                viewHolder.ivPopularity.setBackgroundResource(R.drawable.down);
                viewHolder.tv_popularity.setTextColor(Color.parseColor("#1d1d1d"));
                viewHolder.tvInit.setTextColor(Color.parseColor("#1d1d1d"));
                viewHolder.tv_surplus1.setTextColor(Color.parseColor("#1d1d1d"));
                viewHolder.head_screen.setBackgroundResource(R.drawable.no_screen);
                viewHolder.id_text.setText("品牌");
                news = "";
                isInitNews = false;
            }

            //根据是否选中品牌切换筛选图标
            if (viewHolder.id_text.getText().equals("品牌")) {
                viewHolder.head_screen.setBackgroundResource(R.drawable.no_screen);

            } else {

                viewHolder.head_screen.setBackgroundResource(R.drawable.screen);
            }

            //初始排序listener
            viewHolder.tvInit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.ivSurplus.setBackgroundResource(R.drawable.down);
                    viewHolder.ivPopularity.setBackgroundResource(R.drawable.down);
                    viewHolder.tv_popularity.setTextColor(Color.parseColor("#1d1d1d"));
                    viewHolder.tvInit.setTextColor(Color.parseColor("#E02E24"));
                    viewHolder.tv_surplus1.setTextColor(Color.parseColor("#1d1d1d"));
                    news = "";
                    listener.upListenter("", "", true);


                }
            });

            //热门listener
            viewHolder.llPopularity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The price arrow is shown down, but isPriceOpen keeps its value.
                    viewHolder.ivSurplus.setBackgroundResource(R.drawable.down);
                    // With isOpen false the tap sends "1" with the up arrow; with true it sends
                    // "0" with the down arrow. From the start, the first tap sends "1" and the
                    // second sends "0".
                    if (isOpen) {
                        people = "0";
                        viewHolder.ivPopularity.setBackgroundResource(R.drawable.down);
                        isOpen = false;
                    } else {
                        viewHolder.ivPopularity.setBackgroundResource(R.drawable.topn);
                        people = "1";
                        isOpen = true;
                    }
                    viewHolder.tv_popularity.setTextColor(Color.parseColor("#E02E24"));
                    viewHolder.tvInit.setTextColor(Color.parseColor("#1d1d1d"));
                    viewHolder.tv_surplus1.setTextColor(Color.parseColor("#1d1d1d"));
                    // Only the popularity key is filled in; price goes as an empty string and
                    // isInit as false.
                    listener.upListenter("" + people, "", false);


                }
            });

            //价格listener
            viewHolder.llSurplus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.ivPopularity.setBackgroundResource(R.drawable.down);

                    // Same toggle as popularity, using price and its own direction instead. People
                    // is sent empty.
                    if (isPriceOpen) {
                        price = "0";
                        viewHolder.ivSurplus.setBackgroundResource(R.drawable.down);
                        isPriceOpen = false;
                    } else {
                        viewHolder.ivSurplus.setBackgroundResource(R.drawable.topn);
                        price = "1";
                        isPriceOpen = true;
                    }
                    viewHolder.tv_popularity.setTextColor(Color.parseColor("#1d1d1d"));
                    viewHolder.tvInit.setTextColor(Color.parseColor("#1d1d1d"));
                    viewHolder.tv_surplus1.setTextColor(Color.parseColor("#E02E24"));
                    listener.upListenter("", "" + price, false);


                }
            });

            //分类listener
            viewHolder.rlClassify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.ivSurplus.setBackgroundResource(R.drawable.down);
                    viewHolder.ivPopularity.setBackgroundResource(R.drawable.down);
                    viewHolder.tv_popularity.setTextColor(Color.parseColor("#1d1d1d"));
                    viewHolder.tvInit.setTextColor(Color.parseColor("#1d1d1d"));
                    viewHolder.tv_surplus1.setTextColor(Color.parseColor("#1d1d1d"));
                    choiceListener.choiceListener();
                }
            });
        } else {


            // With no entries, the single card position shows the no-data view and hides the card
            // content; getItemCount gives 2 for this case.
            if (takeList.size() == 0) {
                viewHolder.noHave.setVisibility(View.VISIBLE);
                viewHolder.ll_la.setVisibility(View.GONE);

            } else {

                viewHolder.noHave.setVisibility(View.GONE);
                viewHolder.ll_la.setVisibility(View.VISIBLE);
                // i - 1 skips the header, so position 1 shows entry 0.
                Glide.with(context).load(takeList.get(i - 1).getCover()).into(viewHolder.ivHomeRob);
                viewHolder.tvGroup.setText("" + takeList.get(i - 1).getGroupGoodName());
                viewHolder.tvAlready.setText(takeList.get(i - 1).getAlreadyNumber() + "人已团");
                viewHolder.tvSurplus.setText("仅剩" + takeList.get(i - 1).getSurplusNumber() + "个名额");
                viewHolder.robOriginal.setText("￥" + takeList.get(i - 1).getOriginalPrice());
                // Paint.setFlags replaces the paint's flags with strike-through alone instead of
                // adding it; the net selling price below gets the same treatment.
                viewHolder.robOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.robMin.setText("￥" + takeList.get(i - 1).getNetSellingPrice());
                viewHolder.robMin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.tvPrice.setText("￥" + takeList.get(i - 1).getPrice());

                // The bar gets the joined count and the total count before a single requestLayout
                // call.
                viewHolder.pbView.setJoinNum(takeList.get(i - 1).getAlreadyNumber());
                viewHolder.pbView.setInAllNum(takeList.get(i - 1).getTotalNumber());

                viewHolder.pbView.requestLayout();
                viewHolder.llRob.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // The group id goes as text under "GroupId"; the entry is read at click
                        // time from position i - 1.
                        intent.putExtra("GroupId", "" + takeList.get(i - 1).getGroupId());
                        intent.setClass(context, MarketDetailsActivity.class);
                        context.startActivity(intent);
                    }
                });
            }


        }
    }

    @Override
    public int getItemCount() {
        // The header plus one card per entry, or the header plus the empty-state card. For
        // example, 0 entries give 2 rows and 3 entries give 4.
        return takeList.size() == 0 ? 2 : takeList.size() + 1;


    }

    /**
     * people and price are each "0", "1" or empty; isInit is true only from the default-sort tap.
     */
    public interface upDateListener {
        void upListenter(String people, String price, boolean isInit);
    }

    private upDateListener listener;

    public void setListener(upDateListener listener) {
        this.listener = listener;
    }

    /**
     * Called when the classify area is tapped.
     */
    public interface choiceBrandListener {
        void choiceListener();
    }

    private choiceBrandListener choiceListener;

    public void setChoiceListener(choiceBrandListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    @Override
    public int getItemViewType(int position) {

        return position == 0 ? HEAD : BRAND;
    }


    /**
     * Holds either header views or card views, depending on the view type; the fields of the other
     * kind stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView head_screen;
        TextView tvInit;
        LinearLayout llPopularity;
        ImageView ivPopularity;
        LinearLayout llSurplus;
        ImageView ivSurplus;
        LinearLayout rlClassify;
        TextView tv_popularity;
        TextView tv_surplus1;
        TextView id_text;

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

        /**
         * This constructor looks up no views, so every field stays null.
         */
        public ViewHolder(View view) {
            super(view);
        }

        public ViewHolder(View inflate, int viewType) {
            super(inflate);
            if (viewType == HEAD) {
                head_screen = inflate.findViewById(R.id.head_screen);
                tvInit = inflate.findViewById(R.id.tv_init);
                llPopularity = inflate.findViewById(R.id.ll_popularity);
                ivPopularity = inflate.findViewById(R.id.iv_popularity);
                llSurplus = inflate.findViewById(R.id.ll_surplus);
                ivSurplus = inflate.findViewById(R.id.iv_surplus);
                rlClassify = inflate.findViewById(R.id.rl_classify);
                tv_popularity = inflate.findViewById(R.id.tv_popularity);
                tv_surplus1 = inflate.findViewById(R.id.tv_surplus1);
                id_text = inflate.findViewById(R.id.id_text);
            } else {
                pbView = inflate.findViewById(R.id.pb_view);

                robOriginal = inflate.findViewById(R.id.tv_rob_original);
                robMin = inflate.findViewById(R.id.tv_rob_min);
                llRob = inflate.findViewById(R.id.rl_rob);
                ivHomeRob = inflate.findViewById(R.id.iv_home_rob);

                tvGroup = inflate.findViewById(R.id.tv_group);
                tvAlready = inflate.findViewById(R.id.tv_already);
                tvSurplus = inflate.findViewById(R.id.tv_surplus);
                tvPrice = inflate.findViewById(R.id.tv_price);
                noHave = inflate.findViewById(R.id.no_have);
                ll_la = inflate.findViewById(R.id.ll_la);
            }


        }
    }
}
