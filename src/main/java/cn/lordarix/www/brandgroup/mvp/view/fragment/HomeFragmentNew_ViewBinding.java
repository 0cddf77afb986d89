/*
 * Looks up HomeFragmentNew's views by id and stores them in its fields, then routes clicks on
 * iv_increase to onViewClicked through a debouncing listener. unbind clears those fields and the
 * listener, and a second call throws.
 */
package cn.lordarix.www.brandgroup.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;

public class HomeFragmentNew_ViewBinding<T extends HomeFragmentNew> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view2131296612;

  @UiThread
  public HomeFragmentNew_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is absent or the view is of
    // another type.
    target.rvNewHome = Utils.findRequiredViewAsType(source, R.id.rv_new_home, "field 'rvNewHome'", RecyclerView.class);
    target.blNewHome = Utils.findRequiredViewAsType(source, R.id.bl_new_home, "field 'blNewHome'", BounceLayout.class);
    target.flNewHome = Utils.findRequiredViewAsType(source, R.id.fl_new_home, "field 'flNewHome'", FrameLayout.class);
    target.payCount = Utils.findRequiredViewAsType(source, R.id.paycount, "field 'payCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_increase, "method 'onViewClicked'");
    view2131296612 = view;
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
    // target is cleared at the end, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvNewHome = null;
    target.blNewHome = null;
    target.flNewHome = null;
    target.payCount = null;

    view2131296612.setOnClickListener(null);
    view2131296612 = null;

    this.target = null;
  }
}
