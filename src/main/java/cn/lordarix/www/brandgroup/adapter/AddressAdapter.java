package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.AddressNewsModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.address.AddSeatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's delivery addresses: consignee, phone, region and detail, with "set default",
 * "edit" and "delete". In pick mode (setChange) a tap on a row reports the address to the
 * posListener. For an energy order (setMeEnergyActivity) the managing controls are hidden. Edit
 * opens AddSeatActivity with the row's values.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyViewHolder> {

    Context mContext;
    List<AddressNewsModel.DataBean.ResultBean> listDates = new ArrayList<>();
    /**
     * Pick mode: a row tap hands the address back to the screen that asked for one.
     */
    boolean isChange = false;
    /**
     * Opened for an energy order: the managing controls are hidden.
     */
    boolean isMeEnergyActivity = false;

    public AddressAdapter(Context context) {
        this.mContext = context;
    }

    public void setChange(boolean change) {
        isChange = change;
        notifyDataSetChanged();
    }

    public void setMeEnergyActivity(boolean meEnergyActivity) {
        isMeEnergyActivity = meEnergyActivity;
        notifyDataSetChanged();
    }

    public void setListDates(List<AddressNewsModel.DataBean.ResultBean> list) {
        this.listDates = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final AddressNewsModel.DataBean.ResultBean bean = listDates.get(position);
        holder.tvName.setText(text(bean.getConsignee()));
        holder.tvCall.setText(text(bean.getConsigneeMobile()));
        holder.tvDetail.setText(fullAddress(bean));

        // Recycled rows may come from a default or a non-default address, so both states are set.
        if (bean.isDefaultAddress()) {
            holder.tvDefault.setText("默认地址");
            holder.tvDefault.setTextColor(ContextCompat.getColor(mContext, R.color.main_gules));
        } else {
            holder.tvDefault.setText("设为默认");
            holder.tvDefault.setTextColor(ContextCompat.getColor(mContext, R.color.comment_unchecked));
        }
        holder.llManage.setVisibility(isMeEnergyActivity ? View.GONE : View.VISIBLE);

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChange && posListener != null) {
                    posListener.posListener(bean.getConsignee(), bean.getId(), bean.getConsigneeMobile(), fullAddress(bean));
                }
            }
        });
        holder.tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default address is already the default: nothing to send.
                if (!bean.isDefaultAddress() && sListener != null) {
                    sListener.isSetting(bean.getId());
                }
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AddSeatActivity's edit mode reads every one of these; "defaultAddress" must be there.
                Intent intent = new Intent(mContext, AddSeatActivity.class);
                intent.putExtra("Name", text(bean.getConsignee()));
                intent.putExtra("Call", text(bean.getConsigneeMobile()));
                intent.putExtra("consigneeAddress", text(bean.getConsigneeAddress()));
                intent.putExtra("consigneeDetailAddress", text(bean.getConsigneeDetailAddress()));
                intent.putExtra("defaultAddress", "" + bean.isDefaultAddress());
                intent.putExtra("areaId", bean.getAreaId());
                intent.putExtra("addressId", bean.getId());
                mContext.startActivity(intent);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.isDelete(bean.getId());
                }
            }
        });
    }

    /**
     * Region text followed by the detail address, as shown in the row and handed back on a pick.
     */
    private String fullAddress(AddressNewsModel.DataBean.ResultBean bean) {
        return text(bean.getConsigneeAddress()) + text(bean.getConsigneeDetailAddress());
    }

    private String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int getItemCount() {
        return listDates == null ? 0 : listDates.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItem, llManage;
        TextView tvName, tvCall, tvDetail, tvDefault, tvEdit, tvDelete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_address_item);
            llManage = itemView.findViewById(R.id.ll_address_manage);
            tvName = itemView.findViewById(R.id.tv_address_name);
            tvCall = itemView.findViewById(R.id.tv_address_call);
            tvDetail = itemView.findViewById(R.id.tv_address_detail);
            tvDefault = itemView.findViewById(R.id.tv_address_default);
            tvEdit = itemView.findViewById(R.id.tv_address_edit);
            tvDelete = itemView.findViewById(R.id.tv_address_delete);
        }
    }

    /**
     * Delete was tapped on the row with this address id; the screen asks for confirmation.
     */
    public interface deleteListener {
        void isDelete(String id);
    }

    /**
     * "Set default" was tapped on the row with this address id.
     */
    public interface settingListener {
        void isSetting(String id);
    }

    /**
     * A row was picked: consignee, address id, phone and full address text.
     */
    public interface getPosListener {
        void posListener(String name, String id, String call, String address);
    }

    private deleteListener listener;
    private settingListener sListener;
    private getPosListener posListener;

    public void setListener(deleteListener listener) {
        this.listener = listener;
    }

    public void setsListener(settingListener sListener) {
        this.sListener = sListener;
    }

    public void setPosListener(getPosListener posListener) {
        this.posListener = posListener;
    }
}
