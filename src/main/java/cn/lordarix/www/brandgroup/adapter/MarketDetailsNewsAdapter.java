/*
 * Shows product specification pairs, one itme_news row per bean, with the key in one text view and
 * the value in the other. setNewsList swaps in the given list and redraws every row. A null list
 * gives zero rows.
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

import java.util.ArrayList;
import java.util.List;

/*
商品规格键值列表
 */
public class MarketDetailsNewsAdapter  extends RecyclerView.Adapter<MarketDetailsNewsAdapter.MyViewHolder>{

    Context mContext;
    List<MmrketDetailsModel.DataBean.GoodSpecificationsDTOBean> newsList = new ArrayList<>();

    public MarketDetailsNewsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Empties the list held until now, which may be one a caller passed in earlier. It then keeps
     * the caller's new list object itself rather than a copy.
     */
    public void setNewsList(List<MmrketDetailsModel.DataBean.GoodSpecificationsDTOBean> newsList) {
        this.newsList.clear();
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.itme_news,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Prefixing an empty string turns a null key or value into the text "null" instead of
        // passing null to setText.
        myViewHolder.newsName.setText(""+newsList.get(i).getKey());
        myViewHolder.news.setText(""+newsList.get(i).getValue());
    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0:newsList.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView newsName;
        TextView news;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            newsName = itemView.findViewById(R.id.news_name);
            news = itemView.findViewById(R.id.id_news);
        }
    }
}
