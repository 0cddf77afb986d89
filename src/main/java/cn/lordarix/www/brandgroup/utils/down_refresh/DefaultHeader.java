package cn.lordarix.www.brandgroup.utils.down_refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The strip above the list that BounceLayout pulls into view: it says what letting go will do,
 * then that the refresh is running, done or failed.
 */
public class DefaultHeader extends FrameLayout {

    static final int PULL = 0;
    static final int READY = 1;
    static final int WORKING = 2;
    static final int DONE = 3;
    static final int FAIL = 4;

    private final TextView textView;
    private final String[] texts;
    private final int bounceHeight;

    public DefaultHeader(Context context) {
        this(context, new String[]{"下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成", "刷新失败"});
    }

    DefaultHeader(Context context, String[] texts) {
        super(context);
        this.texts = texts;
        bounceHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.parseColor("#F5F5F5"));
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setState(PULL);
    }

    /** Height in px: pulled this far, letting go starts the work. */
    int getBounceHeight() {
        return bounceHeight;
    }

    void setState(int state) {
        textView.setText(texts[state]);
    }

    CharSequence getText() {
        return textView.getText();
    }
}
