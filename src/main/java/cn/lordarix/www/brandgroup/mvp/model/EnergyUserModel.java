/*
 * Holds one page of energy entries for a lucky draw: the reply's DataBean wraps a result list, and
 * each ResultBean carries a user's avatar, mobile, ip, energy amount and date. All values pass
 * through their getters unchanged, and the date stays text.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.util.List;

/**
 * Paged reply of the users who added energy to one lucky draw.
 */
public class EnergyUserModel extends Base {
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
         * Returned by reference and null until set, so check it before iterating.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One user's energy entry; date is display text.
         */
        public static class ResultBean {
            private String headUrl;
            private String mobile;
            /**
             * Kept as a plain string, with no format check.
             */
            private String ip;
            /**
             * A primitive int, so an entry without this value reads 0; the type's range ends at
             * 2147483647.
             */
            private int energy;
            private String date;

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public int getEnergy() {
                return energy;
            }

            public void setEnergy(int energy) {
                this.energy = energy;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}
