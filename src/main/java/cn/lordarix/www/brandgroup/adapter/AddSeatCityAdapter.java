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
 * Lists the city names of the chosen province. A tap on a row reports its name and position to
 * the listener; the position indexes the province's city list.
 */
public class AddSeatCityAdapter extends RecyclerView.Adapter<AddSeatCityAdapter.MyViewHolder> {

    Context mContext;
    List<AddressModel> cityDate = new ArrayList<>();

    public AddSeatCityAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is a province's own city list inside the region tree, so it is only referenced,
     * never cleared.
     */
    public void setCityDate(List<AddressModel> list) {
        this.cityDate = list;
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
        myViewHolder.tv.setText("" + cityDate.get(pos).getName());
        myViewHolder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.changeListener(cityDate.get(pos).getName(), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cityDate == null ? 0 : cityDate.size();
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
        void changeListener(String name, int position);
    }

    private changeText listener;

    public void setListener(changeText listener) {
        this.listener = listener;
    }
}
