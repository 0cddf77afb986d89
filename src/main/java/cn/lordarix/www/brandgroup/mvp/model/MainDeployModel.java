/*
 * Holds one configuration entry as three loosely typed strings in a DataBean, beside two timestamp
 * strings; the class gives them no meaning, so each reader interprets them for its own entry.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

/**
 * Reply for one configuration entry looked up by its code.
 */
public class MainDeployModel extends Base {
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
     * Three string values whose meaning depends on the code (for ANDROID_VERSION: version, "0" for an optional update, APK URL).
     */
    public static class DataBean {
        /**
         * Compare these strings by content with equals, not ==; a check written as
         * "0".equals(getValueTwo()) also returns false instead of failing when the value is null.
         */
        private String valueOne;
        private String valueTwo;
        /**
         * Returned as stored; a link held here is not checked for form.
         */
        private String valueThree;

        public String getValueOne() {
            return valueOne;
        }

        public void setValueOne(String valueOne) {
            this.valueOne = valueOne;
        }

        public String getValueTwo() {
            return valueTwo;
        }

        public void setValueTwo(String valueTwo) {
            this.valueTwo = valueTwo;
        }

        public String getValueThree() {
            return valueThree;
        }

        public void setValueThree(String valueThree) {
            this.valueThree = valueThree;
        }
    }
}
