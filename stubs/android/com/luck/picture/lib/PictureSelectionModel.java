/*
 * Stand-in of PictureSelector 2.x for this app: the settings of one pick, ended by forResult,
 * which starts the system picker or camera for the activity (see PictureSelector). Kept and used:
 * selectionMode, maxSelectNum, compress, imageFormat. Accepted and ignored (no such screens here):
 * enableCrop, withAspectRatio, previewImage.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;

public final class PictureSelectionModel {

    private final Activity activity;
    private final boolean camera;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private boolean compress;
    private String imageFormat = ".jpg";

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    /** PictureConfig.SINGLE or PictureConfig.MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** With true the results carry a compress path (the same file: nothing is shrunk). */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Suffix of the file a camera picture is saved as, e.g. PictureMimeType.PNG. */
    public PictureSelectionModel imageFormat(String suffix) {
        if (suffix != null && !suffix.isEmpty()) {
            this.imageFormat = suffix.startsWith(".") ? suffix : "." + suffix;
        }
        return this;
    }

    /** Ignored: no crop screen. */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    /** Ignored: no crop screen. */
    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    /** Ignored: no preview screen. */
    public PictureSelectionModel previewImage(boolean previewImage) {
        return this;
    }

    /** Starts the system picker or camera; its result reaches activity.onActivityResult(requestCode, ...). */
    public void forResult(int requestCode) {
        PictureSelector.appContext = activity.getApplicationContext();
        PictureSelector.lastMaxSelectNum = camera || selectionMode == PictureConfig.SINGLE
                ? 1 : Math.max(0, maxSelectNum);
        PictureSelector.lastCompress = compress;
        PictureSelector.lastImageFormat = imageFormat;
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (selectionMode != PictureConfig.SINGLE && maxSelectNum > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, camera ? "没有可用的相机" : "没有可用的相册", Toast.LENGTH_SHORT).show();
        }
    }
}
