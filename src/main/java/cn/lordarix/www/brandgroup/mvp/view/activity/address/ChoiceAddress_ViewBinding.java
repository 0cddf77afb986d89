/*
 * Looks up ChoiceAddress's RecyclerView and forwards back-button clicks to onViewClicked through a
 * debouncing listener. unbind clears both the field and the listener and throws if called a second
 * time.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class ChoiceAddress_ViewBinding<T extends ChoiceAddress> implements Unbinder {
  protected T target;

  private View view2131296479;

  @UiThread
  public ChoiceAddress_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvChoice = Utils.findRequiredViewAsType(source, R.id.rv_choice, "field 'rvChoice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_choice_left, "method 'onViewClicked'");
    view2131296479 = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvChoice = null;

    // The listener is removed before the reference is dropped so the button no longer holds the
    // activity.
    view2131296479.setOnClickListener(null);
    view2131296479 = null;

    this.target = null;
  }
}
