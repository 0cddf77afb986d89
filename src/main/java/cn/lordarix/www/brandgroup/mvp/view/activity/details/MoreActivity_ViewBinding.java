/*
 * Binds MoreActivity's layout by storing the rv_more RecyclerView in the activity and sending
 * debounced clicks on fl_left_more to onViewClicked(View). unbind() clears the field and the
 * listener and may run only once.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class MoreActivity_ViewBinding<T extends MoreActivity> implements Unbinder {
  protected T target;

  private View flLeftMoreView;

  @UiThread
  public MoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
    // fl_left_more has no activity field, so flLeftMoreView is the only handle unbind() has for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.fl_left_more, "method 'onViewClicked'");
    flLeftMoreView = view;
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
    // A null target means unbind() already ran, so a second call throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMore = null;

    flLeftMoreView.setOnClickListener(null);
    flLeftMoreView = null;

    this.target = null;
  }
}
