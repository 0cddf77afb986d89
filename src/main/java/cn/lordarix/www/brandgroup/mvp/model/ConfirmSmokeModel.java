/*
 * Holds an energy redemption preview: the goods' cover, name and price, the user's energy, the
 * energy allowed for the buy, the address to ship to, and a payOperation flag. Unlike the order
 * preview, its price is a string and its energy values are primitive ints, so they read 0 rather
 * than null when unset. Getters return every value exactly as stored.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

/**
 * Reply previewing an energy redemption: goods, energy limits and default address.
 */
public class ConfirmSmokeModel extends Base {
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
     * Preview; addressId is empty when the user has no address.
     */
    public static class DataBean {
        private String cover;
        private String goodName;
        /**
         * Kept as text, so any arithmetic needs an explicit parse, which fails on empty or
         * non-numeric input.
         */
        private String price;
        /**
         * Both energy values are stored as given; with userEnergy 30 and allowBuyEnergy 50, the
         * object reports exactly those numbers, and any comparison between them is left to
         * callers.
         */
        private int userEnergy;
        private int allowBuyEnergy;
        private String addressId;
        private String consignee;
        private String consigneeMobile;
        private String consigneeAddress;
        /**
         * Primitive, so an unset value reads false.
         */
        private boolean payOperation;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getUserEnergy() {
            return userEnergy;
        }

        public void setUserEnergy(int userEnergy) {
            this.userEnergy = userEnergy;
        }

        public int getAllowBuyEnergy() {
            return allowBuyEnergy;
        }

        public void setAllowBuyEnergy(int allowBuyEnergy) {
            this.allowBuyEnergy = allowBuyEnergy;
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

        public boolean isPayOperation() {
            return payOperation;
        }

        public void setPayOperation(boolean payOperation) {
            this.payOperation = payOperation;
        }
    }
}
