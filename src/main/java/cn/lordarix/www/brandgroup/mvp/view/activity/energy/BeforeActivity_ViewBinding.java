/*
 * Binds BeforeActivity's annotated fields and its click handler to the views under a given root,
 * and undoes that in unbind. The constructor looks up the RecyclerView, the BounceLayout and the
 * FrameLayout, and routes clicks on fl_before_left to onViewClicked through a debouncing listener.
 * unbind clears those fields and that listener, and may run only once.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.energy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;

public class BeforeActivity_ViewBinding<T extends BeforeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button view so unbind can remove its listener.
   */
  private View view2131296478;

  @UiThread
  public BeforeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvBefore = Utils.findRequiredViewAsType(source, R.id.rv_before, "field 'rvBefore'", RecyclerView.class);
    target.blBefore = Utils.findRequiredViewAsType(source, R.id.bl_before, "field 'blBefore'", BounceLayout.class);
    target.flBefore = Utils.findRequiredViewAsType(source, R.id.fl_before, "field 'flBefore'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_before_left, "method 'onViewClicked'");
    view2131296478 = view;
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
    // target is set to null at the end, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvBefore = null;
    target.blBefore = null;
    target.flBefore = null;

    view2131296478.setOnClickListener(null);
    view2131296478 = null;

    this.target = null;
  }
}
