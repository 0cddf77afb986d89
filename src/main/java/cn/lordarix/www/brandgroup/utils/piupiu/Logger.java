/*
 * Wraps android.util.Log with one static method per level, each passing the tag and message
 * straight through only while the flag below is on.
 */
package cn.lordarix.www.brandgroup.utils.piupiu;

import android.util.Log;

/**
 * 选择日志
 */
public class Logger {

    /**
     * Setting this to false silences all five methods at once without touching any caller.
     */
    private static final boolean LOG_ENABLE = true;

    public static void i(String tag, String message) {
        if (LOG_ENABLE) {
            Log.i(tag, message);
        }
    }

    public static void v(String tag, String message) {
        if (LOG_ENABLE) {
            Log.v(tag, message);
        }
    }


    public static void d(String tag, String message) {
        if (LOG_ENABLE) {
            Log.d(tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (LOG_ENABLE) {
            Log.w(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (LOG_ENABLE) {
            Log.e(tag, message);
        }
    }
}
