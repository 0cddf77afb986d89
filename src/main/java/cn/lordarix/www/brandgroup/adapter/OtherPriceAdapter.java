/*
 * Lists the alternative prices for one item, each row showing a logo loaded by Glide and the price
 * after a ￥ sign. setDates swaps in the caller's list itself and redraws all rows.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.MmrketDetailsModel;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class OtherPriceAdapter extends RecyclerView.Adapter<OtherPriceAdapter.MyViewHolder> {

    private Context mContext;
    List<MmrketDetailsModel.DataBean.GoodOtherPriceDTOBean> dates = new ArrayList<>();

    public OtherPriceAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list by reference, not a copy; getItemCount reads its size directly.
     */
    public void setDates(List<MmrketDetailsModel.DataBean.GoodOtherPriceDTOBean> beanList) {
        this.dates = beanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_other, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // A fixed query suffix is appended to each logo URL, so the image requested differs from
        // the plain logo URL.
        Glide.with(mContext).load(dates.get(i).getOtherLogo()+"?roundPic/radius/!50p").into(myViewHolder.iv_other_item);
        // Unlike the goods list, the price is not truncated: its own string form follows the ￥
        // sign.
        myViewHolder.tv_other_item.setText("￥" + dates.get(i).getOtherPrice());

    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_other_item;
        TextView tv_other_item;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_other_item = itemView.findViewById(R.id.iv_other_item);
            tv_other_item = itemView.findViewById(R.id.tv_other_item);
        }
    }

}
