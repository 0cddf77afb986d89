/*
 * Wires the two clickable views of PaySusActivity to onViewClicked through debouncing listeners.
 * No fields are bound. unbind removes both listeners and may run only once.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class PaySusActivity_ViewBinding<T extends PaySusActivity> implements Unbinder {
  protected T target;

  private View view2131296513;

  private View view2131296712;

  @UiThread
  public PaySusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws here at construction time, with onViewClicked named in the message.
    view = Utils.findRequiredView(source, R.id.fl_sus_left, "method 'onViewClicked'");
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_sus, "method 'onViewClicked'");
    view2131296712 = view;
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
    // Throws if unbind already ran, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;

    this.target = null;
  }
}
