/*
 * Shows an order summary taken from the launching Intent, lets the user pick one of two payment
 * channels, and asks the presenter to create a payment for the order; the presenter answers
 * through paySus or err. For channel 1 the returned string goes to the Alipay SDK on a worker
 * thread, and the outcome comes back through mHandler as a toast. For channel 2 shared fields in
 * Utils are set and the response is passed to PayHelper.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.order;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.mvp.contract.ConfirmOrderC;
import cn.lordarix.www.brandgroup.mvp.model.ConfirmOrederModel;
import cn.lordarix.www.brandgroup.mvp.model.CreateOrderM;
import cn.lordarix.www.brandgroup.mvp.persenter.ConfirmOrderP;
import cn.lordarix.www.brandgroup.utils.Utils;
import cn.lordarix.www.brandgroup.utils.alipay.PayResult;
import cn.lordarix.www.brandgroup.wxapi.PayHelper;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;

import java.util.Map;

public class PayOrderActivity extends BaseActivity<ConfirmOrderC.View, ConfirmOrderC.Presenter>
        implements ConfirmOrderC.View{
    @BindView(R.id.iv_confirm_zfb_pay)
    ImageView ivConfirmZfb;
    @BindView(R.id.iv_confirm_vx_pay)
    ImageView ivConfirmVx;
    @BindView(R.id.confirm_cover_pay)
    ImageView ivCover;
    @BindView(R.id.confirm_order_pay)
    TextView confirmPay;
    @BindView(R.id.confirm_price_pay)
    TextView pricePay;
    @BindView(R.id.freight_pay)
    TextView freightPay;
    @BindView(R.id.confirm_amount_pay)
    TextView confirmAmount;
    /**
     * Selected channel, 1 or 2, starting at 1. It is sent to the server as a string and also picks
     * the branch in paySus, so both uses must agree.
     */
    int pay = 1;
    public static PayOrderActivity instance;

    @Override
    protected ConfirmOrderC.Presenter initPresenter() {
        mPresenter = new ConfirmOrderP();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void upOrderSus(ConfirmOrederModel confirmOrederModel) {

    }

    /**
     * Concatenating with an empty string turns a missing extra into the text "null". totalMoney
     * gets a ¥ prefix, e.g. "25.00" shows as "¥25.00".
     */
    @Override
    public void configViews() {
        Glide.with(this).load("" + getIntent().getStringExtra("iv")).into(ivCover);
        confirmPay.setText(getIntent().getStringExtra("address") + "");
        pricePay.setText(getIntent().getStringExtra("money") + "");
        freightPay.setText(getIntent().getStringExtra("wayFreight") + "");
        confirmAmount.setText("¥" + getIntent().getStringExtra("totalMoney"));
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initWindow() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_order;
    }


    /**
     * The two channel rows act as a radio pair: each shows its own check image, hides the other
     * and records its channel in pay.
     */
    @OnClick({R.id.fl_left_pay, R.id.rl_zfb_pay, R.id.rl_vx_pay, R.id.oreder_pay_order})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.fl_left_pay://返回
                finish();
                break;
            case R.id.rl_zfb_pay://支付宝
                ivConfirmZfb.setVisibility(View.VISIBLE);
                ivConfirmVx.setVisibility(View.GONE);
                pay=1;
                break;
            case R.id.rl_vx_pay://微信
                ivConfirmZfb.setVisibility(View.GONE);
                ivConfirmVx.setVisibility(View.VISIBLE);
                pay=2;
                break;
            case R.id.oreder_pay_order://支付
                if (pay==0){
                    Toast.makeText(this,"请选择支付方式",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog stays up until paySus or err closes it. The token comes from SPUtils
                // under "Token" and the order id from the orderID extra.
                showDialog();
                mPresenter.pay(SPUtils.getInstance().getString("Token"),"ANDROID",getIntent().getStringExtra("orderID")+"",pay+"");
                break;

        }
    }

    @Override
    public void createOrderSus(CreateOrderM createOrder)  {}

    @Override
    public void paySus(CreateOrderM createOrder) {
        // pay is read when the response arrives, not when the request was sent, so the row
        // selected at that moment decides the branch.
        if (pay==1){
            aliPay(createOrder.getData().getAliPayStr());
        }else if (pay==2){
            instance=this;
            // PaySusActivity reads isOrder, so with false it only closes instead of opening
            // UnderWayActivity.
            Utils.isOrder=false;
            Utils.id=createOrder.getData().getOrderId()+"";
            new PayHelper().startWeChatPay(this, createOrder);
        }
        disMissDialog();
    }

    private static final int SDK_PAY_FLAG = 0x0110;
    /**
     * Created in a field initializer with no looper given, so it uses the main thread's looper.
     * Payment results posted from the worker thread are handled there, where toasts can be shown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PayOrderActivity.this,"支付成功",Toast.LENGTH_SHORT).show();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        Toast.makeText(PayOrderActivity.this,"支付失败",Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    /**
     * payV2 blocks until the payment finishes, so it runs on a new thread and its result map is
     * posted to mHandler under SDK_PAY_FLAG.
     */
    private void aliPay(final String body) {

        disMissDialog();

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);
                Map<String, String> result = alipay.payV2(body, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        new Thread(payRunnable).start();
    }

    //支付失败
    @Override
    public void err(int errorCode, String errorMessage) {
        // A null message shows as "null" because of the empty-string prefix.
        Toast.makeText(this,""+errorMessage,Toast.LENGTH_SHORT).show();
        disMissDialog();
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(Throwable e) {
    }
}
