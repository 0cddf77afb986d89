/*
 * Stand-in of the Alipay client (com.alipay.sdk.app.PayTask) for this app. Payment is billing, so
 * nothing is paid here: payV2 contacts no one and always answers as if the user had cancelled,
 * resultStatus "6001" (result "", memo "用户取消"). The order therefore stays unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Always the "user cancelled" answer; orderInfo is not read. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
