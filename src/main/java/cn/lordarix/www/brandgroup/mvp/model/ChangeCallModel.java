/*
 * Wraps the result of a mobile number change in one DataBean, beside two timestamp strings kept as
 * text.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

/**
 * Reply to a mobile number change, carrying the new number.
 */
public class ChangeCallModel extends Base {
    /**
     * Null until set, so check it before reading the new mobile.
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
     * The user's mobile number after the change.
     */
    public static class DataBean {
        /**
         * Held as a string, which keeps any leading zero or plus sign that a numeric type would
         * drop.
         */
        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
