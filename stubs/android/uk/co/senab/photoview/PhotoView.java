/*
 * Stand-in of PhotoView (uk.co.senab.photoview, the variant with rotation) for this app: an
 * ImageView that shows its picture fitted and centred and can be zoomed (pinch, double tap),
 * panned when zoomed and, if allowed, turned with two fingers. All gestures are done by a
 * PhotoViewAttacher; the view makes its own one, and a PhotoViewAttacher made for it later takes
 * over. It reads no XML attributes. Only what the app uses. (The package's R class is the
 * project's own checked-in file.)
 */
package uk.co.senab.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    /** The attacher now handling this view; null while the super constructor runs. */
    PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new PhotoViewAttacher(this);
    }

    public void setRotatable(boolean rotatable) {
        attacher.setRotatable(rotatable);
    }

    public void setToRightAngle(boolean toRightAngle) {
        attacher.setToRightAngle(toRightAngle);
    }

    public void setZoomable(boolean zoomable) {
        attacher.setZoomable(zoomable);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (attacher != null) {
            attacher.update();
        }
    }
}
