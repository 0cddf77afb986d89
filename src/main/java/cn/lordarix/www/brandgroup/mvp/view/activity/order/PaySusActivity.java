/*
 * Shows the payment-success screen with no presenter. Its continue row opens UnderWayActivity with
 * the forwarded orderID only while Utils.isOrder is true, then closes this screen either way.
 * PayOrderActivity sets isOrder to false before its second payment channel.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.order;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.utils.Utils;

/**
 * 支付成功
 */
public class PaySusActivity extends BaseActivity {
    private static final String TAG = "PaySusActivity";

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter is needed, so null goes back to the base class.
        return null;
    }

    @Override
    public void configViews() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initWindow() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_sus;
    }


    @OnClick({R.id.fl_sus_left, R.id.ll_pay_sus})
    public void onViewClicked(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.fl_sus_left://返回
                finish();
                break;
            case R.id.ll_pay_sus:
                if(Utils.isOrder==true){
                    intent.putExtra("orderID", getIntent().getStringExtra("orderID"));
                    intent.setClass(this, UnderWayActivity.class);
                    startActivity(intent);
                }
                // Finishing after startActivity removes this page from the back stack, so back
                // from UnderWayActivity skips it.
                finish();
                break;
        }
    }


}
