/*
 * Carries the outcome of creating or paying an order: the order id plus the strings a payment
 * client needs, kept flat in one DataBean beside two timestamp strings. Fields for a channel that
 * was not used read null unless the reply set them. Nothing here builds, checks or transforms the
 * payment values.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

/**
 * Reply to creating or paying an order: the order id and the payment parameters.
 */
public class CreateOrderM extends Base {
    private DataBean data;
    private String inTimeStamp;
    private String outTimeStamp;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getInTimeStamp() {
        return inTimeStamp;
    }

    public void setInTimeStamp(String inTimeStamp) {
        this.inTimeStamp = inTimeStamp;
    }

    public String getOutTimeStamp() {
        return outTimeStamp;
    }

    public void setOutTimeStamp(String outTimeStamp) {
        this.outTimeStamp = outTimeStamp;
    }

    /**
     * aliPayStr for Alipay; the other strings fill a WeChat pay request.
     */
    public static class DataBean {
        /**
         * Identifies the order regardless of which payment strings are filled.
         */
        private String orderId;
        private String aliPayStr;
        private String appId;
        private String partnerId;
        private String prepayId;
        /**
         * package is a Java reserved word, so it cannot serve as the field name here.
         */
        private String packageValue;
        private String nonceStr;
        /**
         * Held as a string, so it is passed on exactly as received, with no conversion to a number
         * or a time.
         */
        private String timeStamp;
        /**
         * Stored verbatim next to the values it accompanies; this class neither computes nor
         * checks it.
         */
        private String sign;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getAliPayStr() {
            return aliPayStr;
        }

        public void setAliPayStr(String aliPayStr) {
            this.aliPayStr = aliPayStr;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
