/*
 * Lays out the users who joined a group two to a row in itme_people rows. Each slot shows a user's
 * mobile text and a head image loaded by Glide. getItemCount rounds the user count up to whole
 * rows, and onBindViewHolder maps row i to users 2i and 2i + 1, hiding the second slot when the
 * row has only one user. setUserList adopts the caller's list and redraws every row.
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
import cn.lordarix.www.brandgroup.mvp.model.MmrketDetailsModel;
import cn.lordarix.www.brandgroup.utils.RoundImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/*
拼团详情页的参团用户，每行显示两位
 */
public class MarketDetailsPeopleAdapter extends RecyclerView.Adapter<MarketDetailsPeopleAdapter.MyViewHolder> {

    Context mContext;
    private static final String TAG = "MarketDetailsPeopleAdap";
    List<MmrketDetailsModel.DataBean.UsersDTOBean> userList = new ArrayList<>();

    public MarketDetailsPeopleAdapter(Context context) {
        mContext = context;
    }

    /**
     * Empties the list held until now, then keeps the caller's list object. Resetting userIndex
     * has no effect on binding, since each bind recomputes it.
     */
    public void setUserList(List<MmrketDetailsModel.DataBean.UsersDTOBean> userList) {
        this.userList.clear();
        this.userList = userList;
        userIndex = 0;
        notifyDataSetChanged();
    }

    /**
     * Scratch index used only while one row is bound.
     */
    int userIndex = 0;
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.itme_people,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // first user of this row
        userIndex = i * 2;
       // This holds for every row the adapter reports. Row i is below ceil(n / 2), so 2i is below
       // n; with 5 users, for example, row 2 starts at index 4.
       if (userIndex<userList.size()){
            myViewHolder.tvOne.setText(""+userList.get(userIndex).getMobile());
            Glide.with(mContext).load(userList.get(userIndex).getHeadUrl()).into(myViewHolder.rivOne);
            userIndex++;
        }
        // After the first slot the index points at the row's second user. With 5 users, row 2
        // reaches index 5, which equals the size, so the else branch hides the second slot.
        if(userIndex<userList.size()){
            // Visibility is set back before filling, because a recycled row may have been hidden
            // for an odd last user.
            myViewHolder.tvTow.setVisibility(View.VISIBLE);
            myViewHolder.rivTow.setVisibility(View.VISIBLE);
            myViewHolder.tvTow.setText(""+userList.get(userIndex).getMobile());
            Glide.with(mContext).load(userList.get(userIndex).getHeadUrl()).into(myViewHolder.rivTow);
            userIndex++;
        } else {
            // A recycled row must not keep the user it showed before.
            myViewHolder.tvTow.setVisibility(View.INVISIBLE);
            myViewHolder.rivTow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Rows are the user count halved and rounded up, so 4 users give 2 rows and 5 users give
        // 3.
        if (userList == null){
            return 0;
        }else if (userList.size()%2 == 0){
            return userList.size()/2;
        }
        return userList.size()/2+1;
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        RoundImageView rivOne;
        RoundImageView rivTow;
        TextView tvOne ;
        TextView tvTow;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rivOne = itemView.findViewById(R.id.riv_one);
            rivTow = itemView.findViewById(R.id.riv_tow1);
            tvOne = itemView.findViewById(R.id.tv_call_one);
            tvTow = itemView.findViewById(R.id.tv_call_tow1);
        }
    }
}
