/*
 * Supplies a RecyclerView with ten rows inflated from the item_phone layout. The count is fixed
 * and binding sets no views, so each row shows the layout as inflated. setComputerList replaces
 * the held list and asks for a full redraw.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.MainModel;

import java.util.ArrayList;
import java.util.List;

public class MainComputerAdapter extends RecyclerView.Adapter<MainComputerAdapter.MyViewHolder> {
    Context mContext;
    List<MainModel.DataBean.ClassifysDTOBean> computerList = new ArrayList<>();

    /**
     * Stores the given list itself rather than a copy, then rebinds all rows.
     */
    public void setComputerList(List<MainModel.DataBean.ClassifysDTOBean> computerList) {
        this.computerList.clear();
        this.computerList = computerList;
        notifyDataSetChanged();
    }

    public MainComputerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_phone, viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Constant, so there are ten rows whatever list setComputerList receives.
        return 10;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

    }
}
