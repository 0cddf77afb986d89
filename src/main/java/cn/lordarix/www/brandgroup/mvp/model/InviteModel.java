/*
 * Pairs an invited group buy (its id, cover, name and price) with the inviter's mobile and avatar,
 * all in one DataBean beside two timestamp strings. Fields are read back exactly as set.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.math.BigDecimal;

/**
 * Reply for an invite code: the group buy it leads to and the inviter.
 */
public class InviteModel extends Base {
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
     * The invited group buy and the inviter's mobile and avatar.
     */
    public static class DataBean {
        /**
         * Id of the group buy the invite leads to, kept apart from the inviter fields below.
         */
        private String groupId;
        private String cover;
        private String groupGoodName;
        /**
         * BigDecimal keeps the price exact, so 9.90 stays 9.90 rather than drifting as a double
         * can; it is null until set.
         */
        private BigDecimal price;
        /**
         * This field and headUrl belong to the inviter, not to the user opening the invite.
         */
        private String mobile;
        private String headUrl;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getGroupGoodName() {
            return groupGoodName;
        }

        public void setGroupGoodName(String groupGoodName) {
            this.groupGoodName = groupGoodName;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }
    }
}
