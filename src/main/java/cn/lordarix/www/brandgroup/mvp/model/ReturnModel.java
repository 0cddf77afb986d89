/*
 * Holds a reply whose data is a plain list of rows, each giving an avatar link, a mobile number
 * and a refund amount. The methods only store and return these values, and no total is computed
 * here. A sum of refunds has to be built by adding each refundPrice, for example 1.50 plus 2.25
 * giving 3.75 with BigDecimal.add.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.math.BigDecimal;
import java.util.List;

/**
 * Reply listing the refunds earned on one order through invited users.
 */
public class ReturnModel extends Base {
    /**
     * A list held directly, not wrapped in a page object; it is null until set.
     */
    private List<DataBean> data;
    private String inTimeStamp;
    private String outTimeStamp;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
     * One invited user and the amount refunded for them.
     */
    public static class DataBean {
        private String headUrl;
        private String mobile;
        /**
         * Null when unset, so adding rows together needs a null check on each.
         */
        private BigDecimal refundPrice;

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public BigDecimal getRefundPrice() {
            return refundPrice;
        }

        public void setRefundPrice(BigDecimal refundPrice) {
            this.refundPrice = refundPrice;
        }
    }
}
