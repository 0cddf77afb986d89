/*
 * Holds a reply whose data wraps a list of order rows. Data is read in one direction: getData
 * gives the single DataBean, whose getResult gives the rows, each with an id, a status code, cover
 * and name text, an amount and three counts. No method computes anything; getters hand back the
 * stored references and setters overwrite them without checks. When data was never set, getData
 * returns null, so callers must test it before reaching for the result list.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.math.BigDecimal;
import java.util.List;

/**
 * Paged reply of the user's orders.
 */
public class MeOrderModel extends Base {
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
         * Returned by reference, so adding rows to the list from getResult changes this DataBean
         * itself; it is null until set.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One order row.
         */
        public static class ResultBean {
            private String orderId;
            private int bizStatus;
            private String cover;
            private String goodName;
            /**
             * Money is kept as BigDecimal, which holds decimal amounts exactly, so a value like
             * 0.10 does not pick up binary rounding the way a double would.
             */
            private BigDecimal amount;
            /**
             * The three counts are independent ints; nothing here derives surplusNumber from the
             * other two or checks that they add up.
             */
            private int totalNumber;
            private int alreadyNumber;
            private int surplusNumber;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public int getBizStatus() {
                return bizStatus;
            }

            public void setBizStatus(int bizStatus) {
                this.bizStatus = bizStatus;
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

            public BigDecimal getAmount() {
                return amount;
            }

            public void setAmount(BigDecimal amount) {
                this.amount = amount;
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
        }
    }
}
