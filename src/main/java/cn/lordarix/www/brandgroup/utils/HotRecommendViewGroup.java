/*
 * Lays out one bordered red text tag per label, in rows that wrap. onMeasure and onLayout use the
 * same rule: there is a gap between tags and between rows, and a tag moves to a new row when it
 * would pass the right padding edge. A tag that starts a row always stays there, so one wider than
 * the view overflows alone rather than looping. Measuring finds the widest row and the total
 * height, and layout then places each tag.
 */
package cn.lordarix.www.brandgroup.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out as tags in rows that wrap, for example a group buy's labels or the search
 * history. A tap on a tag hands its text to the MyClickListener.
 */
public class HotRecommendViewGroup extends ViewGroup {

    private final List<String> data = new ArrayList<>();
    private MyClickListener myClickListener;
    private final int gap;

    public HotRecommendViewGroup(Context context) {
        this(context, null);
    }

    public HotRecommendViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotRecommendViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fixed in pixels once, at the density the view was built with.
        gap = dp(6);
    }

    /**
     * Shows one tag per label. The labels are copied, so the caller may reuse its list; earlier
     * tags are removed.
     */
    public void setData(List<String> labels) {
        data.clear();
        if (labels != null) {
            data.addAll(labels);
        }
        // Old tags are removed first, so calling setData twice does not double the tags.
        removeAllViews();
        for (final String label : data) {
            TextView tag = new TextView(getContext());
            tag.setText(label);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tag.setTextColor(Color.parseColor("#E8343B"));
            tag.setSingleLine(true);
            tag.setPadding(dp(6), dp(2), dp(6), dp(2));
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(dp(3));
            // At density 0.75, 0.5dp gives (0.375 + 0.5) cast to 0. The max keeps the border at
            // least 1px wide.
            border.setStroke(Math.max(1, dp(0.5f)), Color.parseColor("#E8343B"));
            border.setColor(Color.WHITE);
            tag.setBackground(border);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked on each tap, so the listener may be set after setData.
                    if (myClickListener != null) {
                        myClickListener.onClick(label);
                    }
                }
            });
            addView(tag);
        }
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width leaves no limit, so every tag goes on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Wraps only when the row already holds a tag. With maxWidth 300, a gap of 12 and tags
            // 140 wide, the second tag gives 292 and fits. The third would reach 444, so it starts
            // a new row.
            if (lineWidth > 0 && lineWidth + gap + w > maxWidth) {
                height += lineHeight + gap;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? gap : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // Adds the last row, which the loop never adds itself. With no visible tags the height
        // stays 0.
        height += lineHeight;
        // resolveSize caps the size at the parent's limit under AT_MOST and takes the given size
        // under EXACTLY.
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Same bound as maxWidth in onMeasure, given in the view's own coordinates.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the gap after the previous tag. This test therefore matches
            // lineWidth + gap + w > maxWidth in onMeasure, so the rows measured and the rows laid
            // out agree.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. At density 3, 6dp becomes 18.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Receives the text of the tapped tag. */
    public interface MyClickListener {
        void onClick(String label);
    }
}
