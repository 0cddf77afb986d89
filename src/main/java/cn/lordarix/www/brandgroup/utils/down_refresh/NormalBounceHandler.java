package cn.lordarix.www.brandgroup.utils.down_refresh;

import android.view.View;

/**
 * Tells BounceLayout whether its scroll child can still scroll, so a pull starts only at the top
 * (refresh) or at the bottom (load more).
 */
public class NormalBounceHandler {

    /** True while the child can scroll towards its top. */
    public boolean canChildScrollUp(View child) {
        return child.canScrollVertically(-1);
    }

    /** True while the child can scroll towards its bottom. */
    public boolean canChildScrollDown(View child) {
        return child.canScrollVertically(1);
    }
}
