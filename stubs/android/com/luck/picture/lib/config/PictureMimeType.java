/*
 * Stand-in of PictureSelector 2.x for this app: the media kind (only pictures are supported) and
 * the file suffix of a camera shot.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    private PictureMimeType() {
    }

    /** Media kind "pictures", the only kind this stand-in picks. */
    public static int ofImage() {
        return 1;
    }
}
