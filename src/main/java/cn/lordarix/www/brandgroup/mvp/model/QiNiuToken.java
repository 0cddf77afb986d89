/*
 * Holds a reply whose only payload is one token string inside DataBean, read as
 * getData().getToken(). Getters and setters just pass the values through. Because data is null
 * until set, the token call needs a null check first.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

/**
 * Reply carrying an upload token for the picture store.
 */
public class QiNiuToken extends Base {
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
     * Upload token, passed unchanged to the uploader.
     */
    public static class DataBean {
        /**
         * Kept as opaque text; this class neither checks nor expires it.
         */
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
