package cn.lordarix.www.brandgroup;

import android.app.Application;
import android.content.pm.PackageManager;

import cn.jpush.android.api.JPushInterface;

/**
 * The app: its version name, and the libraries that need the Application.
 */
public class BrandGroupApplication extends Application {

    /** The installed version name, compared with the newest version the server names. */
    public static String OS_Version = "";

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            OS_Version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            OS_Version = "";
        }
        com.blankj.utilcode.util.Utils.init(this);
        JPushInterface.init(this);
    }
}
