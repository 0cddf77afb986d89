/*
 * Lets the user pull one scroll child down at its top or up at its bottom, shifting it by half the
 * finger's travel and showing a header or footer in the gap. dispatchTouchEvent sees every gesture
 * before the child does. Once a vertical move passes the touch slop where the child cannot scroll
 * further, it cancels the child's gesture and takes the rest itself, through drag and then
 * release. The fields state, offset and pullDown are shared by those steps and by finish, which
 * the screen reaches through the set...Completed and set...Err methods. Pulling works only after
 * setBounceHandler has given both a handler and a child.
 */
package cn.lordarix.www.brandgroup.utils.down_refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Pull to refresh and pull to load more around one scroll child. At the top of the child a pull
 * down brings the header into view, at the bottom a pull up brings the footer; letting go past
 * its height starts the refresh or the load, which the screen ends with set...Completed or
 * set...Err. Those calls do nothing when that work is not running.
 * <p>
 * The header and footer live in the parent FrameLayout given with them, laid over this layout's
 * top and bottom edge, while this layout shifts its child by the pulled distance.
 */
public class BounceLayout extends FrameLayout {

    /**
     * A new pull can begin only in IDLE; REFRESHING and LOADING keep the content shifted until
     * finish.
     */
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    /** The content follows the finger at half its travel. */
    private static final float DAMPING = 0.5f;

    private DefaultHeader header;
    private DefaultFooter footer;
    private ViewGroup indicatorParent;
    private NormalBounceHandler bounceHandler;
    private View child;
    private EventForwardingHelper forwardingHelper;
    private BounceCallBack callBack;
    private boolean disallowBounce;

    private final int touchSlop;
    private int state = IDLE;
    /**
     * Current shift in px: positive shows the header above the content, negative shows the footer
     * below it, and zero shows neither.
     */
    private int offset;
    /**
     * True from the move that starts a pull until its up or cancel; while true, the child gets no
     * events.
     */
    private boolean dragging;
    /**
     * Chosen when the pull starts and kept for the whole gesture, even if the finger turns back.
     */
    private boolean pullDown;
    /**
     * downX and downY are where the gesture began, used for the slop and direction tests; lastY is
     * the previous move's y; startY is the y that counts as zero pull.
     */
    private float downX, downY, lastY, startY;

    public BounceLayout(Context context) {
        this(context, null);
    }

    public BounceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BounceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Smallest finger travel in px that the platform treats as a scroll, so taps and jitter do
        // not start a pull.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** True turns pulling off. */
    public void setDisallowBounce(boolean disallowBounce) {
        this.disallowBounce = disallowBounce;
    }

    public void setHeaderView(DefaultHeader header, ViewGroup parent) {
        this.header = header;
        addIndicator(header, parent);
    }

    /** Without a footer there is no load more. */
    public void setFooterView(DefaultFooter footer, ViewGroup parent) {
        this.footer = footer;
        addIndicator(footer, parent);
    }

    public void setBounceHandler(NormalBounceHandler bounceHandler, View child) {
        this.bounceHandler = bounceHandler;
        this.child = child;
    }

    public void setEventForwardingHelper(EventForwardingHelper forwardingHelper) {
        this.forwardingHelper = forwardingHelper;
    }

    public void setBounceCallBack(BounceCallBack callBack) {
        this.callBack = callBack;
    }

    public void setRefreshCompleted() {
        finish(REFRESHING, header, DefaultHeader.DONE);
    }

    public void setRefreshErr() {
        finish(REFRESHING, header, DefaultHeader.FAIL);
    }

    public void setLoadingMoreCompleted() {
        finish(LOADING, footer, DefaultHeader.DONE);
    }

    public void setLoadingMoreErr() {
        finish(LOADING, footer, DefaultHeader.FAIL);
    }

    private void finish(int running, DefaultHeader indicator, int result) {
        // Ignores an end that arrives when the matching work is not running; only that running
        // state goes back to IDLE.
        if (state != running) {
            return;
        }
        state = IDLE;
        indicator.setState(result);
        // At offset 0 the content returns and the indicator turns invisible, and new pulls may
        // start.
        setOffset(0);
    }

    private void addIndicator(DefaultHeader indicator, ViewGroup parent) {
        // A view can have only one parent, so it is detached before being added again.
        if (indicator.getParent() != null) {
            ((ViewGroup) indicator.getParent()).removeView(indicator);
        }
        // One parent is kept for both indicators; placeIndicators measures from whichever was
        // passed last.
        indicatorParent = parent;
        parent.addView(indicator, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, indicator.getBounceHeight(), Gravity.TOP));
        placeIndicators();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With no child or handler there is nothing to test for scrolling, so events go straight
        // through.
        if (disallowBounce || child == null || bounceHandler == null) {
            return super.dispatchTouchEvent(ev);
        }
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A pull starts at most once per gesture, only while no refresh or load is running
                // and only past the slop. When a helper is set, it must also report notForwarding
                // for the gesture's first point and its current point.
                if (!dragging && state == IDLE && Math.abs(y - downY) > touchSlop
                        && (forwardingHelper == null || forwardingHelper.notForwarding(downX, downY, x, y))) {
                    // Finger moved down and the child is at its top: pull the header. Moved up
                    // with the child at its bottom: pull the footer. Otherwise nothing starts and
                    // the child keeps the events.
                    if (y > downY && !bounceHandler.canChildScrollUp(child)) {
                        dragging = true;
                        pullDown = true;
                    } else if (y < downY && !bounceHandler.canChildScrollDown(child)) {
                        dragging = true;
                        pullDown = false;
                    }
                    if (dragging) {
                        // lastY still holds the previous move here, so the pull measures from
                        // there and the content does not jump by the slop; e.g. previous y 400 and
                        // this y 430 give a first offset of 15.
                        startY = lastY;
                        // the child stops its own handling of this gesture
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        // The cancel goes through super, down to the children, and does not pass
                        // this layout's own handling again.
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                lastY = y;
                if (dragging) {
                    // Returning true keeps every further move of the pull away from the child.
                    drag((int) ((y - startY) * DAMPING));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The up is kept from the child too, which has already had its cancel.
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void drag(int distance) {
        // Pull limit is half this layout's height or 168dp, whichever is larger; e.g. 1000px high
        // at density 2 gives max(500, 336) = 500px.
        int max = Math.max(getHeight() / 2, (int) (168 * getResources().getDisplayMetrics().density));
        if (pullDown) {
            // Clamped to 0..max, so moving back above the start stops at zero and never becomes a
            // footer pull; e.g. a finger 300px down gives 150px, which is READY past a 112px
            // header.
            setOffset(Math.max(0, Math.min(distance, max)));
            if (header != null) {
                header.setState(offset >= header.getBounceHeight() ? DefaultHeader.READY : DefaultHeader.PULL);
            }
        } else {
            setOffset(Math.min(0, Math.max(distance, -max)));
            if (footer != null) {
                footer.setState(-offset >= footer.getBounceHeight() ? DefaultHeader.READY : DefaultHeader.PULL);
            }
        }
    }

    private void release() {
        // Let go at or past the indicator's height, the content settles at exactly that height
        // while the work runs; short of it, the content springs back to 0 and state stays IDLE.
        if (pullDown && header != null && offset >= header.getBounceHeight()) {
            state = REFRESHING;
            header.setState(DefaultHeader.WORKING);
            setOffset(header.getBounceHeight());
            if (callBack != null) {
                callBack.startRefresh();
            }
        } else if (!pullDown && footer != null && -offset >= footer.getBounceHeight()) {
            state = LOADING;
            footer.setState(DefaultHeader.WORKING);
            setOffset(-footer.getBounceHeight());
            if (callBack != null) {
                callBack.startLoadingMore();
            }
        } else {
            setOffset(0);
        }
    }

    private void setOffset(int offset) {
        this.offset = offset;
        // Scrolling to a negative y draws the content lower: offset 112 gives scrollY -112,
        // leaving a 112px gap at the top for the header.
        scrollTo(0, -offset);
        placeIndicators();
    }

    /** Keeps the header just above the shifted content and the footer just below it. */
    private void placeIndicators() {
        if (indicatorParent == null) {
            return;
        }
        int top = 0;
        // Adds up the tops from this layout up to indicatorParent to get this layout's top in that
        // parent's coordinates; it also stops at the top of the view tree.
        for (View v = this; v != null && v != indicatorParent; v = (View) v.getParent()) {
            top += v.getTop();
            if (!(v.getParent() instanceof View)) {
                break;
            }
        }
        // The indicators are laid out at the parent's top padding, so that padding is taken off
        // the translation.
        top -= indicatorParent.getPaddingTop();
        if (header != null) {
            // The header's bottom edge meets the content's shifted top: offset 0 puts it fully
            // above, and offset 112 brings a 112px header fully into view.
            header.setTranslationY(top + offset - header.getBounceHeight());
            header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        if (footer != null) {
            // The footer's top edge meets the content's shifted bottom; a negative offset moves it
            // up into the gap.
            footer.setTranslationY(top + getHeight() + offset);
            footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // getTop and getHeight can change with each layout, so the indicators are placed again.
        placeIndicators();
    }
}
