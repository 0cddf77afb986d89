/*
 * Shows tracking trace entries, each with its station text and time. The first row gets the red
 * marker in place of the gray one, and the last row hides its connector line. setFlowList copies
 * in a new list and rebinds all rows.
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
import cn.lordarix.www.brandgroup.mvp.model.LookFlowModel;

import java.util.ArrayList;
import java.util.List;

public class LookFlowAdapter extends RecyclerView.Adapter<LookFlowAdapter.MyViewHolder> {
    private static final String TAG = "LookFlowAdapter";

    Context mContext;
    List<LookFlowModel.DataBean.TracesBean> flowList = new ArrayList<>();

    public LookFlowAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_look_flow, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        // Appending "" turns each value into a String, so a null value shows as the text "null".
        viewHolder.news.setText(flowList.get(i).getAcceptStation() + "");
        viewHolder.time.setText(flowList.get(i).getAcceptTime() + "");
        // currentIndex only mirrors the position being bound. With a single entry, row 0 both
        // shows the red marker and hides its line.
        currentIndex = i;
        //显示最新信息
        if (currentIndex == 0) {
            viewHolder.ivRed.setVisibility(View.VISIBLE);
            viewHolder.gray.setVisibility(View.GONE);
        } else {
            viewHolder.ivRed.setVisibility(View.GONE);
            viewHolder.gray.setVisibility(View.VISIBLE);
        }
        //显示最后一条的时候分割线消失
        if (currentIndex == flowList.size() - 1) {
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // setFlowList(null) leaves an empty list, which counts as zero rows.
        if (flowList == null) {
            return 0;
        } else {
            return flowList.size();
        }
    }

    public void setFlowList(List<LookFlowModel.DataBean.TracesBean> flowList) {
        // The held list is the adapter's own copy (an empty list for null), so clear() never
        // empties a caller's list.
        this.flowList.clear();
        this.flowList = flowList == null ? new ArrayList<>() : new ArrayList<>(flowList);
        notifyDataSetChanged();
    }

    /**
     * Starts at -1 before any bind. After that it holds the position bound most recently, which
     * need not be the last row, because the RecyclerView can bind rows in any order.
     */
    int currentIndex = -1;

    /**
     * Finds the marker, text and divider views once for each inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivRed;
        TextView news, time;
        View gray, line;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivRed = itemView.findViewById(R.id.iv_red);
            gray = itemView.findViewById(R.id.view_gray);
            news = itemView.findViewById(R.id.tv_look_news);
            time = itemView.findViewById(R.id.tv_look_time);
            line = itemView.findViewById(R.id.view_look);
        }
    }
}
