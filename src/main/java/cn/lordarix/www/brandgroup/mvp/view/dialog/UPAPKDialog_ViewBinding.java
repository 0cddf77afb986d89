/*
 * Connects the update dialog to its layout. The constructor finds the cancel area and the confirm
 * button in the inflated view, stores the cancel area in the dialog's upCancel field, and routes
 * clicks on both views to onViewClicked, which tells them apart by id. unbind reverses each of
 * these steps and can run only once per binding.
 */
package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class UPAPKDialog_ViewBinding<T extends UPAPKDialog> implements Unbinder {
  protected T target;

  private View upCancelView;

  private View isOkView;

  @UiThread
  public UPAPKDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.up_cancel, "field 'upCancel' and method 'onViewClicked'");
    target.upCancel = Utils.castView(view, R.id.up_cancel, "field 'upCancel'", RelativeLayout.class);
    upCancelView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_ok, "method 'onViewClicked'");
    isOkView = view;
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
    // A second unbind throws here instead of failing later on views that have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.upCancel = null;

    upCancelView.setOnClickListener(null);
    upCancelView = null;
    isOkView.setOnClickListener(null);
    isOkView = null;

    this.target = null;
  }
}
