/*
 * Shows an order for confirmation, lets the user choose an address and one of two payment methods,
 * then creates the order and starts payment. onResume drives loading: unless Utils.VXpay reports a
 * WeChat result, it calls upOrder with the "ID" extra, and upOrderSus fills in the goods, prices,
 * freight and default address. A pay tap with no address shown opens PayDialog; otherwise
 * createOrder runs, and createOrderSus hands the payload either to the Alipay SDK on a worker
 * thread or to PayHelper for WeChat. The Alipay result returns through mHandler and the WeChat
 * result through Utils.VXpay on the next onResume; both end on PaySusActivity or UnderWayActivity
 * with the order id.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.order;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.lordarix.www.brandgroup.mvp.view.activity.address.AddressActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MarketDetailsActivity;
import cn.lordarix.www.brandgroup.mvp.view.dialog.PayDialog;
import cn.lordarix.www.brandgroup.utils.Utils;
import cn.lordarix.www.brandgroup.utils.alipay.PayResult;
import cn.lordarix.www.brandgroup.wxapi.PayHelper;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.Map;

public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderC.View, ConfirmOrderC.Presenter> implements ConfirmOrderC.View {

    //选择支付方式
    @BindView(R.id.iv_confirm_zfb)
    ImageView ivConfirmZfb;
    @BindView(R.id.iv_confirm_vx)
    ImageView ivConfirmVx;

    //商品信息
    @BindView(R.id.confirm_order)
    TextView confirmOrder;
    @BindView(R.id.confirm_price)
    TextView confirmPrice;
    @BindView(R.id.confirm_amount)
    TextView confirmAmount;
    @BindView(R.id.freight)
    TextView freight;
    @BindView(R.id.confirm_cover)
    ImageView confirmCover;

    //收货地址
    @BindView(R.id.address_order)
    LinearLayout llOrderAddress;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.order_call)
    TextView orderCall;
    @BindView(R.id.add_confirm_site)
    LinearLayout confirmSite;
    @BindView(R.id.order_address)
    TextView orderAddress;

    @BindView(R.id.oreder_pay)
    TextView orderPay;
    /**
     * One Intent is reused for the address screen and for the screens shown after payment, so its
     * extras add up across uses ("true" first, "orderID" later).
     */
    Intent intent = new Intent();
    /**
     * Created on the first pay tap that has no address, then reused.
     */
    PayDialog payDialog = null;
    /**
     * 1 when rl_zfb is chosen (Alipay), 2 when rl_vx is chosen (WeChat); it defaults to 1. It is
     * sent to createOrder as text and picks the branch in createOrderSus.
     */
    int pay = 1;//将微信支付宝用int表示
    /**
     * Set by the first upOrderSus or by a result from the address screen, and sent with
     * createOrder.
     */
    String addressId;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * Set in createOrderSus and passed as the "orderID" extra to whichever result screen opens.
     */
    public String orderID;
    boolean isOne = true;// 首次进入先显示地址 再显示从change传回的地址

    @Override
    protected ConfirmOrderC.Presenter initPresenter() {
        mPresenter = new ConfirmOrderP();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void configViews() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    /**
     * Each bound click id routes here, and the switch picks the action by view id.
     */
    @OnClick({R.id.fl_confirm_left, R.id.add_confirm_site, R.id.tv_confirm_change, R.id.rl_zfb, R.id.rl_vx, R.id.oreder_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_confirm_left:
                finish();
                break;
            case R.id.tv_confirm_change://进入地址修改
                intent.setClass(this, AddressActivity.class);
                intent.putExtra("true", "true");
                // Request code 0 is the only one onActivityResult accepts. add_confirm_site asks
                // for the same result.
                startActivityForResult(intent, 0);
                break;
            case R.id.add_confirm_site:
                intent.setClass(this, AddressActivity.class);
                intent.putExtra("true", "true");
                startActivityForResult(intent, 0);
                break;
            // Each choice shows only its own check image and sets pay; the last tap wins.
            case R.id.rl_zfb:
                ivConfirmZfb.setVisibility(View.VISIBLE);
                ivConfirmVx.setVisibility(View.GONE);
                pay = 1;
                break;
            case R.id.rl_vx:
                ivConfirmZfb.setVisibility(View.GONE);
                ivConfirmVx.setVisibility(View.VISIBLE);
                pay = 2;
                break;
            case R.id.oreder_pay://没有地址支付的时候弹出框
                // confirmSite is visible only while no address is shown, because upOrderSus and
                // onActivityResult hide it once one is set. In that case the tap opens PayDialog
                // instead of creating an order.
                if (confirmSite.getVisibility() == View.VISIBLE) {
                    if (payDialog == null) {
                        payDialog = new PayDialog();
                    }
                    payDialog.show(getSupportFragmentManager(), "payDialog");
                } else {
                    // The dialog shown here closes in createOrderSus or err. MarketDetailsActivity
                    // is finished through its static instance before the request is sent.
                    showDialog();
                    MarketDetailsActivity.instance.finish();
                    //进行支付
                    mPresenter.createOrder(SPUtils.getInstance().getString("Token"), "ANDROID",
                            getIntent().getStringExtra("ID"), "" + addressId, "" + pay, getIntent().getStringExtra("inviterCode"));

                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the address list (request 0) with all four extras non-empty replaces
        // the address and shows it. isOne = false then stops later upOrderSus reloads from
        // overwriting it.
        if (resultCode == RESULT_OK && requestCode == 0) {
            if (!data.getStringExtra("name").isEmpty() && !data.getStringExtra("id").isEmpty() &&
                    !data.getStringExtra("call").isEmpty() && !data.getStringExtra("address").isEmpty()) {
                isOne = false;
                llOrderAddress.setVisibility(View.VISIBLE);
                confirmSite.setVisibility(View.GONE);
                orderName.setText("" + data.getStringExtra("name"));
                orderCall.setText("" + data.getStringExtra("call"));
                orderAddress.setText("" + data.getStringExtra("address"));
                setAddressId("" + data.getStringExtra("id"));
            }
        }
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void paySus(CreateOrderM model) {

    }

    @Override
    public void upOrderSus(ConfirmOrederModel model) {
        // isPayOperation sets both the pay button's clickability and its background, so an order
        // that can't be paid keeps a disabled-looking, unclickable button.
        if (model.getData().isPayOperation()) {
            orderPay.setBackgroundResource(R.drawable.re_solid_r4_red);
            orderPay.setClickable(true);
        } else {
            orderPay.setClickable(false);
            orderPay.setBackgroundResource(R.drawable.r4_h);
        }
        Glide.with(this).load(model.getData().getCover()).into(confirmCover);
        confirmOrder.setText("" + model.getData().getGoodName());
        confirmPrice.setText("￥" + model.getData().getPrice());
        confirmAmount.setText("￥" + model.getData().getAmount());

        // compareTo is used instead of equals because BigDecimal.equals also compares scale; this
        // way both 0 and 0.00 show 免运费 (free shipping).
        if (model.getData().getFreightPrice().compareTo(BigDecimal.ZERO) == 0) {
            freight.setText("(免运费)");
        } else
            freight.setText("(运费:￥" + model.getData().getFreightPrice() + ")");
        //收获地址
        if (!TextUtils.isEmpty(model.getData().getConsignee())) {
            llOrderAddress.setVisibility(View.VISIBLE);
            confirmSite.setVisibility(View.GONE);
            if (isOne) {
                setAddressId("" + model.getData().getAddressId());
                orderName.setText("" + model.getData().getConsignee());
                orderCall.setText("" + model.getData().getConsigneeMobile());
                orderAddress.setText("" + model.getData().getConsigneeAddress());
            }
        }
        disMissDialog();
    }

    @Override
    public void createOrderSus(CreateOrderM model) {
        // Finishes MarketDetailsActivity again and sets the shared Utils.isOrder flag before
        // payment starts.
        MarketDetailsActivity.instance.finish();
        orderID = "" + model.getData().getOrderId();
        Utils.isOrder = true;
        // Any pay value other than 1 or 2 starts no payment, but the dialog is still dismissed.
        if (pay == 1) {
            aliPay(model.getData().getAliPayStr());
        } else if (pay == 2) {
            PayHelper payHelper = new PayHelper();
            payHelper.startWeChatPay(this, model);
        }
        disMissDialog();
    }

    /**
     * body is final so the runnable can capture it.
     */
    private void aliPay(final String body) {
        // The dialog is closed before the SDK call, because payV2 blocks and its result is
        // delivered later through mHandler.
        disMissDialog();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                //alipay为支付工具类对象
                PayTask payTask = new PayTask(ConfirmOrderActivity.this);
                //调用支付方法,返回的是支付结果
                Map<String, String> result = payTask.payV2(body, true);
                // The result map is sent back to the main thread with what 0x0110, the only code
                // handleMessage acts on.
                Message message = new Message();
                message.what = 0x0110;
                message.obj = result;
                mHandler.sendMessage(message);
            }
        };
        //必须开子线程进行支付
        new Thread(payRunnable).start();
    }

    /**
     * A Handler built with no Looper binds to the thread that creates it, here the main thread
     * during activity construction, so handleMessage can start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x0110) {
                //支付宝支付结果为Result
                PayResult result = new PayResult((Map<String, String>) msg.obj);
                result.getResult();
                String status = result.getResultStatus();//支付状态
                Intent it = new Intent();
                it.putExtra("orderID", "" + orderID);
                // Status "9000" opens PaySusActivity; any other status, null included, opens
                // UnderWayActivity. Both pass orderID and finish this screen after a 200 ms sleep.
                if (TextUtils.equals(status, "9000")) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    it.setClass(ConfirmOrderActivity.this, PaySusActivity.class);
                    startActivity(it);
                    ConfirmOrderActivity.this.finish();
                } else {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    it.setClass(ConfirmOrderActivity.this, UnderWayActivity.class);
                    startActivity(it);
                    ConfirmOrderActivity.this.finish();
                }
            }
        }
    };

    /**
     * 每次回复Activity都会执行onResume()方法
     */
    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 判断onResume()的调用来源
         */
        if (Utils.VXpay == 0) {
            Utils.VXpay = -1;
            intent.putExtra("orderID", orderID);
            intent.setClass(this, PaySusActivity.class);
            MarketDetailsActivity.instance.finish();
            startActivity(intent);
            finish();
        } else if (Utils.VXpay == 1) {
            Utils.VXpay = -1;
            intent.putExtra("orderID", orderID);
            intent.setClass(this, UnderWayActivity.class);
            startActivity(intent);
            finish();
        } else {
            showDialog();
            mPresenter.upOrder(SPUtils.getInstance().getString("Token"), "ANDROID",
                    getIntent().getStringExtra("ID"));
        }
    }

    @Override
    public void err(int code, String err) {
        // Shows the server message and dismisses the dialog opened by the request that failed.
        Toast.makeText(this, "" + err, Toast.LENGTH_SHORT).show();
        disMissDialog();
    }

    @Override
    public void complete() {

    }

    // 休眠一秒的线程
    Thread sleep = new Thread() {
        @Override
        public void run() {
            super.run();
            try {
                sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

}
