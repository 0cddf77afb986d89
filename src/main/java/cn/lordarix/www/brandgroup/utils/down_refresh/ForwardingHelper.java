/*
 * Compares a touch's horizontal and vertical travel from its down point.
 */
package cn.lordarix.www.brandgroup.utils.down_refresh;

public class ForwardingHelper {
    public static boolean isXMore(float downX, float downY, float curX, float curY) {
        float offsetX = Math.abs(curX - downX);
        float offsetY = Math.abs(curY - downY);
        // X must be strictly larger; equal travel such as 5 and 5 returns false.
        return offsetY < offsetX;
    }
}
