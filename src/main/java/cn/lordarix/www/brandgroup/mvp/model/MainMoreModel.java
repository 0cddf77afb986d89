/*
 * Holds one page of group buys for a list screen: the reply's DataBean wraps a result list, and
 * each ResultBean carries a group's id, cover and name, three participant counts and three prices.
 * Counts are ints that read 0 when unset, and prices are BigDecimal values that read null when
 * unset. Every getter returns the stored value unchanged.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.math.BigDecimal;
import java.util.List;

/**
 * Paged reply of the v1 group-buy list.
 */
public class MainMoreModel extends Base {
    /**
     * Null until set; guard both it and its result list before binding rows.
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
     * One page of rows; adapters append later pages to the result list.
     */
    public static class DataBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One group buy row; prices are only printed.
         */
        public static class ResultBean {
            private String groupId;
            private String cover;
            private String groupGoodName;
            /**
             * The three counts are stored as given, and no method here derives one from another;
             * with totalNumber 10 and alreadyNumber 4, surplusNumber reads whatever was set, not a
             * computed 6.
             */
            private int totalNumber;
            private int alreadyNumber;
            private int surplusNumber;
            /**
             * The three prices are kept as separate exact values; when printing, toPlainString
             * avoids the exponent form that toString gives for some scales, such as 1E+2 for one
             * hundred at scale -2.
             */
            private BigDecimal price;
            /**
             * Null until set, so String.valueOf on it prints "null", while calling toPlainString
             * on it throws a NullPointerException.
             */
            private BigDecimal originalPrice;
            private BigDecimal netSellingPrice;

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
        }
    }
}
