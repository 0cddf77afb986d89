/*
 * Full-screen dimmed dialog that shows one of three fixed sets of rule text, chosen by a position
 * value the caller sets. initData writes the title and numbered lines into the views ButterKnife
 * binds in onCreateView. It also makes a tap on the root layout close the dialog. The binding is
 * released in onDestroyView.
 */
package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseDialogV4;

public class NewsDialog extends BaseDialogV4 {

    Unbinder unbinder;

    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_news_one)
    TextView tvNewsOne;
    @BindView(R.id.tv_news_tow)
    TextView tvNewsTow;
    @BindView(R.id.tv_news_three)
    TextView tvNewsThree;
    @BindView(R.id.tv_news_four)
    TextView tvNewsFour;
    @BindView(R.id.tv_news_five)
    TextView tvNewsFive;
    @BindView(R.id.rl_news_dialog)
    RelativeLayout rl_news_dialog;


    /**
     * Selects the rule set: 1 and 2 pick their own texts, and any other value, including the
     * default 0, picks the third set.
     */
    private   int pos=0;

    public void setPos(int pos) {
        this.pos = pos;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_news;
    }

    @Override
    protected void initData() {
      // The first branch sets only four lines, so tvNewsFive keeps whatever text the layout gives
      // it.
      if(pos==1){
          tvRule.setText("2元购");
          tvNewsOne.setText("1.新用户注册获得一次购买资格;");
          tvNewsTow.setText("2.每邀请2个新用户可增加1次购买资格，每个账户购买资格上限为5次;");
          tvNewsThree.setText("3.2元购区域商品为平台活动商品，颜色等随机发货;");
          tvNewsFour.setText("4.活动最终解释权归团品牌运营方所有。");
      }else if(pos==2){
          tvRule.setText("千人大团购");
          tvNewsOne.setText("1.付款人数在规定时间内达到设定人数，即为拼团成功，但品牌团团购价为厂家最低价，此价格会因为生产原料的浮动而波动，如波动过大导致不能发货，系统将为拼团成功的用户退款并发放一定比例的补偿金。");
          tvNewsTow.setText("2.若在规定时间内付款人数未达到设定人数，则拼团失败，平台将自动退款。");
          tvNewsThree.setText("3.购买商品后，分享订单给好友，1个好友购买成功后，即享受商品价格10%的优惠返还，依次累计，最高累计为商品价格的100%。");
          tvNewsFour.setText("4.好友确认收货后系统自动将相应优惠返至支付账户。");
          tvNewsFive.setText("5.拼团人数达到后，在限定时间内，仍能拼团购买。");
      }
      else {
          tvRule.setText("0元购");
          tvNewsOne.setText("1.每人可自行选择对抽奖产品加持的能量数量，最少1个，最多为商品剩余还可加持的能量总量；");
          tvNewsTow.setText("2.加持过能量的抽奖商品，可以重复再次根据需求加持，加持能量数量越多，抽到的机会越大；");
          tvNewsThree.setText("3.每加持一次能量，可获得一次唯一随机码；");
          tvNewsFour.setText("4.商品所需能量加满，即可开奖；");
          tvNewsFive.setText("5.活动最终解释权归团品牌运营方所有。");

      }
        // Tapping the root layout dismisses the dialog.
        rl_news_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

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
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.5f;// 半透明的度
        getDialog().getWindow().setAttributes(layoutParams);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
      // Unbinds before the base class tears down, so the bound fields are already null when
      // super.onDestroyView runs.
      unbinder.unbind();
        super.onDestroyView();
    }







}
