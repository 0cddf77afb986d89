/*
 * Adapter for a RecyclerView of bank branches: setAddressDate swaps in a list and redraws, each
 * row of the shared item_province layout shows one branch's bank name, and a tap hands that name
 * to the changeText listener the screen has set.
 */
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
import cn.lordarix.www.brandgroup.mvp.model.YHKModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the bank branches found in the chosen area. A tap on a row reports the branch name to the
 * listener.
 */
public class BandAdapter extends RecyclerView.Adapter<BandAdapter.MyViewHolder> {

    Context mContext;
    /**
     * Starts as an empty list so the adapter can be attached before any data arrives;
     * setAddressDate keeps the caller's list itself rather than copying it.
     */
    List<YHKModel.DataBean.ListBean> addressDate = new ArrayList<>();

    public BandAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list shows no rows.
     */
    public void setAddressDate(List<YHKModel.DataBean.ListBean> list) {
        this.addressDate = list;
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
        // The concatenation hands setText a String whatever getBankName returns.
        myViewHolder.tv.setText("" + addressDate.get(pos).getBankName());
        myViewHolder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // pos is captured at bind time, and the name is read again from the current
                    // list when the row is tapped.
                    listener.changeListener(addressDate.get(pos).getBankName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return addressDate == null ? 0 : addressDate.size();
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
        void changeListener(String name);
    }

    /**
     * With no listener set, a tap does nothing, because the click handler checks for null.
     */
    private changeText listener;

    public void setListener(changeText listener) {
        this.listener = listener;
    }
}
