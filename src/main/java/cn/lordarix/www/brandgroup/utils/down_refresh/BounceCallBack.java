package cn.lordarix.www.brandgroup.utils.down_refresh;

/**
 * What a BounceLayout asks its screen to do when the user lets go past the header or footer.
 */
public interface BounceCallBack {
    /** Pulled down past the header: load the first page again. */
    void startRefresh();

    /** Pulled up past the footer: load the next page. */
    void startLoadingMore();
}
