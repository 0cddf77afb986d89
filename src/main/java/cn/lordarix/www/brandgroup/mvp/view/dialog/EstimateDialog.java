/*
 * Shows three numbered rule texts in a full-screen dimmed dialog, each with its leading digit
 * styled, and closes when tv_estimate is clicked. Views are bound in onCreateView and released in
 * onDestroyView, so initData can fill tv1 to tv3 only between those two calls.
 */
package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseDialogV4;

public class EstimateDialog extends BaseDialogV4 {

    Unbinder unbinder;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;

    @Override
    protected int getDialogStyle() {
        return R.style.DialogFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_estimate;
    }


    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // The span range 0..1 covers only the first character, the digit. SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps the style from spreading to text inserted at either edge.
        SpannableString string1 = new SpannableString("1.每有一个好友通过分享购买付款成功，则产生商品价格10%的预计优惠，最高优惠为商品价格的100%");
        string1.setSpan(new ForegroundColorSpan(Color.parseColor("#E02E24")),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan(30) without the dip flag means 30 pixels, so the digit's size does not
        // scale with screen density.
        string1.setSpan(new AbsoluteSizeSpan(30),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv1.setText(string1);





        // Styled the same way as the first rule; only the text differs.
        SpannableString string2 = new SpannableString("2.预计优惠仅作为最终能拿到优惠的参考，最终优惠以确认收货的好友人数为准");
        string2.setSpan(new ForegroundColorSpan(Color.parseColor("#E02E24")),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string2.setSpan(new AbsoluteSizeSpan(30),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv2.setText(string2);


        SpannableString string3 = new SpannableString("3.预计优惠为当前已支付的好友预计能产生的优惠，实际最终能得到的优惠以最终确认收货的好友人数为准");
        string3.setSpan(new ForegroundColorSpan(Color.parseColor("#E02E24")),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string3.setSpan(new AbsoluteSizeSpan(30),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv3.setText(string3);

    }


    @Override
    protected void config(Dialog dialog) {

    }

    @Override
    protected void initOnStart() {

        // Fills the screen and dims the background to half.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(params);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // tv1 to tv3 are non-null only from this bind until the unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears tv1 to tv3; a second unbind throws.
        unbinder.unbind();

    }

    /**
     * Only tv_estimate is routed here, so the switch has a single case and any other id is
     * ignored.
     */
    @OnClick(R.id.tv_estimate)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_estimate:
                dismiss();
                break;

        }
    }
}
