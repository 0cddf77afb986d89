/*
 * Holds an order preview as a DataBean beside two timestamp strings: the goods' cover, name and
 * money amounts, a payOperation flag, and the address the order would ship to. Money fields are
 * BigDecimal while ids and consignee details stay strings. Every getter hands back the stored
 * reference as is.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.math.BigDecimal;

/**
 * Reply previewing an order before it is created.
 */
public class ConfirmOrederModel extends Base {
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
     * Preview; consignee is empty when the user has no address.
     */
    public static class DataBean {
        /**
         * Primitive, so it reads false whenever the field was never set.
         */
        private boolean payOperation;
        private String cover;
        private String goodName;
        /**
         * BigDecimal keeps decimal amounts exact; compare with compareTo rather than equals, since
         * equals also weighs scale and treats 1.0 and 1.00 as different.
         */
        private BigDecimal price;
        /**
         * Each amount is stored as given; no method here derives one from another or sums them, so
         * any total shown must come from one field or be added up by the caller.
         */
        private BigDecimal amount;
        private BigDecimal freightPrice;
        /**
         * Identifies the chosen address; the three consignee fields that follow hold its name,
         * mobile and region text for display.
         */
        private String addressId;
        private String consignee;
        private String consigneeMobile;
        private String consigneeAddress;

        public boolean isPayOperation() {
            return payOperation;
        }

        public void setPayOperation(boolean payOperation) {
            this.payOperation = payOperation;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public BigDecimal getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(BigDecimal freightPrice) {
            this.freightPrice = freightPrice;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public void setConsigneeMobile(String consigneeMobile) {
            this.consigneeMobile = consigneeMobile;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }
    }
}
