/*
 * Holds one page of group-buy rows, reached through getData, then getResult, then each ResultBean.
 * A row gives what a list cell needs: an id, a cover, a name, a count text, labels, three counts,
 * a price and a list of other shops' prices. The nested types repeat the shape of the
 * MmrketDetailsModel rows but are separate classes, so rows from the two replies cannot be mixed
 * without copying fields. All methods only read or replace fields; none compute or validate.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.math.BigDecimal;
import java.util.List;

/**
 * Paged reply of the v2 group-buy list (market tab and search).
 */
public class NewMallModel extends Base {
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
     * One page of rows; adapters append later pages to the result list.
     */
    public static class DataBean {
        /**
         * Null until set and distinct from an empty list, so code looping over getResult needs a
         * null check first.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One group buy row; labels are comma-separated.
         */
        public static class ResultBean {
            private String groupId;
            private String cover;
            /**
             * Named groupGoodName here, unlike goodName in the details reply, so code moving a row
             * into a details object must map the field by hand.
             */
            private String groupGoodName;
            private String numDesc;
            /**
             * A raw String; splitting it into separate labels is left to the reader, and a null
             * value is passed through as is.
             */
            private String labels;
            /**
             * Independent counts; nothing here checks that alreadyNumber stays within totalNumber,
             * so a row with 5 of 3 filled is stored as given.
             */
            private int totalNumber;
            private int alreadyNumber;
            private int surplusNumber;
            /**
             * BigDecimal keeps the price exact; a null price stays null, so display code must
             * guard against it before formatting.
             */
            private BigDecimal price;
            private List<GoodOtherPriceDTOBean> goodOtherPriceDTO;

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

            public String getNumDesc() {
                return numDesc;
            }

            public void setNumDesc(String numDesc) {
                this.numDesc = numDesc;
            }

            public String getLabels() {
                return labels;
            }

            public void setLabels(String labels) {
                this.labels = labels;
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

            public List<GoodOtherPriceDTOBean> getGoodOtherPriceDTO() {
                return goodOtherPriceDTO;
            }

            public void setGoodOtherPriceDTO(List<GoodOtherPriceDTOBean> goodOtherPriceDTO) {
                this.goodOtherPriceDTO = goodOtherPriceDTO;
            }

            /**
             * One other shop's logo and price for the same goods.
             */
            public static class GoodOtherPriceDTOBean {
                /**
                 * Declared inside ResultBean, so it is a different type from the same-named
                 * classes in MmrketDetailsModel and NewMeModel, even though the fields match.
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
        }
    }
}
