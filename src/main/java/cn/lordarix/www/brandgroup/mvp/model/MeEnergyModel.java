/*
 * Holds a response whose data pairs an energt string with a list of result records. Each record
 * describes one entry with cover, energy figures, status ints, order and good ids, and winner
 * details. Energy figures mix types: totalEnergy and alreadyEnergy are floats, partakeEnergy is an
 * int, and energt is text. Accessors only store and return values, and the list getter returns the
 * stored reference.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.util.List;

public class MeEnergyModel extends Base {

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
             * Text, not a number, so any arithmetic with the float energy fields needs the string
             * parsed first.
             */
            private String energt;
            /**
             * The same list object is returned, not a copy. It is null until set.
             */
            private List<ResultBean> result;

            public String getEnergt() {
                return energt;
            }

            public void setEnergt(String energt) {
                this.energt = energt;
            }

            public List<ResultBean> getResult() {
                return result;
            }

            public void setResult(List<ResultBean> result) {
                this.result = result;
            }

            public static class ResultBean {
                private String cover;
                /**
                 * A float field whose getter returns float, so callers receive fractional-capable
                 * values even though its setter takes an int.
                 */
                private float alreadyEnergy;
                private int partakeEnergy;
                private int countOrder;
                /**
                 * bizStatus and deliverBizStatus are separate ints, and no relation between them
                 * is enforced. Both read 0 when unset.
                 */
                private int bizStatus;
                private float totalEnergy;
                private String winMobile;
                private String winHeadUrl;
                private String goodId;
                /**
                 * Price is kept as text here and never parsed into a number.
                 */
                private String price;
                private String luckId;
                private String goodName;
                private String groupNo;
                private int deliverBizStatus;

                /**
                 * A String here, while PushBean keeps orderId as a long, so matching one to the
                 * other needs a conversion.
                 */
                private String orderId;

                public String getOrderId() {
                    return orderId;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public String getLuckId() {
                    return luckId;
                }

                public void setLuckId(String luckId) {
                    this.luckId = luckId;
                }

                public String getGoodId() {
                    return goodId;
                }

                public void setGoodId(String goodId) {
                    this.goodId = goodId;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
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

                public float getTotalEnergy() {
                    return totalEnergy;
                }

                public void setTotalEnergy(float totalEnergy) {
                    this.totalEnergy = totalEnergy;
                }

                public float getAlreadyEnergy() {
                    return alreadyEnergy;
                }

                /**
                 * Takes an int, which Java widens to the float field, so values set here are whole
                 * numbers. Above 16777216 some are rounded: 16777217 is stored as 16777216.0.
                 */
                public void setAlreadyEnergy(int alreadyEnergy) {
                    this.alreadyEnergy = alreadyEnergy;
                }

                public int getPartakeEnergy() {
                    return partakeEnergy;
                }

                public void setPartakeEnergy(int partakeEnergy) {
                    this.partakeEnergy = partakeEnergy;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getWinHeadUrl() {
                    return winHeadUrl;
                }

                public void setWinHeadUrl(String winHeadUrl) {
                    this.winHeadUrl = winHeadUrl;
                }

                public String getWinMobile() {
                    return winMobile;
                }

                public void setWinMobile(String winMobile) {
                    this.winMobile = winMobile;
                }

                public int getCountOrder() {
                    return countOrder;
                }

                public void setCountOrder(int countOrder) {
                    this.countOrder = countOrder;
                }

                public int getBizStatus() {
                    return bizStatus;
                }

                public void setBizStatus(int bizStatus) {
                    this.bizStatus = bizStatus;
                }

                public int getDeliverBizStatus() {
                    return deliverBizStatus;
                }

                public void setDeliverBizStatus(int deliverBizStatus) {
                    this.deliverBizStatus = deliverBizStatus;
                }
            }
    }
}
