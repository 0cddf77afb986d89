/*
 * Stand-in of the WeChat open SDK (com.tencent.mm.opensdk) for this app. There is no WeChat here
 * and payment is billing, so nothing pays: the IWXAPI made here remembers the last request sent
 * (sendReq records it and answers true), readable with getLastRequest(). After a pay request it
 * opens the app's <package>.wxapi.WXPayEntryActivity, as WeChat does, with the answer that the user
 * cancelled; handleIntent hands that answer (a PayResp) to the handler and answers true, and
 * answers false for any other intent.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {

    /** The extras of the intent that carries an answer to the app: its kind and its errCode. */
    public static final String EXTRA_TYPE = "wxapi_resp_type";
    public static final String EXTRA_ERR_CODE = "wxapi_resp_err_code";

    private static volatile BaseReq lastRequest;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new RecordingApi(context);
    }

    /** The last request passed to sendReq (e.g. a PayReq), or null. */
    public static BaseReq getLastRequest() {
        return lastRequest;
    }

    private static final class RecordingApi implements IWXAPI {
        private final Context context;

        RecordingApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            lastRequest = req;
            if (req.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra(EXTRA_TYPE, req.getType())
                        .putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(answer);
            }
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            handler.onResp(resp);
            return true;
        }
    }
}
