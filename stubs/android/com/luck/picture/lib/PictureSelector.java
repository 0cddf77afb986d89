/*
 * Stand-in of PictureSelector 2.x (com.luck.picture.lib) for this app. It has no picker screens of
 * its own: openGallery(...).forResult(code) starts the system picker (ACTION_GET_CONTENT for
 * image/*, several pictures allowed in MULTIPLE mode) and openCamera(...).forResult(code) starts
 * the system camera (ACTION_IMAGE_CAPTURE, which returns a small picture in the "data" extra).
 * The result comes back to the activity's onActivityResult as usual, and obtainMultipleResult
 * turns its data into LocalMedia items whose path is a local file: file:// results are used as
 * they are, content:// results and camera pictures are copied into
 * PictureFileUtils.getPictureCacheDir. It keeps at most maxSelectNum (one in SINGLE mode)
 * pictures. It does not crop, preview or compress: with compress(true) the compress path is the
 * same local file.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final String TAG = "PictureSelector";

    /** Settings of the last forResult; obtainMultipleResult (static, like the callers use it) needs them. */
    static volatile Context appContext;
    static volatile int lastMaxSelectNum = Integer.MAX_VALUE;
    static volatile boolean lastCompress;
    static volatile String lastImageFormat = ".jpg";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Picks existing pictures; mimeType is PictureMimeType.ofImage() (pictures only). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    /** Takes one picture with the camera; mimeType is PictureMimeType.ofImage(). */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /**
     * The pictures in a picker or camera result (the data Intent of onActivityResult), as local
     * files. An empty list when data is null or holds nothing usable.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        int max = lastMaxSelectNum;
        for (Uri uri : uris) {
            if (result.size() >= max) {
                break;
            }
            String path = localPath(uri, result.size());
            if (path != null) {
                result.add(media(path));
            }
        }
        if (uris.isEmpty()) {
            Parcelable thumbnail = data.getParcelableExtra("data");
            if (thumbnail instanceof Bitmap && max > 0) {
                String path = saveBitmap((Bitmap) thumbnail);
                if (path != null) {
                    result.add(media(path));
                }
            }
        }
        return result;
    }

    private static LocalMedia media(String path) {
        return new LocalMedia(path, lastCompress ? path : null);
    }

    private static String localPath(Uri uri, int index) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        Context context = appContext;
        if (context == null) {
            Log.w(TAG, "No picker request was started; cannot read " + uri);
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        String type;
        try {
            type = resolver.getType(uri);
        } catch (RuntimeException e) {
            type = null;
        }
        String suffix = "image/png".equals(type) ? ".png" : ".jpg";
        File out = new File(PictureFileUtils.getPictureCacheDir(context),
                "pick_" + System.currentTimeMillis() + "_" + index + suffix);
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "Cannot copy " + uri, e);
            out.delete();
            return null;
        }
    }

    private static String saveBitmap(Bitmap bitmap) {
        Context context = appContext;
        if (context == null) {
            Log.w(TAG, "No camera request was started; cannot save the picture");
            return null;
        }
        String suffix = lastImageFormat;
        boolean png = suffix.toLowerCase().endsWith("png");
        File out = new File(PictureFileUtils.getPictureCacheDir(context),
                "camera_" + System.currentTimeMillis() + suffix);
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
            return out.getAbsolutePath();
        } catch (IOException e) {
            Log.w(TAG, "Cannot save the camera picture", e);
            out.delete();
            return null;
        }
    }
}
