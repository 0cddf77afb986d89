package cn.lordarix.www.brandgroup.mvp.model;

/**
 * Pairs a long order id with a push type string and does not extend Base. orderId reads 0 when
 * unset.
 */
public class PushBean {

    private long orderId;

    private String pushType;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }
}
