/*
 * Stand-in of the WeChat open SDK for this app: WeChat's answer to a payment request (see
 * WXAPIFactory: the stand-in always answers that the user cancelled).
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
