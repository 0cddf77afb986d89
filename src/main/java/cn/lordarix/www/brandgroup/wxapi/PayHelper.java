package cn.lordarix.www.brandgroup.wxapi;

import android.content.Context;
import android.widget.Toast;

import cn.lordarix.www.brandgroup.mvp.model.CreateOrderM;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts a WeChat payment with the parameters the server returned for an order (createOrder or
 * pay). WeChat answers through WXPayEntryActivity.
 */
public class PayHelper {

    /**
     * App id of the last payment started. WXPayEntryActivity opens its WeChat handle with it.
     */
    static String appId;

    public void startWeChatPay(Context context, CreateOrderM model) {
        CreateOrderM.DataBean data = model.getData();
        appId = data.getAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);

        PayReq req = new PayReq();
        req.appId = data.getAppId();
        req.partnerId = data.getPartnerId();
        req.prepayId = data.getPrepayId();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNonceStr();
        req.timeStamp = data.getTimeStamp();
        req.sign = data.getSign();
        // false when WeChat could not be reached or the request lacks a parameter
        if (!api.sendReq(req)) {
            Toast.makeText(context, "微信支付启动失败", Toast.LENGTH_SHORT).show();
        }
    }
}
