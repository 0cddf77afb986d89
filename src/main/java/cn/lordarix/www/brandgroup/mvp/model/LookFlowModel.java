/*
 * Holds the tracking of one shipment: a DataBean naming the carrier and tracking number and
 * holding a list of TracesBean steps, each a place-and-time pair kept as text. The steps stay in
 * the order of the list as received; nothing here sorts them.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.util.List;

/**
 * Reply with the logistics of one order.
 */
public class LookFlowModel extends Base {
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
     * Carrier, tracking number and the tracking steps.
     */
    public static class DataBean {
        private String shipperName;
        private String logisticCode;
        /**
         * Null until set, so check it before iterating; an empty list means no steps.
         */
        private List<TracesBean> traces;

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public void setLogisticCode(String logisticCode) {
            this.logisticCode = logisticCode;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        public void setTraces(List<TracesBean> traces) {
            this.traces = traces;
        }

        /**
         * One tracking step.
         */
        public static class TracesBean {
            private String acceptStation;
            /**
             * A string, so sorting steps by it compares text, not times; for example, "2:05" sorts
             * after "10:00", so text order matches time order only when every value uses one
             * fixed-width format.
             */
            private String acceptTime;

            public String getAcceptStation() {
                return acceptStation;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }
        }
    }
}
