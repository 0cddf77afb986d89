/*
 * Holds a reply for one order, whose single DataBean carries ids and numbers, two state codes with
 * a message, three counts, five money amounts, the goods cover and name, and the consignee's
 * contact and address. Every method is a plain accessor: getters return what was stored, setters
 * overwrite it, and nothing is checked or derived. Fields never set keep Java defaults, null for
 * Strings and BigDecimals and 0 for the ints, so a 0 status cannot be told apart from a missing
 * one.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.math.BigDecimal;

/**
 * Reply with the details of one order.
 */
public class UnderWayModel extends Base {
    /**
     * One object, not a list, and null until set, so every field read must check it first.
     */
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
     * Order details; bizStatus and compensateBizStatus are state codes.
     */
    public static class DataBean {
        private String orderId;
        /**
         * orderNo sits beside orderId as a second identifier; both are text, and neither is
         * checked against the other.
         */
        private String orderNo;
        /**
         * Kept as a String, so no parsing or time-zone handling happens here; the caller gets the
         * text exactly as set.
         */
        private String createDate;
        private String groupId;
        private String inviteCode;
        /**
         * Two separate status ints; nothing here links compensateBizStatus to bizStatus or limits
         * either to a range.
         */
        private int bizStatus;
        private int compensateBizStatus;
        /**
         * Free text stored beside the compensation status; it may be null even when a status is
         * set, since the setters are independent.
         */
        private String compensateMsg;
        /**
         * Counts are independent ints with no sum check; 10 total, 7 already and 3 surplus is
         * stored the same as any other mix.
         */
        private int totalNumber;
        private int alreadyNumber;
        private int surplusNumber;
        private BigDecimal price;
        /**
         * All five amounts are BigDecimal and independent; amount is not computed from price and
         * freightPrice here, so price 20.00 and freight 5.00 give no 25.00 unless it was set.
         */
        private BigDecimal amount;
        private BigDecimal freightPrice;
        /**
         * The actual and estimated return amounts are kept apart; neither replaces the other, and
         * either can be null while the other is set.
         */
        private BigDecimal actualReturnPrice;
        private BigDecimal estimateReturnPrice;
        private String cover;
        private String goodName;
        /**
         * The consignee's name, mobile and address are three separate Strings, with no formatting
         * or validation here.
         */
        private String consignee;
        private String consigneeMobile;
        private String consigneeAddress;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public int getBizStatus() {
            return bizStatus;
        }

        public void setBizStatus(int bizStatus) {
            this.bizStatus = bizStatus;
        }

        public int getCompensateBizStatus() {
            return compensateBizStatus;
        }

        public void setCompensateBizStatus(int compensateBizStatus) {
            this.compensateBizStatus = compensateBizStatus;
        }

        public String getCompensateMsg() {
            return compensateMsg;
        }

        public void setCompensateMsg(String compensateMsg) {
            this.compensateMsg = compensateMsg;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public int getAlreadyNumber() {
            return alreadyNumber;
        }

        public void setAlreadyNumber(int alreadyNumber) {
            this.alreadyNumber = alreadyNumber;
        }

        public int getSurplusNumber() {
            return surplusNumber;
        }

        public void setSurplusNumber(int surplusNumber) {
            this.surplusNumber = surplusNumber;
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

        public BigDecimal getActualReturnPrice() {
            return actualReturnPrice;
        }

        public void setActualReturnPrice(BigDecimal actualReturnPrice) {
            this.actualReturnPrice = actualReturnPrice;
        }

        public BigDecimal getEstimateReturnPrice() {
            return estimateReturnPrice;
        }

        public void setEstimateReturnPrice(BigDecimal estimateReturnPrice) {
            this.estimateReturnPrice = estimateReturnPrice;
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
