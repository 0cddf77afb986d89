package cn.lordarix.www.brandgroup.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.base.BaseContract;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.PayOrderActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.PaySusActivity;
import cn.lordarix.www.brandgroup.utils.Utils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens this screen (by its fixed name in the wxapi package) with the result of a payment
 * started by PayHelper, and it closes at once.
 * <ul>
 * <li>Order just created (ConfirmOrderActivity, Utils.isOrder true): Utils.VXpay becomes 0 when
 * paid and 1 otherwise; ConfirmOrderActivity routes on it when it resumes.</li>
 * <li>Unpaid order paid again (PayOrderActivity, Utils.isOrder false): when paid, PaySusActivity
 * opens for the order Utils.id and the pay screen closes; otherwise a toast says so and the pay
 * screen stays for another try. VXpay is left alone here.</li>
 * </ul>
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter: this screen makes no requests.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_pay_entry;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        api = WXAPIFactory.createWXAPI(this, PayHelper.appId);
        // Anything that is not a WeChat answer only closes this screen.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            boolean paid = resp.errCode == BaseResp.ErrCode.ERR_OK;
            if (Utils.isOrder) {
                Utils.VXpay = paid ? 0 : 1;
            } else if (paid) {
                Intent intent = new Intent(this, PaySusActivity.class);
                intent.putExtra("orderID", Utils.id);
                startActivity(intent);
                if (PayOrderActivity.instance != null) {
                    PayOrderActivity.instance.finish();
                    PayOrderActivity.instance = null;
                }
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
