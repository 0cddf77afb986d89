/*
 * Lists brands in a RecyclerView, each row showing the brand name and a logo loaded through Glide.
 * setPhoneList copies in the brands and rebinds all rows. Tapping a row opens ChoiceBrandActiviy
 * with that brand's CId as the brandID extra and its name as the name extra.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.MainModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.ChoiceBrandActiviy;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MainPhoneAdapter extends RecyclerView.Adapter<MainPhoneAdapter.MyViewHolder> {
    private static final String TAG = "MainPhoneAdapter";

    Context mContext;
    List<MainModel.DataBean.ClassifysDTOBean.BrandsDTOBean> phoneList;

    {
        phoneList = new ArrayList<>();
    }

    public void setPhoneList(List<MainModel.DataBean.ClassifysDTOBean.BrandsDTOBean> phoneList) {
        // The held list is the adapter's own copy, so clear() never empties a caller's list. Null
        // may be passed and gives an empty list, zero rows.
        this.phoneList.clear();
        this.phoneList = phoneList == null ? new ArrayList<>() : new ArrayList<>(phoneList);
        notifyDataSetChanged();
    }

    public MainPhoneAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_phone, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // After construction or setPhoneList the list is non-null, so this gives its size, and an
        // empty list gives zero rows.
        return phoneList == null ? 0 : phoneList.size();
    }

    /**
     * Finds the logo, the name and the clickable row layout once for each inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv;
        LinearLayout llayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_item_phone);
            tv = itemView.findViewById(R.id.tv_item_phone);
            llayout = itemView.findViewById(R.id.ll_layout11);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Appending "" makes the name a String, so a null name shows as the text "null".
        myViewHolder.tv.setText(phoneList.get(i).getName() + "");
        Glide.with(mContext).load(phoneList.get(i).getLogo()).into(myViewHolder.iv);
        // The click is set on the whole row layout. At tap time it reads item i from the held
        // list, using the position captured when the row was bound.
        myViewHolder.llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Log.i("MainPhoneAdapter", "onClick: " + phoneList.get(i).getCId());
                intent.putExtra("brandID", phoneList.get(i).getCId());
                intent.putExtra("name", phoneList.get(i).getName());
                intent.setClass(mContext, ChoiceBrandActiviy.class);
                mContext.startActivity(intent);
            }
        });
    }
}
