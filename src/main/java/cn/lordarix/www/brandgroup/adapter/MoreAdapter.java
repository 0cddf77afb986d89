/*
 * Lists brand categories, each row being a title plus a grid of logo cells built in code, five
 * cells per line. onBindViewHolder clears the row's container and adds one horizontal LinearLayout
 * per line of up to five fixed-size cells, each with a logo and a name. The first entry in a
 * category's getBrandsDTO() list stands for the category itself, and the other entries are brands.
 * When setGetInto(true) has been called, a cell tap reports the choice through clickListenter.
 * Otherwise it opens ChoiceBrandActiviy with the matching name and id.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.BrandModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.ChoiceBrandActiviy;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MyViewHolder> implements View.OnClickListener {
    private static final String TAG = "MoreAdapter";
    List<BrandModel.DataBean> brandList = new ArrayList<>();
    Context mContext;
    /**
     * One fixed 75 x 70 dp size, converted to pixels once in the constructor and shared by every
     * cell.
     */
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Chooses what a tap does: true hands the choice to listenter, false opens ChoiceBrandActiviy.
     * It is read when a cell is tapped, so a change also affects cells already built.
     */
    boolean getInto = false;
    private clickListenter listenter;

    public MoreAdapter(Context mContext) {
        this.mContext = mContext;
        //item固定大小  75  70
        layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(75), SizeUtils.dp2px(70));
    }

    public void setBrandList(List<BrandModel.DataBean> listBrands) {
        // The given list is kept by reference. clear() empties the list held before it, which
        // after the first call is the caller's earlier list.
        this.brandList.clear();
        this.brandList = listBrands;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_more, parent, false);
        return new MyViewHolder(inflate);
    }

    public void setGetInto(boolean getInto) {
        // No rebind is needed, because the cell listeners read this field only when tapped.
        this.getInto = getInto;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvTitle.setText("" + brandList.get(position).getName());

        // A recycled holder still holds the cells of its last category, so they are removed before
        // the grid is rebuilt.
        holder.llHolder.removeAllViews();  //增加前先全部移除
        int divisor = 5;  //除数 一行的个数
        //分行
        int divResult = (brandList.get(position).getBrandsDTO().size() + divisor - 1) / divisor;
        int items = brandList.get(position).getBrandsDTO().size();
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int num = 0;
        for (int i = 0; i < divResult; i++) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            // num counts across all lines, so the last line stops early once every entry has been
            // placed.
            for (int j = 0; j < divisor && num < items; j++, num++) {
                FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.item_test, linearLayout, false);
                TextView textView = frameLayout.findViewById(R.id.tv_info);
                ImageView imageView = frameLayout.findViewById(R.id.iv_view_item);
                FrameLayout linLayout = frameLayout.findViewById(R.id.fl_layout);
                linLayout.setOnClickListener(this);
                Glide.with(mContext).load(brandList.get(position).getBrandsDTO().get(num).getLogo()).into(imageView);
                textView.setText(brandList.get(position).getBrandsDTO().get(num).getName());

                String brandID = brandList.get(position).getBrandsDTO().get(num).getCId();
                String brandName = brandList.get(position).getBrandsDTO().get(num).getName();
                String classID = brandList.get(position).getCId();
                String className = brandList.get(position).getName();
                // The loop keeps changing num, so the entry's data and index are copied here for
                // the click listener to capture.
                int index = num;
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Acts only when the tapped view's id is fl_layout.
                        if (view.getId() == R.id.fl_layout) {
                            if (getInto) {//是 选择品牌分类
                                if (index == 0) {//点击item 是分类  传分类ID、名字  品牌传空
                                    listenter.choiceItemListenter("", classID + "", "", className);
                                } else {//点击item 是品牌  传品牌ID、名字  分类传空
                                    listenter.choiceItemListenter(brandID + "", "", brandName + "", "");
                                }
                            } else {
                                //跳转
                                Intent intent = new Intent();
                                if (index == 0) {//点击item 是分类
                                    intent.putExtra("name", className);
                                    intent.putExtra("classID", classID);
                                } else {//点击item 是品牌
                                    intent.putExtra("name", brandName);
                                    intent.putExtra("brandID", brandID);
                                }
                                intent.setClass(mContext, ChoiceBrandActiviy.class);
                                mContext.startActivity(intent);
                            }
                        }
                    }
                });
                // Every cell gets the shared fixed size.
                linearLayout.addView(frameLayout, layoutParams);
            }
            // Each line fills the row's width and is as tall as its cells.
            holder.llHolder.addView(linearLayout, linearLayoutParams);
        }
    }

    @Override
    public int getItemCount() {
        return brandList == null ? 0 : brandList.size();
    }

    public void setListenter(clickListenter listenter) {
        // Must be set before any tap while getInto is true, because the handler calls it directly.
        this.listenter = listenter;
    }

    @Override
    public void onClick(View view) {

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        LinearLayout llHolder;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            llHolder = itemView.findViewById(R.id.ll_content_holder);
        }
    }

    public interface clickListenter {
        /**
         * A brand cell fills brandID and brandName, and the category cell fills classID and
         * className. The other pair is passed as empty strings.
         */
        void choiceItemListenter(String brandID, String classID, String brandName, String className);
    }
}
