/*
 * Holds the home-page response, whose data combines a group-buy block with a list of result
 * records and a user-info record. It extends ConfirmModel and so gets Base through that chain.
 * Prices in each result record are BigDecimal, which keeps exact decimal values. The record's own
 * otherPrice stays a String, while its nested other-price entries use BigDecimal. Accessors only
 * store and return, so each level from getData() down can be null.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import java.math.BigDecimal;
import java.util.List;

public class NewHomeModel extends ConfirmModel {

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

    public static class DataBean {
        /**
         * groupBuy and userInfo are independent, so either can be null while the other is set.
         */
        private GroupBuyBean groupBuy;
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public GroupBuyBean getGroupBuy() {
            return groupBuy;
        }

        public void setGroupBuy(GroupBuyBean groupBuy) {
            this.groupBuy = groupBuy;
        }

        public static class GroupBuyBean {
            /**
             * Returned as the stored reference, not a copy. It is null until a list is set.
             */
            private List<ResultBean> result;

            public List<ResultBean> getResult() {
                return result;
            }

            public void setResult(List<ResultBean> result) {
                this.result = result;
            }

            public static class ResultBean {
                private String groupId;
                private String goodId;
                private String cover;
                private String groupGoodName;
                /**
                 * Stored as given and not derived from the int count fields below.
                 */
                private String numDesc;
                /**
                 * totalNumber, alreadyNumber and surplusNumber are set separately. Nothing here
                 * keeps alreadyNumber plus surplusNumber equal to totalNumber.
                 */
                private int totalNumber;
                private int alreadyNumber;
                private int surplusNumber;
                /**
                 * BigDecimal equals counts scale, so 2.0 and 2.00 are unequal. compareTo returns 0
                 * for them, so use it when comparing these prices.
                 */
                private BigDecimal price;
                private BigDecimal originalPrice;
                private BigDecimal netSellingPrice;
                /**
                 * Text here, unlike the BigDecimal otherPrice inside each GoodOtherPriceDTOBean.
                 * The two are never synced.
                 */
                private String otherPrice;
                private String labels;
                private List<GoodOtherPriceDTOBean> goodOtherPriceDTO;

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

                public String getNumDesc() {
                    return numDesc;
                }

                public void setNumDesc(String numDesc) {
                    this.numDesc = numDesc;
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

                public BigDecimal getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(BigDecimal originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public BigDecimal getNetSellingPrice() {
                    return netSellingPrice;
                }

                public void setNetSellingPrice(BigDecimal netSellingPrice) {
                    this.netSellingPrice = netSellingPrice;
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

                public List<GoodOtherPriceDTOBean> getGoodOtherPriceDTO() {
                    return goodOtherPriceDTO;
                }

                public void setGoodOtherPriceDTO(List<GoodOtherPriceDTOBean> goodOtherPriceDTO) {
                    this.goodOtherPriceDTO = goodOtherPriceDTO;
                }

                public static class GoodOtherPriceDTOBean {
                    private String otherLogo;
                    /**
                     * BigDecimal here but String in EnergyNewsModel's GoodOtherPriceDTOBean, so
                     * the two nested classes are not interchangeable despite sharing field names.
                     */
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
            }
        }

        public static class UserInfoBean {
            private String inviteCode;
            /**
             * The field, its getter and its setter all use the name moblile, while MeFragmentModel
             * names its string field mobile.
             */
            private String moblile;
            private String headUrl;
            /**
             * A String here but an int in MeCodeModel, so passing the count between them needs a
             * parse.
             */
            private String payCount;

            public String getInviteCode() {
                return inviteCode;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public String getPayCount() {
                return payCount;
            }

            public void setPayCount(String payCount) {
                this.payCount = payCount;
            }

            public String getMoblile() {
                return moblile;
            }

            public void setMoblile(String moblile) {
                this.moblile = moblile;
            }
        }
    }
}
