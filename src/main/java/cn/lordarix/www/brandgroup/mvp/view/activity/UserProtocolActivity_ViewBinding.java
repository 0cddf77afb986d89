/*
 * Connects the protocol screen to its layout. The constructor stores the text view in the target
 * and gives the back button a debouncing listener that calls the target's onViewClicked. unbind
 * clears the field, removes the listener and drops the target.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

/**
 * Binds the protocol text and the back button.
 */
public class UserProtocolActivity_ViewBinding<T extends UserProtocolActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove its listener.
   */
  private View flProtocolLeftView;

  @UiThread
  public UserProtocolActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_protocol_left, "method 'onViewClicked'");
    flProtocolLeftView = view;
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
    // After one unbind the target is null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProtocol = null;

    flProtocolLeftView.setOnClickListener(null);
    flProtocolLeftView = null;

    this.target = null;
  }
}
