/*
 * Holds a response whose data carries two invite-code strings and a pay count, beside the two
 * timestamp strings. Every accessor simply stores or returns a field.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

public class MeCodeModel extends Base {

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

    public static class DataBean {
            /**
             * Kept separate from inviteCode. Nothing here compares or links the two codes.
             */
            private String recommendInviteCode;
            private String inviteCode;
            /**
             * An int here, while NewHomeModel's user record keeps payCount as a String, so moving
             * the value between them needs conversion. It reads 0 when never set.
             */
            private int payCount;

            public int getPayCount() {
                return payCount;
            }

            public void setPayCount(int payCount) {
                this.payCount = payCount;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public String getRecommendInviteCode() {
                return recommendInviteCode;
            }

            public void setRecommendInviteCode(String recommendInviteCode) {
                this.recommendInviteCode = recommendInviteCode;
            }
        }
}
