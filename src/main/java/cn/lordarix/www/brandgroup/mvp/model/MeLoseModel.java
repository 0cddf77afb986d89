/*
 * Holds a reply whose data is a list of path rows, each carrying an id, a numeric kind, an account
 * number and a default flag. Callers read getData and walk the list. Every getter returns the
 * stored reference as is, and every setter only assigns, with no checks or copies. Unset fields
 * stay at Java defaults: null for the list and strings, 0 for type and false for defaultPath.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.util.List;

/**
 * Reply listing the user's compensation paths.
 */
public class MeLoseModel extends Base {
    private List<DataBean> data;
    private String inTimeStamp;
    private String outTimeStamp;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
     * One path; type 1 WeChat, 2 Alipay, 3 bank card.
     */
    public static class DataBean {
        private String pathId;
        /**
         * A plain int with no range check, so any value set here, including one outside the listed
         * codes, is returned unchanged.
         */
        private int type;
        private String accountNo;
        private boolean defaultPath;

        public String getPathId() {
            return pathId;
        }

        public void setPathId(String pathId) {
            this.pathId = pathId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public boolean isDefaultPath() {
            return defaultPath;
        }

        public void setDefaultPath(boolean defaultPath) {
            this.defaultPath = defaultPath;
        }
    }
}
