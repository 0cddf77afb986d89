/*
 * Holds a response for one item. Its data is a single record, not a list, carrying text fields,
 * int counters, a boolean flag and a list of extra price entries. Prices here are strings, unlike
 * the BigDecimal prices in NewHomeModel's result record, so a caller moving values between the two
 * must convert them. Getters return stored references directly, and setters overwrite without any
 * check.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.util.List;

public class EnergyNewsModel extends Base {

    private String inTimeStamp;
    private String outTimeStamp;
    /**
     * Null until setData is called. getData returns this same object, not a copy.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String inviteCode;
        private String goodId;
        private String luckId;
        /**
         * Raw text, with no date parsing or validation in this class.
         */
        private String createTime;
        /**
         * banners is a single string, and so is labels. Nothing here splits either of them into
         * several items.
         */
        private String banners;
        private String goodName;
        private String cover;
        private String content;
        private String groupNo;
        /**
         * The three energy ints are independent. No setter keeps alreadyEnergy at or below
         * totalEnergy.
         */
        private int totalEnergy;
        private int alreadyEnergy;
        private int partakeEnergy;
        /**
         * Three prices are kept as text and never parsed here. Comparing them as strings orders
         * "10" before "9", so numeric sorting needs conversion first.
         */
        private String price;
        private String originalPrice;
        /**
         * This otherPrice is separate from the otherPrice in each GoodOtherPriceDTOBean. Setting
         * one does not change the other.
         */
        private String otherPrice;
        private String labels;
        /**
         * Primitive boolean, so it reads false both when sent false and when never set.
         */
        private boolean payOperation;
        /**
         * These three counters default to 0 when unset. No setter rejects negative values.
         */
        private int commentCount;
        private int praiseCount;
        private int picsCount;
        /**
         * The getter returns the same list reference, so changes to it show up in this record. It
         * stays null unless a list was set, even an empty one.
         */
        private List<GoodOtherPriceDTOBean> goodOtherPriceDTO;

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public String getLuckId() {
            return luckId;
        }

        public void setLuckId(String luckId) {
            this.luckId = luckId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBanners() {
            return banners;
        }

        public void setBanners(String banners) {
            this.banners = banners;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public int getTotalEnergy() {
            return totalEnergy;
        }

        public void setTotalEnergy(int totalEnergy) {
            this.totalEnergy = totalEnergy;
        }

        public int getAlreadyEnergy() {
            return alreadyEnergy;
        }

        public void setAlreadyEnergy(int alreadyEnergy) {
            this.alreadyEnergy = alreadyEnergy;
        }

        public int getPartakeEnergy() {
            return partakeEnergy;
        }

        public void setPartakeEnergy(int partakeEnergy) {
            this.partakeEnergy = partakeEnergy;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getOtherPrice() {
            return otherPrice;
        }

        public void setOtherPrice(String otherPrice) {
            this.otherPrice = otherPrice;
        }

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public boolean isPayOperation() {
            return payOperation;
        }

        public void setPayOperation(boolean payOperation) {
            this.payOperation = payOperation;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getPicsCount() {
            return picsCount;
        }

        public void setPicsCount(int picsCount) {
            this.picsCount = picsCount;
        }

        public List<GoodOtherPriceDTOBean> getGoodOtherPriceDTO() {
            return goodOtherPriceDTO;
        }

        public void setGoodOtherPriceDTO(List<GoodOtherPriceDTOBean> goodOtherPriceDTO) {
            this.goodOtherPriceDTO = goodOtherPriceDTO;
        }

        /**
         * Pairs a logo string with a price string, both stored as given with no link to the outer
         * record's price fields.
         */
        public static class GoodOtherPriceDTOBean {
            private String otherLogo;
            private String otherPrice;

            public String getOtherLogo() {
                return otherLogo;
            }

            public void setOtherLogo(String otherLogo) {
                this.otherLogo = otherLogo;
            }

            public String getOtherPrice() {
                return otherPrice;
            }

            public void setOtherPrice(String otherPrice) {
                this.otherPrice = otherPrice;
            }
        }
    }
}
