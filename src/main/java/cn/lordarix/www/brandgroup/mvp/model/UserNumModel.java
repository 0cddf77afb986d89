/*
 * Carries one decoded reply: a single DataBean holding a path's id, account number, default flag
 * and the bank-card fields, plus two timestamp strings. Every accessor stores or returns its field
 * as it is, so anything the reply leaves out stays null, or false for defaultPath.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

/**
 * Reply with one compensation path.
 */
public class UserNumModel extends Base {
    private DataBean data;
    /**
     * Kept as text, so no parsing or range check happens here; convert the timestamps where they
     * are used.
     */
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
     * One path; realName, address and cardType are set for bank cards.
     */
    public static class DataBean {
        private String pathId;
        private String accountNo;
        /**
         * A primitive, so a reply without this flag reads as false and can't be told apart from a
         * path marked non-default.
         */
        private boolean defaultPath;
        /**
         * For other kinds of path these three may be null, and nothing here supplies a default.
         */
        private String realName;
        private String address;
        private String cardType;

        public String getPathId() {
            return pathId;
        }

        public void setPathId(String pathId) {
            this.pathId = pathId;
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

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }
    }
}
