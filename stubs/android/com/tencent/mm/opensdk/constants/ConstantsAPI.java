/*
 * Stand-in of the WeChat open SDK for this app: the request/response kind of a WeChat payment.
 */
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
