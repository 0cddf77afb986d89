/*
 * Holds a response whose data has a head URL, a mobile string, an energy string and a nested block
 * of four order counters. The counters are ints read straight from their fields, and no total is
 * kept. A caller wanting all orders adds the four itself; counts of 2, 1, 0 and 3 give 6.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

public class MeFragmentModel extends Base {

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
            private String headUrl;
            private String mobile;
            /**
             * Null until set, so calling a counter getter through getOrderDTO() on an unset block
             * throws NullPointerException.
             */
            private OrderDTOBean orderDTO;
            /**
             * Text, unlike the float energy fields in MeEnergyModel, so it must be parsed before
             * any arithmetic.
             */
            private String energy;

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

    public OrderDTOBean getOrderDTO() {
        return orderDTO;
    }

    public void setOrderDTO(OrderDTOBean orderDTO) {
        this.orderDTO = orderDTO;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public static class OrderDTOBean {
                /**
                 * Each counter defaults to 0, so a missing count and a real zero look the same. No
                 * setter rejects negatives.
                 */
                private int orderToPayCount;
                private int orderIngCount;
                private int orderWaitDeliveryCount;
                private int orderWaitReceivingCount;

        public int getOrderToPayCount() {
            return orderToPayCount;
        }

        public void setOrderToPayCount(int orderToPayCount) {
            this.orderToPayCount = orderToPayCount;
        }

        public int getOrderIngCount() {
                    return orderIngCount;
                }

                public void setOrderIngCount(int orderIngCount) {
                    this.orderIngCount = orderIngCount;
                }

                public int getOrderWaitDeliveryCount() {
                    return orderWaitDeliveryCount;
                }

                public void setOrderWaitDeliveryCount(int orderWaitDeliveryCount) {
                    this.orderWaitDeliveryCount = orderWaitDeliveryCount;
                }

                public int getOrderWaitReceivingCount() {
                    return orderWaitReceivingCount;
                }

                public void setOrderWaitReceivingCount(int orderWaitReceivingCount) {
                    this.orderWaitReceivingCount = orderWaitReceivingCount;
                }
            }
    }
}
