/*
 * Shows a tappable list of region names taken from AddressModel entries. setAddressDate replaces
 * the rows with a copy of the given list. A tap on a row reports that entry's name and position to
 * the changeText listener, if one is set.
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
import cn.lordarix.www.brandgroup.mvp.model.AddressModel;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.MyViewHolder> {

    Context mContext;
    List<AddressModel> addressDate = new ArrayList<>();

    public ProvinceAdapter(Context context) {
        this.mContext=context;
    }

    public void setAddressDate(List<AddressModel> list) {
        // The held list is the adapter's own copy (an empty list for null), so clear() never
        // empties a caller's list.
        addressDate.clear();
        this.addressDate = list == null ? new ArrayList<>() : new ArrayList<>(list);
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
        // Concatenating with "" makes a null name display as the text "null".
        myViewHolder.tv.setText(""+addressDate.get(pos).getName());
        // pos is the position at bind time; the name is read from the list at tap time and sent
        // with that position.
        myViewHolder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so one set after binding still gets the tap;
                // without a listener the tap does nothing.
                if (listener!=null){
                    listener.changeListener(addressDate.get(pos).getName(),pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for an empty list; the setter never leaves the field null.
        return addressDate == null ? 0 : addressDate.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        RelativeLayout rl;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rl=itemView.findViewById(R.id.rl_province);
            tv = itemView.findViewById(R.id.tv_province);
        }
    }

    /**
     * Callback a screen implements to learn which row was chosen, given that row's name and its
     * bind-time position.
     */
    public static interface changeText{
        void changeListener(String name,int position);
    }
    private changeText listener;

    public void setListener(changeText listener) {
        this.listener = listener;
    }
}
