/*
 * Binds MeOrderActivity's tabLayout and viewPager fields and gives each of four views a debouncing
 * click listener. Every listener forwards to onViewClicked, which receives the clicked view and
 * switches on its id. The four clickable views are kept in private fields so unbind can detach
 * their listeners, then clear the activity fields and its own target. A second unbind throws
 * IllegalStateException.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class MeOrderActivity_ViewBinding<T extends MeOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Holds fl_order_left. The next three fields hold address_cancel_order, address_yes_order and
   * rl_isdelete_order, in the order the constructor binds them.
   */
  private View view2131296504;

  private View view2131296295;

  private View view2131296298;

  private View view2131296917;

  @UiThread
  public MeOrderActivity_ViewBinding(final T target, View source) {
    // Stored first, so the listeners and unbind all work on this one activity.
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, so the layout must contain both me_tablayout
    // and me_viewpager with these types.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.me_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.me_viewpager, "field 'viewPager'", ViewPager.class);
    // The four clickable views have no field in the activity, so this binding holds the only
    // reference to each.
    view = Utils.findRequiredView(source, R.id.fl_order_left, "method 'onViewClicked'");
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so the one handler can tell the four sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_cancel_order, "method 'onViewClicked'");
    view2131296295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_yes_order, "method 'onViewClicked'");
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_isdelete_order, "method 'onViewClicked'");
    view2131296917 = view;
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
    // this.target is nulled at the end of unbind, so a second call fails here instead of calling
    // setOnClickListener on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references keeps the activity from holding on to the released layout.
    target.tabLayout = null;
    target.viewPager = null;

    // Each listener captures target, so it is removed before its field is nulled; otherwise the
    // views would keep the activity reachable.
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296295.setOnClickListener(null);
    view2131296295 = null;
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;

    this.target = null;
  }
}
