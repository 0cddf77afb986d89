/*
 * Stand-in of youth banner 1.x for this app: the click callback Banner calls with the index (from
 * 0) of the picture that was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
