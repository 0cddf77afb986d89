/*
 * Stand-in of youth banner 1.x for this app: the base class the app's utils/GlideImageLoader
 * extends. Banner asks it for one ImageView per page (createImageView) and then has it put the
 * picture into that view (displayImage). Nothing else of the library is provided.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Puts the picture named by path (URL, resource id, file...) into imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view one banner page shows; the picture fills it. */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
