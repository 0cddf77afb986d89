/*
 * Connects AddressActivity's layout to its fields and click handler: it looks up three views and
 * assigns them to the activity's fields. It also attaches debouncing click listeners to five
 * views, and each listener forwards to onViewClicked. The constructor must run after the layout is
 * set. unbind later removes every field reference and listener.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class AddressActivity_ViewBinding<T extends AddressActivity> implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  private View view2131296916;

  private View view2131296476;

  private View view2131296291;

  private View view2131296294;

  private View view2131296297;

  @UiThread
  public AddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    // rl_isdelete is both a field and a click target, so the same view is kept for removing its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_isdelete, "field 'rlIsdelete' and method 'onViewClicked'");
    target.rlIsdelete = Utils.castView(view, R.id.rl_isdelete, "field 'rlIsdelete'", RelativeLayout.class);
    view2131296916 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on confirm does not
    // start two deletes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoAddress = Utils.findRequiredViewAsType(source, R.id.ll_no_address, "field 'llNoAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_address_left, "method 'onViewClicked'");
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_address, "method 'onViewClicked'");
    view2131296291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_cancel, "method 'onViewClicked'");
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_yes, "method 'onViewClicked'");
    view2131296297 = view;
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
    T target = this.target;
    // Calling unbind twice throws instead of failing silently on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAddress = null;
    target.rlIsdelete = null;
    target.llNoAddress = null;

    // Each listener is cleared before the view reference is dropped, so the views no longer hold
    // the activity.
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296291.setOnClickListener(null);
    view2131296291 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
    view2131296297.setOnClickListener(null);
    view2131296297 = null;

    this.target = null;
  }
}
