/*
 * Shows user records in a RecyclerView, one item_energy row per record, with a Glide-loaded head
 * image, the mobile, the IP in brackets, the energy amount coloured inside a fixed phrase, and a
 * date. Callers replace the data with setUserNews or extend it with addUserNews; both refresh
 * every row. onBindViewHolder reads the record at the bound position for each field.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.EnergyUserModel;
import cn.lordarix.www.brandgroup.utils.RoundImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class EnergyAdapter extends RecyclerView.Adapter<EnergyAdapter.MyViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before any data arrives; after setUserNews it is the
     * caller's own list object, so addUserNews appends into that same list.
     */
    List<EnergyUserModel.DataBean.ResultBean> userNews = new ArrayList();
    private Context mContext;
    public EnergyAdapter(Context context){
        mContext = context;
    }
    public void setUserNews(List<EnergyUserModel.DataBean.ResultBean> list){
        this.userNews=list;
        notifyDataSetChanged();
    }

    public void addUserNews(List<EnergyUserModel.DataBean.ResultBean> list){
        this.userNews.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but not attached, so RecyclerView can
        // attach the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_energy,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        Glide.with(mContext).load(userNews.get(i).getHeadUrl()).into(myViewHolder.riv_item_user);
        myViewHolder.user_en_call.setText(userNews.get(i).getMobile());
        myViewHolder.user_en_ip.setText("(IP："+userNews.get(i).getIp()+")");
        SpannableStringBuilder ssb = new SpannableStringBuilder("加持了"+userNews.get(i).getEnergy()+"能量");
        // The fixed prefix is three characters and the suffix two, so the span from 3 to length-2
        // covers only the energy value: for energy 50 the text has length 7 and the colour covers
        // indices 3 to 5, the "50".
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#E02E24"));
        //设置指定位置文字的颜色
        ssb.setSpan(fcs,3,ssb.length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        myViewHolder.partake_energy.setText(ssb);
        myViewHolder.tv_start_date.setText(userNews.get(i).getDate());
    }

    @Override
    public int getItemCount() {
        return userNews.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        RoundImageView riv_item_user;
        TextView user_en_call;
        TextView user_en_ip;
        TextView partake_energy;
        TextView tv_start_date;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            riv_item_user=itemView.findViewById(R.id.riv_item_user);
            user_en_call=itemView.findViewById(R.id.user_en_call);
            user_en_ip=itemView.findViewById(R.id.user_en_ip);
            partake_energy=itemView.findViewById(R.id.partake_energy);
            tv_start_date=itemView.findViewById(R.id.tv_start_date);
        }
    }
}
