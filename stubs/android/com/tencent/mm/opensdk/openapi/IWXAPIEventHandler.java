/*
 * Stand-in of the WeChat open SDK for this app: receives what WeChat sends back to the app (the
 * stand-in's handleIntent delivers a payment's answer).
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
