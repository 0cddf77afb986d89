/*
 * Lists refund records in a dialog, each row showing the user's head image, mobile number and
 * refund amount. setReturnList replaces the rows with a copy of the given list and redraws them
 * all.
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
import cn.lordarix.www.brandgroup.mvp.model.ReturnModel;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ReturnDialogAdapter extends RecyclerView.Adapter<ReturnDialogAdapter.MyViewHolder> {

    Context mContext;
    List<ReturnModel.DataBean> returnList = new ArrayList<>();

    public ReturnDialogAdapter(Context context) {
        this.mContext = context;
    }

    public void setReturnList(List<ReturnModel.DataBean> mList) {
        // The held list is the adapter's own copy (an empty list for null), so clear() never
        // empties a caller's list.
        returnList.clear();
        this.returnList = mList == null ? new ArrayList<>() : new ArrayList<>(mList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // The head image URL and the mobile number on the next line come from the same entry, so
        // each row pairs one user's picture with that user's number.
        Glide.with(mContext).load(returnList.get(i).getHeadUrl()).into(myViewHolder.ivHead);
        myViewHolder.tvUserName.setText(returnList.get(i).getMobile());
        // The amount is shown as a deduction: a refund price of 12.5 appears as "- 12.5", using
        // the value's own string form.
        myViewHolder.tvReturnM.setText("- " + returnList.get(i).getRefundPrice());
    }

    @Override
    public int getItemCount() {
        // Returns 0 for an empty list; the setter always stores a non-null list.
        return returnList == null ? 0 : returnList.size();
    }

    /**
     * Holds the row's three views, looked up once when the row is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvReturnM, tvUserName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.item_dialog_iv);
            tvReturnM = itemView.findViewById(R.id.item_dialog_m);
            tvUserName = itemView.findViewById(R.id.item_dialog_tv);
        }
    }
}
