/*
 * Shows the users of a group two per row, each as a mobile text with an avatar loaded by Glide.
 * setUserList replaces the list by reference, and addUserList appends a page to that same list;
 * both redraw every row. Row i shows users 2i and 2i + 1.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.MarketDetailsUserM;
import cn.lordarix.www.brandgroup.utils.RoundImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class DetailsPeopleAdapter extends RecyclerView.Adapter<DetailsPeopleAdapter.MyViewHolder> {

    List<MarketDetailsUserM.DataBean.ResultBean> userList = new ArrayList<>();
    Context mContext;

    public DetailsPeopleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list itself, so a later addUserList appends into the caller's list.
     */
    public void setUserList(List<MarketDetailsUserM.DataBean.ResultBean> userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

    public void addUserList(List<MarketDetailsUserM.DataBean.ResultBean> userPageList) {
        this.userList.addAll(userPageList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.itme_people, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {

        // The left slot of row i is user 2i; for example, row 2 shows users 4 and 5.
        viewHolder.tvOne.setText(userList.get(i * 2).getMobile());
        Glide.with(mContext).load(userList.get(i * 2).getHeadUrl()).into(viewHolder.rivOne);

        // An odd last user has the row to itself.
        if (i * 2 + 1 < userList.size()) {
            viewHolder.tvTow.setVisibility(View.VISIBLE);
            viewHolder.rivTow.setVisibility(View.VISIBLE);
            viewHolder.tvTow.setText(userList.get(i * 2 + 1).getMobile());
            Glide.with(mContext).load(userList.get(i * 2 + 1).getHeadUrl()).into(viewHolder.rivTow);
        } else {
            // INVISIBLE rather than GONE keeps the slot's space in the layout. It also hides the
            // text and avatar a recycled row still holds from earlier.
            viewHolder.tvTow.setVisibility(View.INVISIBLE);
            viewHolder.rivTow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Two users per row, rounded up: 5 users give 3 rows, the last with one user.
        return (userList.size() + 1) / 2;
    }

    private static final String TAG = "DetailsPeopleAdapter";


    /**
     * Holds the left and right slots of a row; each slot has a mobile text and an avatar.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvOne;
        TextView tvTow;
        RoundImageView rivOne;
        RoundImageView rivTow;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rivOne = itemView.findViewById(R.id.riv_one);
            rivTow = itemView.findViewById(R.id.riv_tow1);
            tvOne = itemView.findViewById(R.id.tv_call_one);
            tvTow = itemView.findViewById(R.id.tv_call_tow1);

        }
    }
}
