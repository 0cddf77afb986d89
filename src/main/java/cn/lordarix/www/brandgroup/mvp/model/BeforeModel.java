/*
 * Holds a response whose data wraps a list of result entries. Each entry is a flat record of
 * strings and int counters with plain getters and setters. Nothing here computes, validates or
 * links fields. A caller reaches an entry through getData(), then getResult(), then an index, and
 * each step can yield null when that level was never set. The two timestamp strings are stored
 * exactly as given.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.util.List;

public class BeforeModel extends Base {

    /**
     * Null until setData is called. getData returns this same instance, so edits made through it
     * change this response.
     */
    private DataBean data;
    /**
     * Kept as raw text, along with outTimeStamp. No format is checked, parsed or ordered against
     * the other timestamp here.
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

    public static class DataBean {
        /**
         * The getter hands back this exact list, not a copy, so adding to or clearing it changes
         * this object. It is null, not empty, if never set.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private String luckId;
            private String cover;
            private String winDate;
            private String goodName;
            private String groupNo;
            /**
             * Stored as a bare int, and no set of allowed values is enforced here. An unset field
             * reads 0, which looks the same as a 0 that was sent.
             */
            private int bizStatus;
            /**
             * The three energy ints are set independently. Nothing keeps alreadyEnergy within
             * totalEnergy or ties partakeEnergy to either of them.
             */
            private int totalEnergy;
            private int alreadyEnergy;
            private int partakeEnergy;
            /**
             * Defaults to 0 when never set, like every int field in this record.
             */
            private int countOrder;
            /**
             * middleNo, winMobile and winHeadUrl are held as the given strings. No masking,
             * trimming or formatting happens in this class.
             */
            private String middleNo;
            private String winMobile;
            private String winHeadUrl;

            public String getLuckId() {
                return luckId;
            }

            public void setLuckId(String luckId) {
                this.luckId = luckId;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getWinDate() {
                return winDate;
            }

            public void setWinDate(String winDate) {
                this.winDate = winDate;
            }

            public String getGoodName() {
                return goodName;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public int getBizStatus() {
                return bizStatus;
            }

            public void setBizStatus(int bizStatus) {
                this.bizStatus = bizStatus;
            }

            public int getTotalEnergy() {
                return totalEnergy;
            }

            public void setTotalEnergy(int totalEnergy) {
                this.totalEnergy = totalEnergy;
            }

            public int getAlreadyEnergy() {
                return alreadyEnergy;
            }

            public void setAlreadyEnergy(int alreadyEnergy) {
                this.alreadyEnergy = alreadyEnergy;
            }

            public int getPartakeEnergy() {
                return partakeEnergy;
            }

            public void setPartakeEnergy(int partakeEnergy) {
                this.partakeEnergy = partakeEnergy;
            }

            public int getCountOrder() {
                return countOrder;
            }

            public void setCountOrder(int countOrder) {
                this.countOrder = countOrder;
            }

            public String getMiddleNo() {
                return middleNo;
            }

            public void setMiddleNo(String middleNo) {
                this.middleNo = middleNo;
            }

            public String getWinMobile() {
                return winMobile;
            }

            public void setWinMobile(String winMobile) {
                this.winMobile = winMobile;
            }

            public String getWinHeadUrl() {
                return winHeadUrl;
            }

            public void setWinHeadUrl(String winHeadUrl) {
                this.winHeadUrl = winHeadUrl;
            }
        }
    }
}
