/*
 * Drives a home feed RecyclerView with three fixed rows followed by one row per group-buy item:
 * position 0 is a banner carousel, 1 a nested classification list, 2 a recommendation block built
 * from upListR, and each later position shows upList entry position-3. The setters copy incoming
 * lists into the adapter and refresh every row. The banner and recommendation rows are built only
 * when the isOne and isOne2 flags allow, so setBannerList and setOne2(true) decide when they are
 * rebuilt. Clicks start DiscountActivity, ChoiceBrandActiviy or MarketDetailsActivity through the
 * stored context, and one image click goes to an optional showDialogListener.
 */
package cn.lordarix.www.brandgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.mvp.model.MainModel;
import cn.lordarix.www.brandgroup.mvp.model.MainMoreModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.ChoiceBrandActiviy;
import cn.lordarix.www.brandgroup.mvp.view.activity.DiscountActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MarketDetailsActivity;
import cn.lordarix.www.brandgroup.utils.GlideImageLoader;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and read again in onCreateViewHolder and the
     * ViewHolder constructor.
     */
    private static final int HEAD = 0;              //常量0，代表头部
    private static final int CLASSIFY = 1;            //常量1，代表分类
    private static final int RECOMMEND = 2;     //常量2，代表推荐
    private static final int CONTENT = 3;             //常量3，代表内容
    private static final String TAG = "HomeAdapter";
    private Context context;                               //应用环境上下文
    List<MainModel.DataBean.BannersDTOBean> bannerList = new ArrayList<>();        //定义Banner图数据
    List<MainModel.DataBean.ClassifysDTOBean> classifyList = new ArrayList<>();  //定义品牌分类数据
    /**
     * Backs the rows from position 3 on; getItemCount adds its size to the three fixed rows.
     */
    List<MainMoreModel.DataBean.ResultBean> upList = new ArrayList<>();                  //定义热销品牌等数据
    /**
     * Feeds only the recommendation block in row 2; when it is empty that block is hidden.
     */
    List<MainMoreModel.DataBean.ResultBean> upListR = new ArrayList<>();                //定义推荐拼团数据
    private LinearLayout.LayoutParams layoutParams;                 //定义线性布局参数对象
    ClassifyAdapter classifyAdapter;                                        //定义品牌分类适配器对象
    LinearLayoutManager manager;                                        //定义线性布局管理器对象，用于分类品牌
    /**
     * Defaults to false, so the recommendation rows are built only after setOne2(true); a binding
     * of row 2 that builds them clears it again.
     */
    boolean isOne2;
//处理动态加载View(为拼团推荐ImageView 添加一个点击事件）的触发
    private showDialogListener listener;

    /**
     * The listener may stay null; the iv_fl click checks for null and then does nothing.
     */
    public void setListener(showDialogListener listener) {
        this.listener = listener;
    }
//返回Item 模板类型  ,即不同位置对应不同的模板View
    @Override
    public int getItemViewType(int position){
        if (position == 0){
            return HEAD;
        }else if (position == 1){
            return CLASSIFY;
        }else if (position == 2){
            return RECOMMEND;
        }else {
            return CONTENT;
        }
    }
//HomeAdapter的构造方法
    public HomeAdapter(Context context){
        this.context = context;
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
//设置Banner 图片数据
    public void setBannerList(List<MainModel.DataBean.BannersDTOBean> bannerList){
        // The held list is the adapter's own copy (an empty list for null), so clear() never
        // empties a caller's list, even one passed again. The same holds for the other setters
        // below. New banners re-arm the carousel setup for the next bindings of row 0.
        this.bannerList.clear();
        this.bannerList = bannerList == null ? new ArrayList<>() : new ArrayList<>(bannerList);
        isOne = true;
        bannerBindCount = 0;
        notifyDataSetChanged();
    }
//设置品牌分类数据
    public void setClassifyList(List<MainModel.DataBean.ClassifysDTOBean> classifyList){
        // Each binding of row 1 hands this copy to a new ClassifyAdapter, so a new list reaches
        // the nested RecyclerView through the rebind that notifyDataSetChanged triggers.
        this.classifyList.clear();
        this.classifyList = classifyList == null ? new ArrayList<>() : new ArrayList<>(classifyList);
        notifyDataSetChanged();
    }
//设置热销品牌数据
    public void setUpList(List<MainMoreModel.DataBean.ResultBean> upList) {
        this.upList.clear();
        // From here the adapter holds its own copy of the caller's list, so addUpList appends into
        // that copy.
        this.upList = upList == null ? new ArrayList<>() : new ArrayList<>(upList);
        notifyDataSetChanged();
    }
//追加热销品牌数据
    public void addUpList(List<MainMoreModel.DataBean.ResultBean> upList2) {
        this.upList.addAll(upList2);
        notifyDataSetChanged();
    }
//设置推荐品牌数据
    public void setUpListR(List<MainMoreModel.DataBean.ResultBean> upListR) {
        // Only replaces the data: a non-empty list is turned into rows only while isOne2 is true,
        // so with isOne2 false the previously built rows stay in place, while an empty list hides
        // the block on the next binding.
        this.upListR.clear();
        this.upListR = upListR == null ? new ArrayList<>() : new ArrayList<>(upListR);
        notifyDataSetChanged();
    }
//创建ViewHolder 实列
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // i is the type from getItemViewType, so each fixed row gets its own layout and every item
        // row shares itme_rob; the type is passed on so the holder looks up only that layout's
        // views.
        View view;
        if (i == HEAD){
            view = LayoutInflater.from(context).inflate(R.layout.home_carousel,viewGroup,false);
        }else if (i == CLASSIFY){
            view = LayoutInflater.from(context).inflate(R.layout.hemo_classify,viewGroup,false);
        }else if (i == RECOMMEND){
            view = LayoutInflater.from(context).inflate(R.layout.home_recommend,viewGroup,false);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.itme_rob,viewGroup,false);
        }
        return new ViewHolder(view,i);
    }

    /**
     * Single callback fired when the iv_fl image in the recommendation block is clicked.
     */
    public interface showDialogListener{
       void isShow();
    }

    /**
     * Carousel setup flag, true until row 0 has been set up twice; setBannerList sets it back.
     */
    boolean isOne = true;
    /**
     * Counts carousel setups since the last setBannerList; reaching 2 clears isOne.
     */
    int bannerBindCount = 0;

    /**
     * Passing true makes the next binding of row 2 with a non-empty upListR clear and rebuild the
     * recommendation rows.
     */
    public void setOne2(boolean setOne){
            isOne2 = setOne;
    }
    /**
     * 为holder中的控件赋值
     */
    @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int j) {
            //1、Banner图处理
            if (j == 0) {
                //前两次绑定时初始化轮播图
                if (isOne) {
                    //设置样式
                    viewHolder.banner.setBannerStyle(0);
                    //设置图片加载器
                    viewHolder.banner.setImageLoader(new GlideImageLoader());
                    //设置图片动画效果
                    viewHolder.banner.setBannerAnimation(Transformer.Default);
                    //设置是否为自动轮播
                    viewHolder.banner.isAutoPlay(true);
                    //设置轮播时间
                    viewHolder.banner.setDelayTime(3000);
                    //设置监听
                    viewHolder.banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                        }
                    });
                    // Collects one URL per banner in list order; an empty banner list gives the
                    // carousel an empty image list.
                    String[] urls = new String[bannerList.size()];
                    for (int i = 0; i < bannerList.size(); i++) {
                        urls[i] = bannerList.get(i).getUrl();
                    }
                    viewHolder.banner.setImages(Arrays.asList(urls));
                    // start() comes after setImages so the carousel runs with the URL list just
                    // set.
                    viewHolder.banner.start();
                    // After the second binding isOne stays false until setBannerList re-arms it, so
                    // plain rebinds of row 0 leave the running carousel alone.
                    bannerBindCount++;
                    if (bannerBindCount == 2) {
                        isOne = false;
                    }
                }
            //2、品牌分类处理
            }else if (j == 1) {
                // Every binding of row 1 builds a fresh vertical layout manager and
                // ClassifyAdapter and swaps them into the nested RecyclerView, so these two fields
                // refer to the latest binding of that row.
                manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                classifyAdapter = new ClassifyAdapter(context);
                classifyAdapter.setClassifyList(classifyList);
                viewHolder.classRV.setLayoutManager(manager);
                viewHolder.classRV.setAdapter(classifyAdapter);
            //3、推荐拼团等处理
            }else if (j == 2) {
                // No recommended items: the block is hidden and its rows are not rebuilt, though
                // the rlPopular and iv_iview listeners below are still attached.
                if (upListR.size() == 0) {
                    viewHolder.llOne.setVisibility(LinearLayout.GONE);
                }else {
                    // Built once per setOne2(true); later bindings skip this, so the child rows
                    // are not added a second time.
                    if (isOne2) {
                    viewHolder.llOne.setVisibility(LinearLayout.VISIBLE);
                    // Clearing first keeps rows from an earlier build from stacking above the new
                    // ones.
                    viewHolder.layout_vertical.removeAllViews();
                    // rl_recommend opens DiscountActivity with no extras.
                    viewHolder.rl_recommend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(context, DiscountActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    // iv_fl shows a fixed drawable, and its click reaches the caller only through
                    // showDialogListener.
                    Glide.with(context).load(R.drawable.understand).into(viewHolder.iv_fl);
                    viewHolder.iv_fl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.isShow();
                            }
                        }
                    });

                    // One params object is shared by every inner row and wrapper, giving each the
                    // MATCH_PARENT width and WRAP_CONTENT height.
                    LinearLayout.LayoutParams paramsPlow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    for (int i = 0; i < upListR.size(); i++) {
                        // Each item is inflated from itme_rob, the layout the content rows use,
                        // wrapped in its own LinearLayout and appended to layout_vertical, so
                        // three recommended items add three wrappers in list order.
                        LinearLayout layout = new LinearLayout(context);
                        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.itme_rob,layout,false);
                        ProgressBarView pb = view.findViewById(R.id.pb_view);
                        TextView robOriginal = view.findViewById(R.id.tv_rob_original);
                        TextView robMin = view.findViewById(R.id.tv_rob_min);
                        RelativeLayout llRob = view.findViewById(R.id.rl_rob);
                        ImageView ivHomeRob = view.findViewById(R.id.iv_home_rob);
                        TextView tvGroup = view.findViewById(R.id.tv_group);
                        TextView tvAlready = view.findViewById(R.id.tv_already);
                        TextView tvSurplus = view.findViewById(R.id.tv_surplus);
                        TextView tvPrice = view.findViewById(R.id.tv_price);

                        Glide.with(context).load(upListR.get(i).getCover()).into(ivHomeRob);
                        tvGroup.setText(upListR.get(i).getGroupGoodName() + "");
                        tvAlready.setText(upListR.get(i).getAlreadyNumber() + "人已团");
                        tvSurplus.setText("仅剩" + upListR.get(i).getSurplusNumber() + "个名额");
                        robOriginal.setText("￥" + upListR.get(i).getOriginalPrice());
                        // The original and net-selling prices are both drawn struck through; only
                        // tvPrice stays plain.
                        robOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        robMin.setText("￥" + upListR.get(i).getNetSellingPrice());
                        robMin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvPrice.setText("￥" + upListR.get(i).getPrice());
                        // The progress view gets the joined and total counts, then requestLayout
                        // asks for a new layout pass so it is measured again with them.
                        pb.setJoinNum(upListR.get(i).getAlreadyNumber());
                        pb.setInAllNum(upListR.get(i).getTotalNumber());
                        pb.requestLayout();
                        // Copied into a final local on each pass so every row's click opens
                        // MarketDetailsActivity with its own item's group id, not the value from
                        // the last pass.
                        final String gid = upListR.get(i).getGroupId();
                        llRob.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("GroupId", gid);
                                intent.setClass(context, MarketDetailsActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        layout.addView(view,paramsPlow);
                        viewHolder.layout_vertical.addView(layout,paramsPlow);
                    }
                        // Cleared after the build, so rebinding row 2, e.g. after any setter's
                        // notifyDataSetChanged, keeps these rows until setOne2(true) is called
                        // again.
                        isOne2 = false;
                    }
                }
            // Still inside the row 2 branch: these two listeners are attached on every binding of
            // that row, whether or not the recommendation block is shown, and both open
            // ChoiceBrandActiviy with the extra "true" set to "true".
            viewHolder.rlPopular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("true", "true");
                    intent.setClass(context, ChoiceBrandActiviy.class);
                    context.startActivity(intent);
                }
            });

            Glide.with(context).load(R.drawable.recommend_t).into(viewHolder.iv_iview);
            viewHolder.iv_iview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("true","true");
                    intent.setClass(context, ChoiceBrandActiviy.class);
                    context.startActivity(intent);
                }
            });
        }else {
            //4、拼团商品列表，位置减去前三个固定模板
            if (upList == null && upList.size() == 0){
                return;
            }
            // Content rows map position j to upList index j-3: position 3 shows the first item,
            // position 10 the eighth.
            Log.i(TAG, "onBindViewHolder: "+(j-3));
            Glide.with(context).load(upList.get(j - 3).getCover()).into(viewHolder.ivHomeRob);
            viewHolder.tvGroup.setText(upList.get(j-3).getGroupGoodName()+"");
            viewHolder.tvAlready.setText(upList.get(j-3).getAlreadyNumber()+"人已团");
            viewHolder.tvSurplus.setText("仅剩"+upList.get(j-3).getSurplusNumber()+"个名额");
            viewHolder.robOriginal.setText("￥"+upList.get(j-3).getOriginalPrice());
            viewHolder.robOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.robMin.setText("￥"+upList.get(j-3).getNetSellingPrice());
            viewHolder.robMin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tvPrice.setText("￥"+upList.get(j-3).getPrice());
            viewHolder.pbView.setJoinNum(upList.get(j-3).getAlreadyNumber());
            viewHolder.pbView.setInAllNum(upList.get(j-3).getTotalNumber());
            viewHolder.pbView.requestLayout();
            // Unlike the recommendation rows, the group id is read at click time, from whatever
            // upList holds at index j-3 then.
            viewHolder.llRob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("GroupId", upList.get(j-3).getGroupId());
                    intent.setClass(context, MarketDetailsActivity.class);
                    context.startActivity(intent);
                }
            });
        }


    }
/**
 * 三个固定模板加上拼团商品数量
 */
    @Override
    public int getItemCount() {
        // upList is never null after construction or any setter, so this is upList.size()+3; with
        // 5 items there are 8 rows.
        return upList != null ? upList.size()+3 : 3;
    }

    /**
     * Holds the views of all four row types in one class; only the fields for its view type are
     * filled and the rest stay null, so binding code must use the fields that match the row's
     * position.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        Banner banner;                                                          //轮播图
        RecyclerView classRV;                                              //品牌分类
        LinearLayout llOne;
        RelativeLayout rl_recommend;
        ImageView iv_fl;
        RelativeLayout rlPopular;
        ImageView iv_iview;
        LinearLayout layout_vertical;

        ProgressBarView pbView;                        //进度条
        TextView robOriginal;                               //原价
        TextView robMin;                                       //最低价
        RelativeLayout llRob;                               //组布局
        ImageView ivHomeRob;                             //推荐商品照
        TextView tvGroup;                                     //名称
        TextView tvAlready;                                  //已团件数
        TextView tvSurplus;                                             //剩余件数
        TextView tvPrice;                            //价格
        TextView noHave;

        RecyclerView rvRecommend;
        /**
         * Looks up no views, leaving every field null; onCreateViewHolder uses the two-argument
         * constructor instead.
         */
        public ViewHolder(View itemView) {
            super(itemView);

        }
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == HEAD) {
                 banner = itemView.findViewById(R.id.carouse_banner);
            }else if (viewType == CLASSIFY){
                classRV = itemView.findViewById(R.id.clarouse_rv);
            }else if (viewType == RECOMMEND){
                llOne = itemView.findViewById(R.id.llone);
                rl_recommend = itemView.findViewById(R.id.rl_recommend);
                iv_fl = itemView.findViewById(R.id.iv_fl);
                rlPopular = itemView.findViewById(R.id.rl_popular);
                iv_iview = itemView.findViewById(R.id.iv_iview);
                layout_vertical = itemView.findViewById(R.id.layout_vertical);
            }else {
                // Same ids as the recommendation rows look up, since both inflate itme_rob.
                pbView = itemView.findViewById(R.id.pb_view);
                robOriginal = itemView.findViewById(R.id.tv_rob_original);
                robMin = itemView.findViewById(R.id.tv_rob_min);
                llRob = itemView.findViewById(R.id.rl_rob);
                ivHomeRob = itemView.findViewById(R.id.iv_home_rob);
                tvGroup = itemView.findViewById(R.id.tv_group);
                tvAlready = itemView.findViewById(R.id.tv_already);
                tvSurplus = itemView.findViewById(R.id.tv_surplus);
                tvPrice = itemView.findViewById(R.id.tv_price);
                noHave = itemView.findViewById(R.id.no_have);
            }
        }
    }
}
