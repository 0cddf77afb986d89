/*
 * Binds MeLoseActivity's rvLose list and sends clicks on fl_lose_left to onViewClicked through a
 * debouncing listener. unbind clears the field, removes the listener and nulls target, and a
 * second unbind throws.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class MeLoseActivity_ViewBinding<T extends MeLoseActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener from fl_lose_left.
   */
  private View view2131296498;

  @UiThread
  public MeLoseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no rv_lose or if that view is not a RecyclerView.
    target.rvLose = Utils.findRequiredViewAsType(source, R.id.rv_lose, "field 'rvLose'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_lose_left, "method 'onViewClicked'");
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, which is why unbind removes it.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so only the first call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvLose = null;

    view2131296498.setOnClickListener(null);
    view2131296498 = null;

    this.target = null;
  }
}
