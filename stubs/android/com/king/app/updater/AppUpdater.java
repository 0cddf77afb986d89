/*
 * Stand-in of the king AppUpdater library for this app: downloads the file at the given URL in
 * the background. start() runs an HTTP(S) GET (HttpURLConnection, redirects followed) on a worker
 * thread and stores the body as <getExternalFilesDir(Download), or the cache dir when there is no
 * external storage>/<last segment of the URL path, or "update.apk">. It writes to "<name>.part"
 * and renames it when complete, so the final name only ever holds a whole download; a failure
 * leaves no file and is logged. It shows no notification and installs nothing.
 */
package com.king.app.updater;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUpdater {

    private static final String TAG = "AppUpdater";

    private final Context context;
    private final String url;

    public AppUpdater(Context context, String url) {
        this.context = context.getApplicationContext();
        this.url = url;
    }

    /** The file a finished download is stored in. */
    public File getFile() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        String name = url == null ? null : Uri.parse(url).getLastPathSegment();
        if (name == null || name.trim().isEmpty()) {
            name = "update.apk";
        }
        return new File(dir, name);
    }

    /** Starts the download on a new worker thread and returns at once. */
    public void start() {
        final File target = getFile();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                download(target);
            }
        }, "AppUpdater");
        worker.start();
    }

    private void download(File target) {
        File part = new File(target.getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16384];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("Cannot replace " + target);
            }
            if (!part.renameTo(target)) {
                throw new IOException("Cannot rename " + part + " to " + target);
            }
            Log.i(TAG, "Downloaded " + url + " to " + target);
        } catch (Exception e) {
            part.delete();
            Log.w(TAG, "Download of " + url + " failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
