/*
 * Stand-in of the WeChat open SDK for this app: a request sent to WeChat; getType tells its kind
 * (ConstantsAPI).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();

    /** Whether the request carries what it needs. */
    public boolean checkArgs() {
        return true;
    }
}
