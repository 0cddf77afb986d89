/*
 * Shows a group-buy product card in a full-screen dimmed dialog, with share buttons that pass a
 * platform name back to the caller. Callers set the product fields and an optional listener
 * through the setters. initData later reads those fields into the views that ButterKnife binds in
 * onCreateView. Each share button either forwards to the listener or, when none is set, just
 * closes the dialog, while the cancel view always closes it. The binding made in onCreateView is
 * released in onDestroyView.
 */
package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseDialogV4;
import cn.lordarix.www.brandgroup.utils.HotRecommendViewGroup;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MobUIShareDialog extends BaseDialogV4 {

    /**
     * Image URL read only in initData; when null or empty, none of the views are filled and the
     * layout's own content stays.
     */
    private String url;

    private String goodName;

    private String labels;

    /**
     * Given to the progress bar as its total, with alreadyNumber as the joined count;
     * surplusNumber is only shown as text.
     */
    private int  totalNumber;

    private int alreadyNumber;

    private int surplusNumber;

    /**
     * Shown as given, after a yen sign, so any decimal formatting comes from the caller.
     */
    private String price;

    @BindView(R.id.iv_url)
    ImageView iv_url;
    @BindView(R.id.tv_mob_news)
    TextView tv_mob_news;
    @BindView(R.id.mob_new_hvg)
    HotRecommendViewGroup mob_new_hvg;
    @BindView(R.id.pbv_mob)
    ProgressBarView pbv_mob;
    @BindView(R.id.mob_alreadyNumber)
    TextView mob_alreadyNumber;
    @BindView(R.id.mob_surplusNumber)
    TextView mob_surplusNumber;
    @BindView(R.id.mob_price)
    TextView mob_price;

    Unbinder unbinder;


     /**
      * Reused list of label strings handed to mob_new_hvg; it is cleared before each fill, so a
      * later initData does not append to old labels.
      */
     List<String>  labelList =  new  ArrayList<String>();

    @Override
    public int getLayoutId() {
        return R.layout.dialog_mob;
    }

    @Override
    protected void initData() {
        // All view filling, the labels block included, sits behind this check.
        if(!TextUtils.isEmpty(url)){
            Glide.with(this).load(url).into(iv_url);
            tv_mob_news.setText(goodName);
            pbv_mob.setInAllNum(totalNumber);
            pbv_mob.setJoinNum(alreadyNumber);
            mob_alreadyNumber.setText(alreadyNumber+"人已团");
            mob_surplusNumber.setText("仅剩"+surplusNumber+"个名额");

            // Price "19.90" gives "￥19.90", length 6. The first span covers index 0, the yen sign,
            // and the second covers indices 4 to 6, "90", both at 10sp, while the rest keeps the
            // layout's size. A one-character price such as "9" gives length 2, so the second span
            // covers the whole text.
            SpannableStringBuilder builder  = new SpannableStringBuilder("￥"+price);

            AbsoluteSizeSpan  sizeSpan = new  AbsoluteSizeSpan(SizeUtils.sp2px(10));
            builder.setSpan(sizeSpan,0,1 , Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            //second to set font size;
            AbsoluteSizeSpan  sizeSpan2 = new AbsoluteSizeSpan(SizeUtils.sp2px(10));
            builder.setSpan(sizeSpan2, builder.length()-2, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            mob_price.setText(builder);


            if(TextUtils.isEmpty(labels)){
                mob_new_hvg.setVisibility(View.GONE);

            }else {
                mob_new_hvg.setVisibility(View.VISIBLE);
                // String.split drops trailing empty strings, so "a,b," gives two labels while
                // "a,,b" keeps an empty middle label.
                String[] list_new = labels.split(",");
                labelList.clear();// 先清空数据；
                for(String  ss: list_new){
                    labelList.add(ss);
                }
                mob_new_hvg.setData(labelList);
                mob_new_hvg.setMyClickListener(new HotRecommendViewGroup.MyClickListener() {
                    @Override
                    public void onClick(String string) {
                        /**空实现，只为了做标签展示效果  无回调*/
                    }
                });

            }

        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setAlreadyNumber(int alreadyNumber) {
        this.alreadyNumber = alreadyNumber;
    }

    public void setSurplusNumber(int surplusNumber) {
        this.surplusNumber = surplusNumber;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    protected void initView(View view) {
       // 已经用butternife 绑定了，就不需要在加入
    }

    @Override
    protected void config(Dialog dialog) {


    }

    @Override
    protected void initOnStart() {
        Window  window = getDialog().getWindow();
        // Stretches the dialog window to fill the screen both ways and dims what lies behind it by
        // half; this relies on getDialog() returning a dialog with a window at this point.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.5f;// 半透明的度
        getDialog().getWindow().setAttributes(layoutParams);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated view; unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields and detaches the click listeners; a second call would throw from
        // the binding's unbind.
        unbinder.unbind();
    }


    /**
     * With a listener set, a share click leaves the dialog open and the listener decides what
     * follows; without one, the click only dismisses.
     */
    @OnClick({R.id.wx_s, R.id.wx_p_s, R.id.qq_s, R.id.qq_k_s, R.id.xinlang, R.id.tv_mob_c})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wx_s:
                if(listener!=null){
                    listener.showShareListener("Wechat");
                }else{
                    dismiss();
                }
                break;
            case R.id.wx_p_s:
                if(listener!=null){
                    listener.showShareListener("WechatP");
                }else{
                    dismiss();
                }
                break;
            case R.id.qq_s:
                if(listener!=null){
                     listener.showShareListener("QQ.NAME");
                }else{
                    dismiss();
                }

                break;
            case R.id.qq_k_s:
                if(listener!=null){
                    listener.showShareListener("QQ.NAME");
                }else{
                    dismiss();
                }
                break;
            case R.id.xinlang:
                if(listener!=null){
                    listener.showShareListener("QQ.NAME");
                }else{
                    dismiss();
                }
                break;

            case R.id.tv_mob_c:
                dismiss();
                break;
        }
    }

    /**
     * Receives the platform name string of the share button tapped; while null, share buttons just
     * close the dialog.
     */
    private  mobShowShareListener listener;
    public interface  mobShowShareListener {
        void  showShareListener(String  platformName);
    }

    public void setMobShowListener( mobShowShareListener listener){
     this.listener =   listener;
    }








}
