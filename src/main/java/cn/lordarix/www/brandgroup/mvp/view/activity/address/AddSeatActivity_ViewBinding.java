/*
 * ButterKnife view binding for AddSeatActivity. The constructor looks up each required view in the
 * inflated source and stores it in the activity's fields. Clickable views get a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by nulling the
 * activity's fields and removing each listener. Construct it only after the layout is inflated,
 * because a missing view id throws during lookup.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

/**
 * Bound to the activity type so field assignments and onViewClicked calls resolve on it directly.
 */
public class AddSeatActivity_ViewBinding<T extends AddSeatActivity> implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * This field and the nine that follow each keep one clicked view so unbind can remove its
     * listener, including views that are not stored on the activity.
     */
    private View view2131296510;
    private View view2131297392;
    private View view2131296897;
    private View view2131297388;
    private View view2131297522;
    private View view2131296898;
    private View view2131297389;
    private View view2131296729;
    private View view2131296891;
    private View view2131297404;

    /**
     * Called once per inflated layout; all lookups and listener installs happen here before the
     * activity uses its fields.
     */
    @UiThread
    public AddSeatActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Views that are both fields and click targets are looked up once, then cast, so the field
        // and the listener refer to the same view; the description string is only used in the
        // error if the view is missing.
        view = Utils.findRequiredView(source, R.id.rl_choice, "field 'rlChoice' and method 'onViewClicked'");
        target.rlChoice = Utils.castView(view, R.id.rl_choice, "field 'rlChoice'", RelativeLayout.class);
        view2131296897 = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a quick double tap does not run onViewClicked twice, e.g. two submit requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views used only as fields are looked up and cast in one step and get no click listener.
        target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvSeat'", TextView.class);
        target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
        target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
        target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_1, "field 'tvProvince' and method 'onViewClicked'");
        target.tvProvince = Utils.castView(view, R.id.tv_add_1, "field 'tvProvince'", TextView.class);
        view2131297388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_seat, "field 'addSeat' and method 'onViewClicked'");
        target.addSeat = Utils.castView(view, R.id.tv_add_seat, "field 'addSeat'", TextView.class);
        view2131297392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_seat, "field 'changeSeat' and method 'onViewClicked'");
        target.changeSeat = Utils.castView(view, R.id.tv_change_seat, "field 'changeSeat'", TextView.class);
        view2131297404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_2, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_add_2, "field 'tvCity'", TextView.class);
        view2131297389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_add_3, "field 'tvArea'", TextView.class);
        target.rlShut = Utils.findRequiredViewAsType(source, R.id.rl_shut, "field 'rlShut'", RelativeLayout.class);
        target.rlOpen = Utils.findRequiredViewAsType(source, R.id.rl_open, "field 'rlOpen'", RelativeLayout.class);
        target.etSeatMe = Utils.findRequiredViewAsType(source, R.id.tv_seat_me, "field 'etSeatMe'", EditText.class);
        target.etSeatMeCall = Utils.findRequiredViewAsType(source, R.id.et_seat_me_call, "field 'etSeatMeCall'", EditText.class);
        target.consignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'consignee'", EditText.class);
        // Click-only views are not stored on the activity; only the retained view field keeps them
        // for unbind.
        view = Utils.findRequiredView(source, R.id.fl_seat_left, "method 'onViewClicked'");
        view2131296510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seat_get, "method 'onViewClicked'");
        view2131297522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_choice_site, "method 'onViewClicked'");
        view2131296898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is wired to onViewClicked even though its branch in the activity does nothing.
        view = Utils.findRequiredView(source, R.id.llayout, "method 'onViewClicked'");
        view2131296729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add_switch, "method 'onViewClicked'");
        view2131296891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the bindings; callers must not invoke it twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's fields drops its references to the views, so later access fails
        // with a null reference rather than touching a stale view.
        target.rlChoice = null;
        target.tvSeat = null;
        target.rvProvince = null;
        target.rvCity = null;
        target.rvArea = null;
        target.tvProvince = null;
        target.addSeat = null;
        target.changeSeat = null;
        target.tvCity = null;
        target.tvArea = null;
        target.rlShut = null;
        target.rlOpen = null;
        target.etSeatMe = null;
        target.etSeatMeCall = null;
        target.consignee = null;

        // Each retained view has its listener removed before the reference is dropped, so later
        // clicks no longer reach onViewClicked.
        view2131296510.setOnClickListener(null);
        view2131296510 = null;
        view2131297392.setOnClickListener(null);
        view2131297392 = null;
        view2131296897.setOnClickListener(null);
        view2131296897 = null;
        view2131297388.setOnClickListener(null);
        view2131297388 = null;
        view2131297522.setOnClickListener(null);
        view2131297522 = null;
        view2131296898.setOnClickListener(null);
        view2131296898 = null;
        view2131297389.setOnClickListener(null);
        view2131297389 = null;
        view2131296729.setOnClickListener(null);
        view2131296729 = null;
        view2131296891.setOnClickListener(null);
        view2131296891 = null;
        view2131297404.setOnClickListener(null);
        view2131297404 = null;

        // Clearing target last makes any further unbind call hit the guard above.
        this.target = null;
    }
}
