/*
 * Connects UnderWayActivity to its layout. The constructor looks up each required view by id,
 * casts it to the declared type and stores it in the activity's fields. Ten of those views also
 * get a debouncing click listener that forwards every click to the activity's single
 * onViewClicked(View) method, and each clicked view is kept in a private field so its listener can
 * be removed later. unbind nulls every activity field, removes the listeners and drops the target,
 * so the activity must not touch its bound views afterwards.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;

public class UnderWayActivity_ViewBinding<T extends UnderWayActivity> implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    protected T target;
    /**
     * Each of the ten private View fields holds one clicked view so unbind can remove its
     * listener; all are null after unbind.
     */
    private View view2131296707;
    private View view2131296640;
    private View view2131297613;
    private View view2131297602;
    private View view2131296946;
    private View view2131297594;
    private View view2131296515;
    private View view2131297532;
    private View view2131297529;
    private View view2131296904;

    /**
     * Must run on the UI thread, and source is the root the ids are searched under. An id that is
     * not found, or is found with a different type, makes the lookup throw, so the layout must
     * contain every id listed here.
     */
    @UiThread
    public UnderWayActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused reference for the views that need both an activity field and a click listener.
        View view;
        // A view that only needs a field is looked up and cast in one call.
        target.llStayCollect = Utils.findRequiredViewAsType(source, R.id.ll_stay_collect, "field 'llStayCollect'", LinearLayout.class);
        target.ll0 = Utils.findRequiredViewAsType(source, R.id.ll0, "field 'll0'", LinearLayout.class);
        target.wayName = Utils.findRequiredViewAsType(source, R.id.way_name, "field 'wayName'", TextView.class);
        target.underAssemble = Utils.findRequiredViewAsType(source, R.id.under_assemble, "field 'underAssemble'", LinearLayout.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_under_start, "field 'tvStart'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_under_end, "field 'tvEnd'", TextView.class);
        // underPBV is cast to the project's ProgressBarView, so the view at under_pbv must be of
        // that class or binding fails.
        target.underPBV = Utils.findRequiredViewAsType(source, R.id.under_pbv, "field 'underPBV'", ProgressBarView.class);
        target.underType = Utils.findRequiredViewAsType(source, R.id.under_type, "field 'underType'", LinearLayout.class);
        target.llUnderGet = Utils.findRequiredViewAsType(source, R.id.ll_under_get, "field 'llUnderGet'", LinearLayout.class);
        target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_under_finish, "field 'llFinish'", LinearLayout.class);
        target.llLose = Utils.findRequiredViewAsType(source, R.id.ll_under_lose, "field 'llLose'", LinearLayout.class);
        // A view that is both a field and a click target is found once untyped, cast into the
        // field, remembered in a private field and then given a listener. The description string
        // is used only in the exception message.
        view = Utils.findRequiredView(source, R.id.ll_not_give, "field 'llNotGive' and method 'onViewClicked'");
        target.llNotGive = Utils.castView(view, R.id.ll_not_give, "field 'llNotGive'", LinearLayout.class);
        view2131296707 = view;
        // The listener filters out repeated clicks that arrive in quick succession and passes the
        // view to onViewClicked. All ten views share that method, so it must tell them apart by
        // view.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCompensateMsg = Utils.findRequiredViewAsType(source, R.id.tv_compensate_msg, "field 'tvCompensateMsg'", TextView.class);
        target.estimateReturnPrice = Utils.findRequiredViewAsType(source, R.id.estimate_return_price, "field 'estimateReturnPrice'", TextView.class);
        target.actualReturnPrice = Utils.findRequiredViewAsType(source, R.id.actual_return_price, "field 'actualReturnPrice'", TextView.class);
        target.tv_after = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tv_after'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share_red, "field 'iv_share_red' and method 'onViewClicked'");
        target.iv_share_red = Utils.castView(view, R.id.iv_share_red, "field 'iv_share_red'", ImageView.class);
        view2131296640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.way_refund, "field 'wayRefund' and method 'onViewClicked'");
        target.wayRefund = Utils.castView(view, R.id.way_refund, "field 'wayRefund'", TextView.class);
        view2131297613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.way_ev, "field 'wayEv' and method 'onViewClicked'");
        target.wayEv = Utils.castView(view, R.id.way_ev, "field 'wayEv'", TextView.class);
        view2131297602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivISHave = Utils.findRequiredViewAsType(source, R.id.iv_ishave, "field 'ivISHave'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_return_price, "field 'rl_return_price' and method 'onViewClicked'");
        target.rl_return_price = Utils.castView(view, R.id.rl_return_price, "field 'rl_return_price'", RelativeLayout.class);
        view2131296946 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.wayCall = Utils.findRequiredViewAsType(source, R.id.way_call, "field 'wayCall'", TextView.class);
        target.wayAddress = Utils.findRequiredViewAsType(source, R.id.way_address, "field 'wayAddress'", TextView.class);
        target.ivWayView = Utils.findRequiredViewAsType(source, R.id.iv_way_view, "field 'ivWayView'", ImageView.class);
        target.wayGoodName = Utils.findRequiredViewAsType(source, R.id.way_good_name, "field 'wayGoodName'", TextView.class);
        target.wayAmount = Utils.findRequiredViewAsType(source, R.id.way_amount, "field 'wayAmount'", TextView.class);
        target.wayFreight = Utils.findRequiredViewAsType(source, R.id.way_freight, "field 'wayFreight'", TextView.class);
        target.wayOrderNo = Utils.findRequiredViewAsType(source, R.id.way_order_no, "field 'wayOrderNo'", TextView.class);
        target.wayCreateDate = Utils.findRequiredViewAsType(source, R.id.way_create_date, "field 'wayCreateDate'", TextView.class);
        target.wayAddressPrice = Utils.findRequiredViewAsType(source, R.id.way_address_price, "field 'wayAddressPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.way_0, "field 'way0' and method 'onViewClicked'");
        target.way0 = Utils.castView(view, R.id.way_0, "field 'way0'", TextView.class);
        view2131297594 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // underView is kept as a plain View, so no cast or type check is done.
        target.underView = Utils.findRequiredView(source, R.id.under_view, "field 'underView'");
        // fl_under_left, tv_stay_look, tv_stay_get and rl_estimate are click targets only. They
        // get no activity field, just the private reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.fl_under_left, "method 'onViewClicked'");
        view2131296515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_stay_look, "method 'onViewClicked'");
        view2131297532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_stay_get, "method 'onViewClicked'");
        view2131297529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_estimate, "method 'onViewClicked'");
        view2131296904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After the activity fields are nulled, any later use of these views throws a
        // NullPointerException instead of reaching a detached layout.
        target.llStayCollect = null;
        target.ll0 = null;
        target.wayName = null;
        target.underAssemble = null;
        target.tvStart = null;
        target.tvEnd = null;
        target.underPBV = null;
        target.underType = null;
        target.llUnderGet = null;
        target.llFinish = null;
        target.llLose = null;
        target.llNotGive = null;
        target.tvCompensateMsg = null;
        target.estimateReturnPrice = null;
        target.actualReturnPrice = null;
        target.tv_after = null;
        target.tvFreight = null;
        target.tvPrice = null;
        target.iv_share_red = null;
        target.wayRefund = null;
        target.wayEv = null;
        target.ivISHave = null;
        target.rl_return_price = null;
        target.wayCall = null;
        target.wayAddress = null;
        target.ivWayView = null;
        target.wayGoodName = null;
        target.wayAmount = null;
        target.wayFreight = null;
        target.wayOrderNo = null;
        target.wayCreateDate = null;
        target.wayAddressPrice = null;
        target.way0 = null;
        target.underView = null;

        // Each listener is removed before its reference is dropped so the view stops calling into
        // the activity. This relies on the constructor having set all ten fields.
        view2131296707.setOnClickListener(null);
        view2131296707 = null;
        view2131296640.setOnClickListener(null);
        view2131296640 = null;
        view2131297613.setOnClickListener(null);
        view2131297613 = null;
        view2131297602.setOnClickListener(null);
        view2131297602 = null;
        view2131296946.setOnClickListener(null);
        view2131296946 = null;
        view2131297594.setOnClickListener(null);
        view2131297594 = null;
        view2131296515.setOnClickListener(null);
        view2131296515 = null;
        view2131297532.setOnClickListener(null);
        view2131297532 = null;
        view2131297529.setOnClickListener(null);
        view2131297529 = null;
        view2131296904.setOnClickListener(null);
        view2131296904 = null;

        // Cleared last, which marks the binding as released for the check above.
        this.target = null;
    }
}
