/*
 * Holds one page of lucky-draw goods, read through getData, then getResult, then each ResultBean.
 * Each row carries an id, a cover, a name, labels, a price, three energy figures and a list of
 * other shops' prices. Methods only get or set fields, with no checks or computed values. Unset
 * object fields stay null and the ints stay 0.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.math.BigDecimal;
import java.util.List;

/**
 * Paged reply of the lucky-draw goods on the Me tab.
 */
public class NewMeModel extends Base {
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
         * Held and returned by reference, so adding to the returned list changes this page object;
         * the list is null until set.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One lucky-draw goods; energy counts are ints.
         */
        public static class ResultBean {
            /**
             * luckId takes the place of groupId in the other list replies, so code shared with
             * group-buy rows cannot read the id through one common getter.
             */
            private String luckId;
            private String cover;
            private String goodName;
            private String labels;
            private BigDecimal price;
            /**
             * Nothing ties the energy figures together: with totalEnergy 100 and alreadyEnergy 40,
             * a remaining 60 has to be worked out by the caller, since no field or method here
             * gives it.
             */
            private int totalEnergy;
            private int alreadyEnergy;
            /**
             * partakeEnergy is a separate stored value, not derived from the other two, and any
             * int, including a negative one, is kept as set.
             */
            private int partakeEnergy;
            /**
             * Null until set; an empty list and a missing one read differently, so looping code
             * needs a null check.
             */
            private List<GoodOtherPriceDTOBean> goodOtherPriceDTO;

            public String getLuckId() {
                return luckId;
            }

            public void setLuckId(String luckId) {
                this.luckId = luckId;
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

            public String getLabels() {
                return labels;
            }

            public void setLabels(String labels) {
                this.labels = labels;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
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
                 * BigDecimal again, so two other prices compare exactly with compareTo; equals
                 * also weighs scale and treats 5.0 and 5.00 as different.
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
