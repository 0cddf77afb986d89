/*
 * Custom view that draws a rounded progress bar: a full-width background in noPitch color,
 * overlaid by a pitch-colored part in proportion to joinNum out of inAllNum. Both setters redraw
 * the view at once. The colors come from XML attributes, with app colors as fallbacks.
 */
package cn.lordarix.www.brandgroup.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.lordarix.www.brandgroup.R;

public class ProgressBarView extends View {
    private static final String TAG = "ProgressBarView";
    private int pitch;
    private int noPitch;
    float mWidth;
    float mHeight;
    int joinNum = 0;
    int inAllNum = 0;

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
        invalidate();
    }

    public ProgressBarView(Context context) {
        this(context,null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public void setInAllNum(int inAllNum) {
        this.inAllNum = inAllNum;
        invalidate();
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.ProgressBarView);
        // Falls back to the app's main_gules and view_color resources when the layout sets no
        // color.
        pitch = typedArray.getColor(R.styleable.ProgressBarView_pitchColor,getResources().getColor(R.color.main_gules));
        noPitch = typedArray.getColor(R.styleable.ProgressBarView_noPitchColor,getResources().getColor(R.color.view_color));
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes directly, so the bar fills whatever size the parent allows.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(mWidth);
        paint.setColor(noPitch);

        RectF rectNo = new RectF();
        rectNo.left = 0;
        rectNo.right = mWidth;
        rectNo.top = 0;
        rectNo.bottom = mHeight;

        canvas.drawRoundRect(rectNo,10,10,paint);
        // Caps the stored count itself, so later draws also use the capped value.
        if (joinNum >inAllNum ){
            joinNum = inAllNum;
        }
        paint.setColor(pitch);

        RectF rect = new RectF();
        rect.left = 0;
        // Example: width 300, inAllNum 10 and joinNum 4 give 30 × 4 = 120, so the filled part
        // covers the left 120 pixels.
        rect.right = (mWidth/inAllNum)*joinNum;
        rect.top = 0;
        rect.bottom = mHeight;

        canvas.drawRoundRect(rect,10,10,paint);
        super.onDraw(canvas);
    }

}
