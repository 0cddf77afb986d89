/*
 * Wires PayDialog's cancel and add buttons to its onViewClicked. The tapped view is passed along,
 * so the switch on its id picks the action. findRequiredView throws when an id is missing from the
 * layout. Both listeners debounce taps. unbind removes the listeners and drops every reference.
 */
package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

/**
 * Binding for PayDialog: its two buttons go to onViewClicked. It binds no fields.
 */
public class PayDialog_ViewBinding<T extends PayDialog> implements Unbinder {
  protected T target;

  private View view2131297460;

  private View view2131297459;

  @UiThread
  public PayDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay_dialog_cancel, "method 'onViewClicked'");
    view2131297460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves both buttons and tells them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_dialog_add, "method 'onViewClicked'");
    view2131297459 = view;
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
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131297460.setOnClickListener(null);
    view2131297460 = null;
    view2131297459.setOnClickListener(null);
    view2131297459 = null;

    this.target = null;
  }
}
