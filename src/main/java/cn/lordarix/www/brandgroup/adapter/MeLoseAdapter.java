/*
 * Shows a list of accounts, one row per MeLoseModel.DataBean, and opens an edit screen for the row
 * that is tapped. setUserNewsList swaps in the data and rebinds every row. onBindViewHolder maps
 * the numeric type to a label, fills in the account number, shows or hides the default badge and
 * wires the row click. The click picks ZFBActivity, VXActivity or YHKActivity by the same type
 * code (1, 2 or 3) and passes the row's path id as the "id" extra.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.MeLoseModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.VXActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.YHKActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.ZFBActivity;

import java.util.ArrayList;
import java.util.List;

public class MeLoseAdapter extends RecyclerView.Adapter<MeLoseAdapter.MyViewHolder> {
    private static final String TAG = "MeLoseAdapter";
    /**
     * setUserNewsList replaces this list as a whole, and getItemCount counts a null here as zero
     * rows.
     */
    List<MeLoseModel.DataBean> userNewsList = new ArrayList<>();
    Context mContext;

    public MeLoseAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setUserNewsList(List<MeLoseModel.DataBean> userNewsList) {
        // The new list is kept by reference, not copied. clear() empties the list held before the
        // swap, which after the first call is the caller's earlier list.
        this.userNewsList.clear();
        this.userNewsList = userNewsList;
        // Rebinds every row, since no finer change information is passed in.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_lose, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        int pos=position;
        if(userNewsList.get(position).getType()==1){
            holder.loseUser.setText("支付宝");//账号 type 1 支付宝 2 微信 3 银行卡
        }else if(userNewsList.get(position).getType()==2){
            holder.loseUser.setText("微信");
        }else if(userNewsList.get(position).getType()==3){
            holder.loseUser.setText("银行卡");
        }
        // A null account number empties the text, so the "未设置" hint shows. The "" + turns any
        // other value into text.
        if(userNewsList.get(position).getAccountNo()!=null){
            holder.tvName.setText(""+userNewsList.get(position).getAccountNo());
        }else {
            holder.tvName.setText("");
        }
        // Both branches set the visibility, so a recycled holder does not keep the badge state of
        // the row it showed before.
        if(userNewsList.get(position).isDefaultPath()){
            holder.tvDefault.setVisibility(View.VISIBLE);
        }else {
            holder.tvDefault.setVisibility(View.GONE);
        }
        // Each bind sets a new listener that captures this row's index, so a recycled holder
        // always acts on the row it now shows.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The path id goes under the key "id". The target screen is chosen from the same
                // type code that chose the label above.
                intent.putExtra("id",userNewsList.get(position).getPathId());
                if(userNewsList.get(pos).getType()==1){
                    intent.setClass(mContext, ZFBActivity.class);
                }else if(userNewsList.get(pos).getType()==2){
                    intent.setClass(mContext, VXActivity.class);
                }else if(userNewsList.get(pos).getType()==3){
                    intent.setClass(mContext, YHKActivity.class);
                }
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userNewsList == null ? 0 : userNewsList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView loseUser,tvName,tvDefault;
        RelativeLayout rl;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            loseUser = itemView.findViewById(R.id.lose_vx);
            tvName = itemView.findViewById(R.id.tv_vx_name);
            tvDefault = itemView.findViewById(R.id.tv_default);
            rl = itemView.findViewById(R.id.rl_vx);
        }
    }
}
