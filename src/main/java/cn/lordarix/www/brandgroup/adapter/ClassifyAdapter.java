/*
 * Shows one row per category: its name above a horizontal nested list of its brands, which a fresh
 * MainPhoneAdapter fills on every bind. setClassifyList replaces the rows with a copy of the
 * caller's list and redraws them all.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.MainModel;

import java.util.ArrayList;
import java.util.List;

public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.MyViewHolder> {

    List<MainModel.DataBean.ClassifysDTOBean> classifyList = new ArrayList<>();
    Context context;

    public ClassifyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps its own copy of the caller's list (an empty list for null), so the caller's list is
     * never emptied here, then redraws every row.
     */
    public void setClassifyList(List<MainModel.DataBean.ClassifysDTOBean> classifyList) {
        this.classifyList.clear();
        this.classifyList = classifyList == null ? new ArrayList<>() : new ArrayList<>(classifyList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify, viewGroup, false);


        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {

        // Concatenating onto an empty string turns the name into text whatever its type.
        viewHolder.tv.setText("" + classifyList.get(i).getName());

        // A new adapter and layout manager are built on each bind, so a recycled row drops its old
        // nested list and its scroll position.
        MainPhoneAdapter adapter = new MainPhoneAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);


        // The category's brand list is handed to the nested adapter before that adapter is
        // attached to the row's list.
        adapter.setPhoneList(classifyList.get(i).getBrandsDTO());
        viewHolder.rv.setLayoutManager(manager);
        viewHolder.rv.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; setClassifyList stores an empty list for null.
        return classifyList == null ? 0 : classifyList.size();
    }


    /**
     * Holds the category label and the nested brand list, each looked up once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        RecyclerView rv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id._item_tv);
            rv = itemView.findViewById(R.id.rv_main_computer);

        }
    }
}
