/*
 * Holds a reply for one group buy, whose single DataBean gathers every part of its details: ids
 * and invite code, names and texts, prices, counts, an end time, a pay flag, display counts and
 * four nested lists. The nested row types cover specifications, participants, prices from other
 * shops and comments, each a small pair or triple of fields. All methods are plain accessors:
 * getters return the stored value or reference, setters replace it, and nothing is validated,
 * parsed or derived. Fields never set keep their Java defaults: null for objects and lists, 0 for
 * the numbers and false for payOperation.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.math.BigDecimal;
import java.util.List;

/**
 * Reply with the details of one group buy.
 */
public class MmrketDetailsModel extends Base {
    /**
     * A single object, not a list; getData returns null when data was never set, so every read of
     * the details has to go through a null check on it.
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
     * Goods details; banners and labels are comma-separated, endTime is epoch milliseconds.
     */
    public static class DataBean {
        private String groupId;
        private String goodId;
        /**
         * Kept as the received text; nothing in this class builds, checks or formats it.
         */
        private String inviteCode;
        private String goodName;
        private String brandName;
        private String cover;
        /**
         * Stored as one raw String; splitting it into separate items is left to whoever reads
         * getBanners, and a null or empty value reaches them unchanged.
         */
        private String banners;
        private String content;
        private String labels;
        private String numDesc;
        /**
         * Both prices use BigDecimal, so comparing them needs compareTo rather than equals when
         * scale may differ; for example, 9.9 and 9.90 are equal by compareTo but not by equals.
         */
        private BigDecimal price;
        private BigDecimal originalPrice;
        /**
         * Three independent ints with no link enforced between them: with totalNumber 10 and
         * alreadyNumber 4, surplusNumber holds whatever was set, not a 6 computed here.
         */
        private int totalNumber;
        private int alreadyNumber;
        private int surplusNumber;
        /**
         * A long, so values beyond the int limit of 2,147,483,647 are kept without overflow;
         * nothing here converts it or compares it with the clock.
         */
        private long endTime;
        /**
         * A primitive boolean, so an instance where it was never set reads false rather than null.
         */
        private boolean payOperation;
        /**
         * The three counts are Strings, not numbers, so they are shown or compared as text; any
         * numeric use needs parsing by the caller, which throws on non-digit or null input.
         */
        private String commentCount;
        private String praiseCount;
        private String picsCount;
        /**
         * The four lists are held and returned by reference, so a caller that changes a returned
         * list changes this object; each is null until set, which differs from an empty list for
         * any loop over it.
         */
        private List<GoodSpecificationsDTOBean> goodSpecificationsDTO;
        private List<UsersDTOBean> usersDTO;
        private List<GoodOtherPriceDTOBean> goodOtherPriceDTO;
        private List<CommentsDTOBean> commentsDTO;
        /** Texts of the guarantee, service and rule notes of the details page. */
        private String guarantee;
        private String service;
        private String rule;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getBanners() {
            return banners;
        }

        public void setBanners(String banners) {
            this.banners = banners;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public String getNumDesc() {
            return numDesc;
        }

        public void setNumDesc(String numDesc) {
            this.numDesc = numDesc;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(BigDecimal originalPrice) {
            this.originalPrice = originalPrice;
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

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public boolean isPayOperation() {
            return payOperation;
        }

        public void setPayOperation(boolean payOperation) {
            this.payOperation = payOperation;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(String praiseCount) {
            this.praiseCount = praiseCount;
        }

        public String getPicsCount() {
            return picsCount;
        }

        public void setPicsCount(String picsCount) {
            this.picsCount = picsCount;
        }

        public List<GoodSpecificationsDTOBean> getGoodSpecificationsDTO() {
            return goodSpecificationsDTO;
        }

        public void setGoodSpecificationsDTO(List<GoodSpecificationsDTOBean> goodSpecificationsDTO) {
            this.goodSpecificationsDTO = goodSpecificationsDTO;
        }

        public List<UsersDTOBean> getUsersDTO() {
            return usersDTO;
        }

        public void setUsersDTO(List<UsersDTOBean> usersDTO) {
            this.usersDTO = usersDTO;
        }

        public List<GoodOtherPriceDTOBean> getGoodOtherPriceDTO() {
            return goodOtherPriceDTO;
        }

        public void setGoodOtherPriceDTO(List<GoodOtherPriceDTOBean> goodOtherPriceDTO) {
            this.goodOtherPriceDTO = goodOtherPriceDTO;
        }

        public List<CommentsDTOBean> getCommentsDTO() {
            return commentsDTO;
        }

        public void setCommentsDTO(List<CommentsDTOBean> commentsDTO) {
            this.commentsDTO = commentsDTO;
        }

        public String getGuarantee() {
            return guarantee;
        }

        public void setGuarantee(String guarantee) {
            this.guarantee = guarantee;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        /**
         * One specification row: a name and its value.
         */
        public static class GoodSpecificationsDTOBean {
            /**
             * Both parts are free text, and no key has to be unique, so two rows with the same key
             * both stay in the list in their order.
             */
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * One participant shown in the preview.
         */
        public static class UsersDTOBean {
            /**
             * The mobile is stored as text exactly as set; this class does no masking or
             * formatting of it.
             */
            private String mobile;
            private String headUrl;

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

        /**
         * One other shop's logo and price for the same goods.
         */
        public static class GoodOtherPriceDTOBean {
            /**
             * otherPrice is BigDecimal like the main price, so the two can be compared or
             * subtracted without rounding drift.
             */
            private String otherLogo;
            private BigDecimal otherPrice;

            public String getOtherLogo() {
                return otherLogo;
            }

            public void setOtherLogo(String otherLogo) {
                this.otherLogo = otherLogo;
            }

            public BigDecimal getOtherPrice() {
                return otherPrice;
            }

            public void setOtherPrice(BigDecimal otherPrice) {
                this.otherPrice = otherPrice;
            }
        }

        /**
         * One comment shown in the preview.
         */
        public static class CommentsDTOBean {
            /**
             * Has the same headUrl and mobile pair as UsersDTOBean, plus the comment text; the two
             * are separate types, so a participant row cannot be passed where a comment row is
             * expected.
             */
            private String headUrl;
            private String mobile;
            private String content;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
