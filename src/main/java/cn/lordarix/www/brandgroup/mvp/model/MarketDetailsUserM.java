/*
 * Holds one page of group buy participants: the reply's DataBean wraps a result list of ResultBean
 * entries, each holding only a mobile and an avatar link as text.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.util.List;

/**
 * Paged reply of the participants of one group buy.
 */
public class MarketDetailsUserM extends Base {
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
         * Null until set and returned by reference, so rows added through the getter change this
         * page.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One participant.
         */
        public static class ResultBean {
            /**
             * Stored as received; this class does no masking or formatting of the number.
             */
            private String mobile;
            private String headUrl;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            /**
             * Null when unset, so code showing an avatar needs a fallback for that case.
             */
            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }
        }
    }
}
