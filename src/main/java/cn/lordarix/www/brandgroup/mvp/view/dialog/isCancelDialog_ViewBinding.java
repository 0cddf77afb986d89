/*
 * Connects the cancel-confirmation dialog to its layout. The constructor finds the "no" and "ok"
 * buttons and sends their clicks to onViewClicked. The dialog has no bound fields, so only the
 * listeners are set here, and unbind removes them again.
 */
package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class isCancelDialog_ViewBinding<T extends isCancelDialog> implements Unbinder {
  protected T target;

  private View isCancelNoView;

  private View isCancelOkView;

  @UiThread
  public isCancelDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and the text describes the method being
    // bound.
    view = Utils.findRequiredView(source, R.id.is_cancel_no, "method 'onViewClicked'");
    isCancelNoView = view;
    // The debouncing listener lets only one click through until it has been handled, so a double
    // tap cannot call isCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_cancel_ok, "method 'onViewClicked'");
    isCancelOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Stops a repeated unbind from failing on views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    isCancelNoView.setOnClickListener(null);
    isCancelNoView = null;
    isCancelOkView.setOnClickListener(null);
    isCancelOkView = null;

    this.target = null;
  }
}
