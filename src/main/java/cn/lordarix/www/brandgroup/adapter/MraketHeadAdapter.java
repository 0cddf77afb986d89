package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.MarketMoresModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.ChoiceBrandActiviy;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the banners two per row. Each bound row reads its two entries from headList through the
 * cursor pos, set from the row index.
 */
public class MraketHeadAdapter extends RecyclerView.Adapter<MraketHeadAdapter.MyViewHolder> {
    private static final String TAG = "MraketHeadAdapter";

    private Context mContext;

    List<MarketMoresModel.DataBean> headList = new ArrayList<>();

    /**
     * The context both loads images and starts ChoiceBrandActiviy on a click.
     */
    public MraketHeadAdapter(Context context) {
        this.mContext = context;
    }

    public void setHeadList(List<MarketMoresModel.DataBean> list) {
        // clear() empties the list held before the swap. After the first call, that is the list
        // object the caller passed last time.
        headList.clear();
        this.headList = list;
        // Each bind sets the cursor from its row index; this only resets it with the list.
        pos = 0 ;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mraket_head, viewGroup, false);
        return new MyViewHolder(view);
    }

    // Index of the next banner to bind; each row shows two consecutive banners
    public int pos = 0;

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Row i shows entries i*2 and i*2+1, whatever order the rows are bound in.
        pos = i * 2;
        // Once the cursor has reached the end, the row's images and click listeners are left as
        // they were.
        if (pos == headList.size()) {
            return;
        } else {
            Glide.with(mContext).load(headList.get(pos).getBanner()).into(myViewHolder.one);
            pos++;
            myViewHolder.one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // The click target comes from the row index: the left image maps to entry i*2.
                    // For row 1, that is entry 2. Type 0 sends "classID" and any other type sends
                    // "brandID".
                    if (headList.get(i * 2).getType() == 0){
                        intent.putExtra("name", headList.get(i * 2).getSourceName());
                        intent.putExtra("classID", headList.get(i * 2).getSourceId());
                    }else {
                        intent.putExtra("name", headList.get(i * 2).getSourceName());
                        intent.putExtra("brandID", headList.get(i * 2).getSourceId());
                    }

                    intent.setClass(mContext,ChoiceBrandActiviy.class);
                    mContext.startActivity(intent);
                }
            });
        }
        // With an odd number of banners, the last row only gets a left image bound; its right
        // image is hidden so a recycled row shows no earlier banner there.
        if (pos == headList.size()) {
            myViewHolder.tow.setVisibility(View.INVISIBLE);
            return;
        } else {
            myViewHolder.tow.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(headList.get(pos).getBanner()).into(myViewHolder.tow);
            pos++;
            myViewHolder.tow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // The right image maps to entry i*2+1. For row 1, that is entry 3.
                    if (headList.get(i * 2+1).getType() == 0){
                        intent.putExtra("name", headList.get(i * 2+1).getSourceName());
                        intent.putExtra("classID", headList.get(i * 2+1).getSourceId());
                    }else {
                        intent.putExtra("name", headList.get(i * 2+1).getSourceName());
                        intent.putExtra("brandID", headList.get(i * 2+1).getSourceId());
                    }

                    intent.setClass(mContext,ChoiceBrandActiviy.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        if (headList==null){return 0;}
        // Rounds up so an odd last banner still gets a row. For example, 5 banners give 3 rows.
        return headList.size()%2==0?headList.size()/2:headList.size()/2+1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView one, tow;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            one = itemView.findViewById(R.id.iv_one);
            tow = itemView.findViewById(R.id.iv_tow);
        }
    }
}
