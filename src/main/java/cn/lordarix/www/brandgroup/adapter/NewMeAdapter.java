/*
 * Fills a scrolling list with goods entries from meDateList, one row each. A row shows the cover,
 * name, whole-number price, comma-separated labels, energy counts with a progress bar, and up to
 * three alternative prices with logos. setMeDateList swaps in a new list and addMeDateList appends
 * a page to it; both redraw every row. Row 0 also shows a header image whose tap goes to the
 * dialogListener set by setListener. Tapping any row's body opens EnergyNewsActivity for that
 * entry's luck id. Because rows are recycled, each bind sets every optional view's visibility in
 * both branches.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.NewMeModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.energy.EnergyNewsActivity;
import cn.lordarix.www.brandgroup.utils.HotRecommendViewGroup;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;
import cn.lordarix.www.brandgroup.utils.Utils;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class NewMeAdapter extends RecyclerView.Adapter<NewMeAdapter.MyViewHolder> {
    private static final String TAG = "NewMeAdapter";
    private Context mContext;

    /**
     * Rows read this list both at bind time and at tap time, so its order is the row order shown.
     * After setMeDateList it is the very list the caller passed.
     */
    List<NewMeModel.DataBean.ResultBean> meDateList = new ArrayList<>();

    /**
     * Used for goods covers: the pit drawable shows while a cover loads and when the load fails.
     */
    RequestOptions requestOptions = new RequestOptions();

    /**
     * Used only for the row-0 header image, with the free drawable as placeholder.
     */
    RequestOptions request = new RequestOptions();

    public NewMeAdapter(Context context) {
        this.mContext = context;
        requestOptions.placeholder(R.drawable.pit).error(R.drawable.pit);
        request.placeholder(R.drawable.free);
    }

    public void setMeDateList(List<NewMeModel.DataBean.ResultBean> mList) {
        // Keeps the caller's list itself rather than a copy, so later addMeDateList calls append
        // into that same list object.
        meDateList = mList;
        notifyDataSetChanged();
    }

    public void addMeDateList(List<NewMeModel.DataBean.ResultBean> mList) {
        // Appends to the current list; a full notifyDataSetChanged rebinds every row, not just the
        // new ones.
        meDateList.addAll(mList);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_me_new, viewGroup, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int pos) {

        // Only the first row carries the header image. Every other row sets it GONE, so a holder
        // recycled from row 0 stops showing it.
        if (pos == 0) {
            Glide.with(mContext).load(R.drawable.free).apply(request).into(myViewHolder.iv_me_head);
            myViewHolder.iv_me_head.setVisibility(View.VISIBLE);
            myViewHolder.iv_me_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so a listener set after binding still
                    // receives the tap.
                    if (listener != null) {
                        listener.clickDialog();
                    }
                }
            });
        } else {
            myViewHolder.iv_me_head.setVisibility(View.GONE);
        }

        // Shows the entry's already added energy and then its remaining energy, each wrapped in
        // fixed Chinese text that reads "already added ... energy" and "remaining ... energy".
        myViewHolder.alreadyEnergy_me.setText("已加持" + meDateList.get(pos).getAlreadyEnergy() + "能量");
        myViewHolder.alreadyEnergy_me.setTypeface(Utils.createTypeface(mContext, "PingFang Bold.ttf"));
        myViewHolder.partakeEnergy_me.setText("剩余" + meDateList.get(pos).getPartakeEnergy() + "能量");
        myViewHolder.partakeEnergy_me.setTypeface(Utils.createTypeface(mContext, "PingFang Bold.ttf"));

        //原价
        SpannableStringBuilder builder = new SpannableStringBuilder("￥" + meDateList.get(pos).getPrice().intValue());
        // intValue drops the fraction, so a price of 99.9 shows as ￥99. The span covers only index
        // 0 to 1, so just the ￥ sign is set to 14sp.
        builder.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(14)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        myViewHolder.tv_new_p.setText(builder);
        myViewHolder.tv_new_p.setTypeface(Utils.createTypeface(mContext, "PingFang Bold.ttf"));
        //品名
        myViewHolder.tv_new_news.setText(meDateList.get(pos).getGoodName());
        myViewHolder.tv_new_news.setTypeface(Utils.createTypeface(mContext, "PingFang Bold.ttf"));

        // TextUtils.isEmpty treats null and "" alike, and both hide the tag view. Otherwise the
        // labels are split on commas: "new,hot" gives two tags, and so does "new,hot," because
        // split drops trailing empty strings.
        if (!TextUtils.isEmpty(meDateList.get(pos).getLabels())) {
            String[] ss = meDateList.get(pos).getLabels().split(",");
            myViewHolder.item_new_hvg.setVisibility(View.VISIBLE);
            // One labels list is shared by all rows. It is cleared and refilled on every bind before
            // being handed to the tag view.
            labels.clear();
            for (String s : ss) {
                labels.add(s);
            }
            myViewHolder.item_new_hvg.setData(labels);
            myViewHolder.item_new_hvg.setMyClickListener(new HotRecommendViewGroup.MyClickListener() {
                @Override
                public void onClick(String desc) {

                }
            });
        } else {
            myViewHolder.item_new_hvg.setVisibility(View.GONE);
        }

        // Feeds the progress bar the entry's total energy and its already added energy, the same
        // already value shown in the text above.
        myViewHolder.pbv.setInAllNum(meDateList.get(pos).getTotalEnergy());
        myViewHolder.pbv.setJoinNum(meDateList.get(pos).getAlreadyEnergy());

        // pos is captured at bind time, while the list is read at tap time; the entry's luck id is
        // sent as the luckID extra.
        myViewHolder.llMeDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("luckID", meDateList.get(pos).getLuckId());
                intent.setClass(mContext, EnergyNewsActivity.class);
                mContext.startActivity(intent);
            }
        });

        // The cover load uses requestOptions, so a missing or failing cover shows the pit
        // drawable.
        Glide.with(mContext).load(meDateList.get(pos).getCover()).apply(requestOptions).into(myViewHolder.iv_me_goods_cover);

        // A null or empty price list makes the block INVISIBLE rather than GONE, so the row keeps
        // the block's space.
        if (meDateList.get(pos).getGoodOtherPriceDTO() == null || meDateList.get(pos).getGoodOtherPriceDTO().size() == 0) {
            myViewHolder.ll_other_me.setVisibility(View.INVISIBLE);
        } else {
            myViewHolder.ll_other_me.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(meDateList.get(pos).getGoodOtherPriceDTO().get(0).getOtherLogo()).into(myViewHolder.iv_one_me);
            myViewHolder.tv_new_oprice_me.setText("￥" + meDateList.get(pos).getGoodOtherPriceDTO().get(0).getOtherPrice().intValue());

            // Shows as many of the first three alternative prices as exist. With 1 entry the
            // second and third views are hidden, with 2 only the third is hidden, and with 3 or
            // more all three show. Entries past index 2 never appear, and prices are truncated to
            // whole numbers like the main price.
            if (meDateList.get(pos).getGoodOtherPriceDTO().size() >= 2) {
                myViewHolder.iv_tow_new_me.setVisibility(View.VISIBLE);
                myViewHolder.tv_tow_p_me.setVisibility(View.VISIBLE);
                myViewHolder.tv_tow_p_me.setText("￥" + meDateList.get(pos).getGoodOtherPriceDTO().get(1).getOtherPrice().intValue());
                Glide.with(mContext).load(meDateList.get(pos).getGoodOtherPriceDTO().get(1).getOtherLogo()).into(myViewHolder.iv_tow_new_me);
                if (meDateList.get(pos).getGoodOtherPriceDTO().size() >= 3) {
                    myViewHolder.iv_three_new_me.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(meDateList.get(pos).getGoodOtherPriceDTO().get(2).getOtherLogo()).into(myViewHolder.iv_three_new_me);
                    myViewHolder.tv_three_p_me.setVisibility(View.VISIBLE);
                    myViewHolder.tv_three_p_me.setText("￥" + meDateList.get(pos).getGoodOtherPriceDTO().get(2).getOtherPrice().intValue());
                } else {
                    myViewHolder.iv_three_new_me.setVisibility(View.GONE);
                    myViewHolder.tv_three_p_me.setVisibility(View.GONE);
                }
            } else {
                myViewHolder.tv_three_p_me.setVisibility(View.GONE);
                myViewHolder.iv_three_new_me.setVisibility(View.GONE);
                myViewHolder.iv_tow_new_me.setVisibility(View.GONE);
                myViewHolder.tv_tow_p_me.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public int getItemCount() {
        return meDateList.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row so binding does not search the layout
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMeDraw;
        ImageView iv_me_goods_cover;
        ImageView iv_one_me, iv_tow_new_me, iv_three_new_me, iv_me_head;
        TextView alreadyEnergy_me, partakeEnergy_me, tv_new_news, tv_new_p, tv_new_oprice_me, tv_tow_p_me, tv_three_p_me;
        LinearLayout ll_other_me;
        ProgressBarView pbv;
        HotRecommendViewGroup item_new_hvg;


        public MyViewHolder(View itemView) {
            super(itemView);
            iv_me_head = itemView.findViewById(R.id.iv_me_head);
            pbv = itemView.findViewById(R.id.pbv_me_new);
            llMeDraw = itemView.findViewById(R.id.ll_me_draw);
            iv_me_goods_cover = itemView.findViewById(R.id.iv_me_goods_cover);
            tv_new_news = itemView.findViewById(R.id.tv_new_news);
            alreadyEnergy_me = itemView.findViewById(R.id.alreadyEnergy_me);
            partakeEnergy_me = itemView.findViewById(R.id.partakeEnergy_me);
            tv_new_p = itemView.findViewById(R.id.tv_new_p);
            ll_other_me = itemView.findViewById(R.id.ll_other_me);
            iv_one_me = itemView.findViewById(R.id.iv_one_me);
            tv_new_oprice_me = itemView.findViewById(R.id.tv_new_oprice_me);
            iv_tow_new_me = itemView.findViewById(R.id.iv_tow_new_me);
            tv_tow_p_me = itemView.findViewById(R.id.tv_tow_p_me);
            item_new_hvg = itemView.findViewById(R.id.item_new_hvg);
            iv_three_new_me = itemView.findViewById(R.id.iv_three_new_me);
            tv_three_p_me = itemView.findViewById(R.id.tv_three_p_me);

        }
    }

    /**
     * Callback for taps on the row-0 header image.
     */
    public static interface dialogListener {
        void clickDialog();
    }

    private dialogListener listener;

    public void setListener(dialogListener lis) {
        this.listener = lis;
    }
    List<String> labels = new ArrayList<>();
}
