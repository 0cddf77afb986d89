/*
 * Connects an ISPrizeNewsActivity to its layout. The constructor writes thirteen typed views into
 * the activity's fields and puts a click listener on four views, all forwarding to onViewClicked.
 * tv_stay_is_rize_look and tv_stay_is_rize_get are both fields and click targets, while
 * fl_under_is_rize_left and red_shaer only get listeners. Each view with a listener is held
 * privately so that unbind can detach it. unbind must run once, after construction, and a second
 * call throws.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.energy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class ISPrizeNewsActivity_ViewBinding<T extends ISPrizeNewsActivity> implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View view2131297531;

  private View view2131297530;

  private View view2131296514;

  private View view2131296877;

  /**
   * Main thread only, since it walks the view tree and sets listeners. target is final so that the
   * anonymous listeners can capture it.
   */
  @UiThread
  public ISPrizeNewsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source or the view has another class, naming
    // the quoted field in the message. A mismatched layout therefore fails at bind time, not on
    // first use.
    target.wayIsRizeName = Utils.findRequiredViewAsType(source, R.id.way_is_rize_name, "field 'wayIsRizeName'", TextView.class);
    target.wayIsRizeCall = Utils.findRequiredViewAsType(source, R.id.way_is_rize_call, "field 'wayIsRizeCall'", TextView.class);
    target.wayIsRizeAddress = Utils.findRequiredViewAsType(source, R.id.way_is_rize_address, "field 'wayIsRizeAddress'", TextView.class);
    target.ivWayIsRizeView = Utils.findRequiredViewAsType(source, R.id.iv_way_is_rize_view, "field 'ivWayIsRizeView'", ImageView.class);
    target.wayGoodIsRizeName = Utils.findRequiredViewAsType(source, R.id.way_good_is_rize_name, "field 'wayGoodIsRizeName'", TextView.class);
    target.wayIsRizeAmount = Utils.findRequiredViewAsType(source, R.id.way_is_rize_amount, "field 'wayIsRizeAmount'", TextView.class);
    target.wayFreight = Utils.findRequiredViewAsType(source, R.id.way_freight, "field 'wayFreight'", TextView.class);
    target.wayOrderNoIsRize = Utils.findRequiredViewAsType(source, R.id.way_order_no_is_rize, "field 'wayOrderNoIsRize'", TextView.class);
    target.wayCreateDateIsRize = Utils.findRequiredViewAsType(source, R.id.way_create_date_is_rize, "field 'wayCreateDateIsRize'", TextView.class);
    target.wayAddressPriceIsRize = Utils.findRequiredViewAsType(source, R.id.way_address_price_is_rize, "field 'wayAddressPriceIsRize'", TextView.class);
    // This view needs both a listener and a typed field, so it is found first as a plain View.
    // castView then checks it is a TextView before the assignment.
    view = Utils.findRequiredView(source, R.id.tv_stay_is_rize_look, "field 'tvStayIsRizeLook' and method 'onViewClicked'");
    target.tvStayIsRizeLook = Utils.castView(view, R.id.tv_stay_is_rize_look, "field 'tvStayIsRizeLook'", TextView.class);
    view2131297531 = view;
    // Debounced: a second click that arrives before the listener re-enables on the next
    // main-thread message is dropped. One tap therefore gives one onViewClicked call, with this
    // view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stay_is_rize_get, "field 'tvStayIsRizeGet' and method 'onViewClicked'");
    target.tvStayIsRizeGet = Utils.castView(view, R.id.tv_stay_is_rize_get, "field 'tvStayIsRizeGet'", TextView.class);
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStayIsRizeCollect = Utils.findRequiredViewAsType(source, R.id.ll_stay_is_rize_collect, "field 'llStayIsRizeCollect'", LinearLayout.class);
    // fl_under_is_rize_left and red_shaer get listeners only; the activity holds no field for
    // either of them.
    view = Utils.findRequiredView(source, R.id.fl_under_is_rize_left, "method 'onViewClicked'");
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_shaer, "method 'onViewClicked'");
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Overrides must call super. Reading target first lets a repeated call throw before any field is
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.wayIsRizeName = null;
    target.wayIsRizeCall = null;
    target.wayIsRizeAddress = null;
    target.ivWayIsRizeView = null;
    target.wayGoodIsRizeName = null;
    target.wayIsRizeAmount = null;
    target.wayFreight = null;
    target.wayOrderNoIsRize = null;
    target.wayCreateDateIsRize = null;
    target.wayAddressPriceIsRize = null;
    target.tvStayIsRizeLook = null;
    target.tvStayIsRizeGet = null;
    target.llStayIsRizeCollect = null;

    // The listeners capture target. Detaching them stops a view that outlives the binding from
    // keeping the activity reachable or calling into it.
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;

    this.target = null;
  }
}
