/*
 * Declares one boolean test over a touch's down and current coordinates.
 */
package cn.lordarix.www.brandgroup.utils.down_refresh;

public interface EventForwardingHelper {
    boolean notForwarding(float downX, float downY, float curX, float curY);
}
