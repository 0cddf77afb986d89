/*
 * Stand-in of PictureSelector 2.x for this app: the picture cache. PictureSelector keeps the local
 * copies of picked pictures and camera shots in <cache dir>/picture_selector; deleteCacheDirFile
 * removes them.
 */
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {

    private static final String DIR_NAME = "picture_selector";

    private PictureFileUtils() {
    }

    /** The folder the picked pictures are copied into (created if missing). */
    public static File getPictureCacheDir(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), DIR_NAME);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Deletes every file in the picture cache folder. Safe from any thread. */
    public static void deleteCacheDirFile(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), DIR_NAME);
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
