package cn.lordarix.www.brandgroup.utils.down_refresh;

import android.content.Context;

/**
 * The strip below the list that BounceLayout pulls into view to load the next page.
 */
public class DefaultFooter extends DefaultHeader {

    public DefaultFooter(Context context) {
        super(context, new String[]{"上拉加载更多", "释放立即加载", "正在加载...", "加载完成", "加载失败"});
    }
}
