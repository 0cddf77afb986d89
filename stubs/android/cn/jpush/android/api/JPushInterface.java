/*
 * Stand-in of the JPush client (cn.jpush.android.api.JPushInterface) for this app. No push service
 * runs: nothing connects, registers or delivers messages. It holds the broadcast action names and
 * extra keys a push receiver reads (the same strings the app's PushReceiver uses), and keeps the
 * switched-on/stopped state that init/stopPush set, readable with isPushStopped.
 */
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_APP_KEY = "cn.jpush.android.APPKEY";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static volatile boolean stopped;

    private JPushInterface() {
    }

    /** Marks push as switched on; nothing connects. */
    public static void init(Context context) {
        stopped = false;
    }

    /** Marks push as running again (the app calls it on login). */
    public static void resumePush(Context context) {
        stopped = false;
    }

    /** Marks push as stopped (the app calls it on logout). */
    public static void stopPush(Context context) {
        stopped = true;
    }

    /** True after stopPush, until the next init. */
    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
