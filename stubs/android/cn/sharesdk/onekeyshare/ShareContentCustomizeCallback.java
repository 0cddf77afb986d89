/*
 * Stand-in of ShareSDK's OnekeyShare for this app: lets the caller fill in the ShareParams of a
 * share just before it is made.
 */
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
