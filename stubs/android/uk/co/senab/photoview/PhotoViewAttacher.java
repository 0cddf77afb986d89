/*
 * Stand-in of PhotoView's PhotoViewAttacher (uk.co.senab.photoview, the variant with rotation) for
 * this app: gives an ImageView zoom and rotation by drawing it through an image matrix. The
 * picture starts fitted and centred. Zoomable: pinch zooms between 1x and 3x, double tap toggles
 * 2x, one finger pans a zoomed picture (kept covering the view where it is large enough).
 * Rotatable: two fingers turn it; with toRightAngle it settles on the nearest quarter turn when
 * the fingers lift. cleanup() detaches it from the view. It has no fling, no animation and no
 * tap listeners; only the members the app calls.
 */
package uk.co.senab.photoview;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    private boolean zoomable = true;
    private boolean rotatable = true;
    private boolean toRightAngle;
    private float scale = 1f;
    private float rotation;
    private float lastAngle = Float.NaN;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        if (imageView instanceof PhotoView) {
            PhotoView photoView = (PhotoView) imageView;
            if (photoView.attacher != null && photoView.attacher != this) {
                photoView.attacher.cleanup();
            }
            photoView.attacher = this;
        }
        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        if (zoomable) {
                            zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                        }
                        return true;
                    }
                });
        gestureDetector = new GestureDetector(imageView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                        if (scale > MIN_SCALE && !scaleDetector.isInProgress()) {
                            suppMatrix.postTranslate(-dx, -dy);
                            apply();
                        }
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        if (zoomable) {
                            // Double tap here jumps straight between 1x and 2x. The library's
                            // attacher instead steps from its minimum to its medium to its maximum
                            // scale and back to the minimum, and animates each zoom.
                            float target = scale < MID_SCALE ? MID_SCALE : MIN_SCALE;
                            zoomBy(target / scale, e.getX(), e.getY());
                        }
                        return true;
                    }
                });
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        update();
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable && imageView != null) {
            zoomBy(MIN_SCALE / scale, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
        }
    }

    public void setRotatable(boolean rotatable) {
        this.rotatable = rotatable;
    }

    /** With true a two-finger turn ends on the nearest multiple of 90 degrees. */
    public void setToRightAngle(boolean toRightAngle) {
        this.toRightAngle = toRightAngle;
    }

    /** Detaches from the view: its touches and layout changes are no longer handled. */
    public void cleanup() {
        if (imageView == null) {
            return;
        }
        imageView.setOnTouchListener(null);
        imageView.removeOnLayoutChangeListener(this);
        if (imageView instanceof PhotoView && ((PhotoView) imageView).attacher == this) {
            ((PhotoView) imageView).attacher = null;
        }
        imageView = null;
    }

    /** Fits the current picture into the view again and forgets zoom, pan and rotation. */
    void update() {
        if (imageView == null) {
            return;
        }
        baseMatrix.reset();
        suppMatrix.reset();
        scale = 1f;
        rotation = 0f;
        Drawable drawable = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            baseMatrix.setRectToRect(
                    new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView == null || imageView.getDrawable() == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        trackRotation(event);
        ViewParent parent = v.getParent();
        // The library's attacher lets the parent intercept again once a zoomed picture has been
        // dragged to its edge, so a surrounding pager can still page. Here the parent is kept out
        // for as long as the picture stays zoomed, whatever its position.
        if (parent != null) {
            // While zoomed the picture keeps the finger, so a pager around it does not page.
            parent.requestDisallowInterceptTouchEvent(scale > MIN_SCALE || event.getPointerCount() > 1);
        }
        return true;
    }

    private void trackRotation(MotionEvent event) {
        int action = event.getActionMasked();
        if (event.getPointerCount() >= 2 && action != MotionEvent.ACTION_POINTER_UP
                && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0),
                    event.getX(1) - event.getX(0)));
            if (rotatable && !Float.isNaN(lastAngle)) {
                float delta = angle - lastAngle;
                if (delta > 180) {
                    delta -= 360;
                } else if (delta < -180) {
                    delta += 360;
                }
                rotateBy(delta);
            }
            lastAngle = angle;
            return;
        }
        if (!Float.isNaN(lastAngle)) {
            lastAngle = Float.NaN;
            if (rotatable && toRightAngle) {
                float target = Math.round(rotation / 90f) * 90f;
                rotateBy(target - rotation);
            }
        }
    }

    private void rotateBy(float degrees) {
        if (degrees == 0f || imageView == null) {
            return;
        }
        rotation += degrees;
        suppMatrix.postRotate(degrees, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
        apply();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        float actual = target / scale;
        if (actual == 1f) {
            return;
        }
        scale = target;
        suppMatrix.postScale(actual, actual, focusX, focusY);
        apply();
    }

    /** Keeps the picture in place (centred where smaller than the view, no gap where larger) and draws it. */
    private void apply() {
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float width = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
            float height = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
            suppMatrix.postTranslate(shift(rect.left, rect.right, width), shift(rect.top, rect.bottom, height));
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    private static float shift(float start, float end, float size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0f;
    }
}
