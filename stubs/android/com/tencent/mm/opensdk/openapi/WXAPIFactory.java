/*
 * Stand-in of the WeChat open SDK (com.tencent.mm.opensdk) for this app. There is no WeChat here
 * and payment is billing, so nothing pays: the IWXAPI made here remembers the last request sent
 * (sendReq records it and answers true), readable with getLastRequest(); handleIntent reads nothing, never calls the handler and
 * answers false.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {

    private static volatile BaseReq lastRequest;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new RecordingApi();
    }

    /** The last request passed to sendReq (e.g. a PayReq), or null. */
    public static BaseReq getLastRequest() {
        return lastRequest;
    }

    private static final class RecordingApi implements IWXAPI {
        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            lastRequest = req;
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            return false;
        }
    }
}
