/*
 * Carries one page of the user's saved addresses as plain fields: the outer reply holds a
 * DataBean, whose result list holds ResultBean rows. Every getter returns the stored value without
 * copying or checking it. The two timestamp strings sit beside the data as text and are never
 * parsed here.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.util.List;

/**
 * Paged reply of the user's delivery addresses.
 */
public class AddressNewsModel extends Base {
    /**
     * Null until set, so code reading data.getResult() must guard both levels, since either the
     * page or its list can be missing.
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
     * One page of rows; adapters append later pages to the result list.
     */
    public static class DataBean {
        /**
         * Returned by reference, so rows added through getResult() go into this page's own list.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One address; consigneeAddress is the region text, areaId its area id.
         */
        public static class ResultBean {
            /**
             * Identifies the saved address itself, apart from areaId, which points at a region.
             */
            private String id;
            private String areaId;
            private String consignee;
            private String consigneeMobile;
            private String consigneeAddress;
            private String consigneeDetailAddress;
            /**
             * A primitive, so a row that never had it set reads false.
             */
            private boolean defaultAddress;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getConsigneeMobile() {
                return consigneeMobile;
            }

            public void setConsigneeMobile(String consigneeMobile) {
                this.consigneeMobile = consigneeMobile;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public void setConsigneeAddress(String consigneeAddress) {
                this.consigneeAddress = consigneeAddress;
            }

            public String getConsigneeDetailAddress() {
                return consigneeDetailAddress;
            }

            public void setConsigneeDetailAddress(String consigneeDetailAddress) {
                this.consigneeDetailAddress = consigneeDetailAddress;
            }

            public boolean isDefaultAddress() {
                return defaultAddress;
            }

            public void setDefaultAddress(boolean defaultAddress) {
                this.defaultAddress = defaultAddress;
            }
        }
    }
}
