/*
 * Lists account entries, one row each, labelling each row by its numeric type and showing its
 * account number or a not-set placeholder. setAddressList replaces the rows. Each row has two tap
 * areas. One hands the entry's pathId to the listener given through setOrderPathListener. The
 * other opens an edit activity chosen by the type and passes the pathId along as the "id" extra.
 * The listener must be set before a row with a non-empty pathId is tapped, because the click calls
 * it without a check.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.MeLoseModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.VXActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.YHKActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.ZFBActivity;

import java.util.ArrayList;
import java.util.List;

public class ChoiceAddressAdapter extends RecyclerView.Adapter<ChoiceAddressAdapter.MyViewHolder> {

    /**
     * Starts empty, so the adapter shows no rows until setAddressList is called.
     */
    List<MeLoseModel.DataBean> addressList = new ArrayList<>();
    Context mContext;

    public ChoiceAddressAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed for layout parameters, but the row is not attached to it (false),
        // because RecyclerView attaches rows itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_choice_address, viewGroup, false);
        return new MyViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int pos) {

        // Types other than 1, 2 and 3 set no label, so a recycled row keeps whatever label its
        // previous entry left.
        if (addressList.get(pos).getType() == 1) {
            viewHolder.choiceName.setText("支付宝");
        } else if (addressList.get(pos).getType() == 2) {
            viewHolder.choiceName.setText("微信");
        } else if (addressList.get(pos).getType() == 3) {
            viewHolder.choiceName.setText("银行卡");
        }
        // Concatenating onto an empty string turns the account number into text whatever its type;
        // only null shows the placeholder.
        if (addressList.get(pos).getAccountNo() != null) {
            viewHolder.nameNews.setText("" + addressList.get(pos).getAccountNo());
        } else {
            viewHolder.nameNews.setText("未设置");
        }

        // The entry is read from the list at click time at the position captured when the row was
        // bound.
        viewHolder.llChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty pathId shows a short toast instead of calling the listener.
                if (!TextUtils.isEmpty(addressList.get(pos).getPathId())) {
                    orderPathListener.pathListener(addressList.get(pos).getPathId());
                } else {
                    Toast.makeText(mContext, "暂无信息", Toast.LENGTH_SHORT).show();

                }
            }
        });

        viewHolder.toGoChange.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The intent starts with no target; only a known type gives it a component.
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(addressList.get(pos).getPathId())) {
                    intent.putExtra("id", "" + addressList.get(pos).getPathId());

                }
                // The type chooses the edit screen: 1, 2 and 3 each open their own activity; any
                // other type has no edit screen, so nothing is opened.
                if (addressList.get(pos).getType() == 1) {
                    intent.setClass(mContext, ZFBActivity.class);
                } else if (addressList.get(pos).getType() == 2) {
                    intent.setClass(mContext, VXActivity.class);
                } else if (addressList.get(pos).getType() == 3) {
                    intent.setClass(mContext, YHKActivity.class);

                }
                // getComponent stays null when setClass was never called, which is how an unknown
                // type skips startActivity.
                if (intent.getComponent() != null) {
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; setAddressList stores an empty list for null.
        return addressList == null ? 0 : addressList.size();
    }

    /**
     * Keeps its own copy of the caller's list (an empty list for null), so the caller's list is
     * never emptied here, then redraws every row.
     */
    public void setAddressList(List<MeLoseModel.DataBean> addressList) {
        this.addressList.clear();
        this.addressList = addressList == null ? new ArrayList<>() : new ArrayList<>(addressList);
        notifyDataSetChanged();
    }

    /**
     * Row-tap callback; it only ever receives a non-empty pathId.
     */
    public interface setOrderPathListener {
        void pathListener(String pathId);
    }

    private setOrderPathListener orderPathListener;

    public void setOrderPathListener(setOrderPathListener orderPathListener) {
        this.orderPathListener = orderPathListener;
    }

    /**
     * Looks up the row's four views once per inflated row, so each bind reuses them without
     * searching the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llChoice;
        LinearLayout toGoChange;
        TextView nameNews;
        TextView choiceName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            llChoice = itemView.findViewById(R.id.ll_choice);
            toGoChange = itemView.findViewById(R.id.ll_change_me_address);
            nameNews = itemView.findViewById(R.id.tv_name_news);
            choiceName = itemView.findViewById(R.id.choice_name);
        }
    }
}
