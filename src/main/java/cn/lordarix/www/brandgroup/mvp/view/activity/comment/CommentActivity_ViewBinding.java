/*
 * Binds a CommentActivity to the views under a given root. Twenty of the activity's view fields
 * are filled from that tree, and eighteen views get a click listener that hands the clicked view
 * to target.onViewClicked, which tells them apart by the view it receives. Ten views are both
 * stored and clickable, ten are only stored, and eight are only clickable. The constructor does
 * all binding in one pass on the UI thread. unbind undoes it once, clearing the fields and
 * detaching every listener, and a second unbind call throws.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

/**
 * Generic in T so the same binder accepts CommentActivity or any subclass, while unbind only
 * touches fields declared on CommentActivity.
 */
public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    protected T target;

    /**
     * This and the seventeen View members below each hold one view that was given a click
     * listener, kept only so unbind can detach that listener later.
     */
    private View view2131296896;

    private View view2131296623;

    private View view2131296649;

    private View view2131296643;

    private View view2131296648;

    private View view2131296655;

    private View view2131296654;

    private View view2131296636;

    private View view2131296638;

    private View view2131296637;

    private View view2131296480;

    private View view2131296688;

    private View view2131296692;

    private View view2131296706;

    private View view2131296374;

    private View view2131297508;

    private View view2131297427;

    private View view2131296766;

    /**
     * The Utils lookups throw if a required view is absent or of the wrong class, so the layout in
     * use must contain every id looked up here. The quoted description strings only feed that
     * error message.
     */
    @UiThread
    public CommentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType looks the view up by id and casts it in one step. These seven
        // views are stored only and get no listener.
        target.ivHappy = Utils.findRequiredViewAsType(source, R.id.iv_happy, "field 'ivHappy'", ImageView.class);
        target.tvHappy = Utils.findRequiredViewAsType(source, R.id.tv_happy, "field 'tvHappy'", TextView.class);
        target.ivKind = Utils.findRequiredViewAsType(source, R.id.iv_kind, "field 'ivKind'", ImageView.class);
        target.tvKind = Utils.findRequiredViewAsType(source, R.id.tv_kind, "field 'tvKind'", TextView.class);
        target.ivNohappy = Utils.findRequiredViewAsType(source, R.id.iv_nohappy, "field 'ivNohappy'", ImageView.class);
        target.tvNohappy = Utils.findRequiredViewAsType(source, R.id.tv_nohappy, "field 'tvNohappy'", TextView.class);
        // Field and id names differ here (etEv from et_eve), so a search by one name will not find
        // the other.
        target.etEv = Utils.findRequiredViewAsType(source, R.id.et_eve, "field 'etEv'", EditText.class);
        // Reused for each clickable view: it holds the untyped lookup result, which is cast to the
        // field's type where a field exists and then kept in its own member for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_change_head, "field 'rlChangeHead' and method 'onViewClicked'");
        target.rlChangeHead = Utils.castView(view, R.id.rl_change_head, "field 'rlChangeHead'", RelativeLayout.class);
        view2131296896 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
        // dispatched, so a quick double tap reaches onViewClicked once. Every listener in this
        // constructor forwards to that same method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter captured by the listener, so the view
                // keeps the activity reachable and keeps forwarding clicks until unbind removes
                // the listener.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onViewClicked'");
        target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
        view2131296623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tow, "field 'ivTow' and method 'onViewClicked'");
        target.ivTow = Utils.castView(view, R.id.iv_tow, "field 'ivTow'", ImageView.class);
        view2131296649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onViewClicked'");
        target.ivThree = Utils.castView(view, R.id.iv_three, "field 'ivThree'", ImageView.class);
        view2131296643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Three more stored-only views sit between the clickable ones. Their position has no
        // effect because each lookup is independent of the others.
        target.comment_iv = Utils.findRequiredViewAsType(source, R.id.comment_iv, "field 'comment_iv'", ImageView.class);
        target.rlTow = Utils.findRequiredViewAsType(source, R.id.rl_tow, "field 'rlTow'", RelativeLayout.class);
        target.rlThree = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_tone, "field 'ivTone' and method 'onViewClicked'");
        target.ivTone = Utils.castView(view, R.id.iv_tone, "field 'ivTone'", ImageView.class);
        view2131296648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ttow, "field 'ivTtow' and method 'onViewClicked'");
        target.ivTtow = Utils.castView(view, R.id.iv_ttow, "field 'ivTtow'", ImageView.class);
        view2131296655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tthree, "field 'ivTthree' and method 'onViewClicked'");
        target.ivTthree = Utils.castView(view, R.id.iv_tthree, "field 'ivTthree'", ImageView.class);
        view2131296654 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rone, "field 'ivRone' and method 'onViewClicked'");
        target.ivRone = Utils.castView(view, R.id.iv_rone, "field 'ivRone'", ImageView.class);
        view2131296636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rtow, "field 'ivRtow' and method 'onViewClicked'");
        target.ivRtow = Utils.castView(view, R.id.iv_rtow, "field 'ivRtow'", ImageView.class);
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rthree, "field 'ivRthree' and method 'onViewClicked'");
        target.ivRthree = Utils.castView(view, R.id.iv_rthree, "field 'ivRthree'", ImageView.class);
        view2131296637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are only clickable: no target field receives them, so
        // onViewClicked sees them only through its View argument.
        view = Utils.findRequiredView(source, R.id.fl_com_left, "method 'onViewClicked'");
        view2131296480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_happy, "method 'onViewClicked'");
        view2131296688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_kind, "method 'onViewClicked'");
        view2131296692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nohappy, "method 'onViewClicked'");
        view2131296706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_ev, "method 'onViewClicked'");
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_photograph, "method 'onViewClicked'");
        view2131297508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enter_album, "method 'onViewClicked'");
        view2131297427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_core_cancel, "method 'onViewClicked'");
        view2131296766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentActivity target = this.target;
        // A null target means unbind already ran. Throwing stops a second pass from calling
        // setOnClickListener on members already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After these assignments the activity's view fields are null, so later access to them
        // from the activity throws NullPointerException instead of reaching the old views.
        target.ivHappy = null;
        target.tvHappy = null;
        target.ivKind = null;
        target.tvKind = null;
        target.ivNohappy = null;
        target.tvNohappy = null;
        target.etEv = null;
        target.rlChangeHead = null;
        target.ivOne = null;
        target.ivTow = null;
        target.ivThree = null;
        target.comment_iv = null;
        target.rlTow = null;
        target.rlThree = null;
        target.ivTone = null;
        target.ivTtow = null;
        target.ivTthree = null;
        target.ivRone = null;
        target.ivRtow = null;
        target.ivRthree = null;

        // Each listener is removed before its member is cleared. Without the removal, a view that
        // outlives this binder would keep the captured target reachable and still forward clicks
        // to it.
        view2131296896.setOnClickListener(null);
        view2131296896 = null;
        view2131296623.setOnClickListener(null);
        view2131296623 = null;
        view2131296649.setOnClickListener(null);
        view2131296649 = null;
        view2131296643.setOnClickListener(null);
        view2131296643 = null;
        view2131296648.setOnClickListener(null);
        view2131296648 = null;
        view2131296655.setOnClickListener(null);
        view2131296655 = null;
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
        view2131296636.setOnClickListener(null);
        view2131296636 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131296637.setOnClickListener(null);
        view2131296637 = null;
        view2131296480.setOnClickListener(null);
        view2131296480 = null;
        view2131296688.setOnClickListener(null);
        view2131296688 = null;
        view2131296692.setOnClickListener(null);
        view2131296692 = null;
        view2131296706.setOnClickListener(null);
        view2131296706 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131297508.setOnClickListener(null);
        view2131297508 = null;
        view2131297427.setOnClickListener(null);
        view2131297427 = null;
        view2131296766.setOnClickListener(null);
        view2131296766 = null;

        // Cleared last, which marks the binder as spent for the check at the top of unbind.
        this.target = null;
    }
}
