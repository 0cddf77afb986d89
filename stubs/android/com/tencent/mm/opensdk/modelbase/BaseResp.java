/*
 * Stand-in of the WeChat open SDK for this app: WeChat's answer to a request, with its kind
 * (getType, see ConstantsAPI) and outcome (errCode, see ErrCode); an IWXAPIEventHandler receives it.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    /** errCode values. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();
}
