/*
 * Stand-in of ShareSDK's OnekeyShare for this app: a share host that shares nowhere. show() builds
 * the share (the platform set with setPlatform, the picture from setImageData, then whatever the
 * ShareContentCustomizeCallback fills in) and records it as the last share, readable through
 * getLastPlatform()/getLastShare(); it shows no UI, contacts no platform and reports no result.
 * Only the members the app calls.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;

public class OnekeyShare {

    private static volatile Platform lastPlatform;
    private static volatile Platform.ShareParams lastShare;

    private String platform;
    private Bitmap imageData;
    private ShareContentCustomizeCallback customizeCallback;

    /** The platform the last show() shared to, or null if none yet. */
    public static Platform getLastPlatform() {
        return lastPlatform;
    }

    /** The title, text, url, picture and kind of the last show(), or null if none yet. */
    public static Platform.ShareParams getLastShare() {
        return lastShare;
    }

    /** Shares straight to this platform (its NAME, e.g. Wechat.NAME). */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /** Nothing to do here: no platform is ever signed in to. */
    public void disableSSOWhenAuthorize() {
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    /** Makes the share and records it as the last one. */
    public void show(Context context) {
        Platform target = new Platform(platform);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setImageData(imageData);
        if (customizeCallback != null) {
            customizeCallback.onShare(target, params);
        }
        lastPlatform = target;
        lastShare = params;
    }
}
