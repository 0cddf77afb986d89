/*
 * Shows comment entries in RecyclerView rows of layout item_whole_comment: an avatar, the mobile
 * field as the user name, the comment text, and the comment's pictures laid out three per row.
 * Each bind builds the picture views inside ll_holder. Tapping a picture starts SeeIVLargeActivity
 * with that picture's URL in the "ivURL" extra. setEvList replaces the rows and addEvList appends
 * to them, and each then redraws every row.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.WholeCommentModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.comment.SeeIVLargeActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class WholeCommentAdapter extends RecyclerView.Adapter<WholeCommentAdapter.MyViewHolder> {
    private static final String TAG = "WholeCommentAdapter";
    Context mContext;
    List<WholeCommentModel.DataBean.ResultBean> EvList = new ArrayList<>();

    public WholeCommentAdapter(Context mContext) {
        this.mContext = mContext;
        // One fixed size of 115dp by 120dp, converted to pixels once and reused for every picture
        // cell in every row.
        layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(115), SizeUtils.dp2px(120));
    }

    private LinearLayout.LayoutParams layoutParams;


    /**
     * The held list is the adapter's own copy of the caller's list (an empty list for null), so
     * clear() never empties a caller's list.
     */
    public void setEvList(List<WholeCommentModel.DataBean.ResultBean> evList) {
        EvList.clear();
        this.EvList = evList == null ? new ArrayList<>() : new ArrayList<>(evList);
        notifyDataSetChanged();
    }

    /**
     * Appends into the adapter's own list, after the items last passed to setEvList.
     */
    public void addEvList(List<WholeCommentModel.DataBean.ResultBean> evList) {
        // The argument must be non-null, because addAll throws NullPointerException on null.
        EvList.addAll(evList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_whole_comment, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        Glide.with(mContext).load(EvList.get(i).getHeadUrl()).into(myViewHolder.group_friend);
        myViewHolder.user_name.setText(EvList.get(i).getMobile());
        myViewHolder.user_sign.setText(EvList.get(i).getContent());

        // A recycled holder still holds the picture rows of the comment it showed before, so they
        // are removed before new ones are built. A comment without pictures leaves the holder
        // empty.
        myViewHolder.ll_holder.removeAllViews();
        if (EvList.get(i).getCommentPics() != null && EvList.get(i).getCommentPics().size() != 0) {
            int rowCount = 0;
            // The row count is the picture count divided by three, rounded up. 6 pictures give 2
            // rows, and 7 give 7/3 + 1 = 3 rows.
            if (EvList.get(i).getCommentPics().size() % 3 == 0) {
                rowCount = EvList.get(i).getCommentPics().size() / 3;
            } else {
                rowCount = EvList.get(i).getCommentPics().size() / 3 + 1;
            }
            LinearLayout.LayoutParams layoutParamsFirst = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            // This counter runs across all rows, not per row, so it walks the pictures in order.
            // With 7 pictures the rows hold 3, 3 and 1, because the size check skips the last
            // row's empty slots.
            int innerPosition = 0;
            for (int j = 0; j < rowCount; j++) {
                LinearLayout ll = new LinearLayout(mContext);
                for (int k = 0; k < 3; k++) {

                    if (innerPosition < EvList.get(i).getCommentPics().size()) {

                        // Inflated against the row but not attached to it. It is then added with
                        // the shared layoutParams, which replace the layout's own size.
                        FrameLayout fl = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.item_whole_comment_add, ll,false);
                        ImageView iv_mine = fl.findViewById(R.id.iv_add);
                        Glide.with(mContext).load(EvList.get(i).getCommentPics().get(innerPosition).getUrl()).into(iv_mine);
                        ll.addView(fl, layoutParams);
                        // Read into a local for each picture, so each click listener opens its own
                        // URL and not the one innerPosition points to when the click happens.
                        String ivUrl = EvList.get(i).getCommentPics().get(innerPosition).getUrl();
                        innerPosition++;
                        fl.findViewById(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.putExtra("ivURL",ivUrl);
                                intent.setClass(mContext, SeeIVLargeActivity.class);
                                mContext.startActivity(intent);
                            }
                        });

                    }
                }
                // Each row spans the full width of the holder and wraps its height.
                myViewHolder.ll_holder.addView(ll, layoutParamsFirst);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Guards a null list; setEvList stores an empty list for null.
        if (EvList == null) {
            return 0;
        } else
            return EvList.size();
    }

    private seeLargeIVListener largeIVListener;

    public interface seeLargeIVListener {
        void seeLargeIV(ArrayList<String> imgUrls, int position);
    }

    public void setLargeIVListener(seeLargeIVListener largeIVListener) {
        this.largeIVListener = largeIVListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView group_friend;
        TextView user_name;
        TextView user_sign;
        LinearLayout ll_holder;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            group_friend = itemView.findViewById(R.id.group_friend);
            user_name = itemView.findViewById(R.id.user_name);
            user_sign = itemView.findViewById(R.id.user_sign);
            ll_holder = itemView.findViewById(R.id.ll_holder);
        }
    }
}
