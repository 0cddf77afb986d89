// Stand-in of blankj utilcode's Utils for this app: the real 1.30 line is built on androidx, whose
// resources clash with the support library's. It only keeps the Application that the other
// stand-in utilities read.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
