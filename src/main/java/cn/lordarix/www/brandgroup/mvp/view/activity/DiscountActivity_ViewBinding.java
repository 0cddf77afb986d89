/*
 * Connects DiscountActivity's six bound fields to views in the given layout and routes taps on
 * fl_discount_left to onViewClicked. unbind undoes both and may run only once.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;

public class DiscountActivity_ViewBinding<T extends DiscountActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the view that has the click listener, so unbind can detach it.
   */
  private View view2131296487;

  @UiThread
  public DiscountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.discountRv = Utils.findRequiredViewAsType(source, R.id.discount_rv, "field 'discountRv'", RecyclerView.class);
    target.discountBl = Utils.findRequiredViewAsType(source, R.id.discount_bl, "field 'discountBl'", BounceLayout.class);
    target.discountll = Utils.findRequiredViewAsType(source, R.id.discount_ll, "field 'discountll'", LinearLayout.class);
    target.fl_discount = Utils.findRequiredViewAsType(source, R.id.fl_discount, "field 'fl_discount'", FrameLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_discount_left, "method 'onViewClicked'");
    view2131296487 = view;
    // ButterKnife's debouncing listener ignores clicks that follow too closely, so a quick double
    // tap calls onViewClicked once.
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
    // A second call throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to these views.
    target.discountRv = null;
    target.discountBl = null;
    target.discountll = null;
    target.fl_discount = null;
    target.nsv = null;
    target.discount_tv = null;

    view2131296487.setOnClickListener(null);
    view2131296487 = null;

    this.target = null;
  }
}
