/*
 * Holds the bank-branch lookup reply: data wraps a list of ListBean, each carrying only a bankName
 * string. Callers reach the names through getData().getList(), which returns the stored list
 * itself and can be null when the reply omits it.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.util.List;

/**
 * Reply listing the bank branches in one area.
 */
public class YHKModel extends Base {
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
     * The branches found.
     */
    public static class DataBean {
        /**
         * An empty list means no branch was returned, while null means the reply carried no list,
         * so the two need separate checks.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One branch; bankName is its display name.
         */
        public static class ListBean {
            private String bankName;

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }
        }
    }
}
