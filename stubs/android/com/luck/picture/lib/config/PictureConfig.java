/*
 * Stand-in of PictureSelector 2.x for this app: the selection-mode values and the request code
 * the app passes to PictureSelectionModel.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** One picture at most. */
    public static final int SINGLE = 1;
    /** Several pictures, up to maxSelectNum. */
    public static final int MULTIPLE = 2;
    /** The request code the app picks pictures with. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
