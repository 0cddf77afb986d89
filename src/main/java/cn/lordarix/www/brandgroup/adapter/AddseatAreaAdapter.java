package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.AddressModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the area names of the chosen city. A tap on a row reports the area's name and id (the
 * areaId the address is saved with) to the listener.
 */
public class AddseatAreaAdapter extends RecyclerView.Adapter<AddseatAreaAdapter.MyViewHolder> {

    Context mContext;
    List<AddressModel> seatDate = new ArrayList<>();

    public AddseatAreaAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is a city's own area list inside the region tree, so it is only referenced, never
     * cleared.
     */
    public void setSeatDate(List<AddressModel> list) {
        this.seatDate = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_province, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int pos) {
        myViewHolder.tv.setText("" + seatDate.get(pos).getName());
        myViewHolder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.changeListener(seatDate.get(pos).getName(), seatDate.get(pos).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return seatDate == null ? 0 : seatDate.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        RelativeLayout rl;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl_province);
            tv = itemView.findViewById(R.id.tv_province);
        }
    }

    public static interface changeText {
        void changeListener(String name, String areaId);
    }

    private changeText listener;

    public void setListener(changeText listener) {
        this.listener = listener;
    }
}
