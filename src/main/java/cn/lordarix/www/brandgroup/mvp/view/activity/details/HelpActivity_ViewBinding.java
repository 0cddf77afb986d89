/*
 * Gives HelpActivity its back FrameLayout and help ImageView, and attaches a debounced listener
 * that sends back taps to onViewClicked. unbind clears the fields and the listener, and a repeated
 * call throws.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class HelpActivity_ViewBinding<T extends HelpActivity> implements Unbinder {
  protected T target;

  private View flHelpLeftView;

  @UiThread
  public HelpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same view fills the flHelpLeft field and carries the click listener, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.fl_help_left, "field 'flHelpLeft' and method 'onViewClicked'");
    target.flHelpLeft = Utils.castView(view, R.id.fl_help_left, "field 'flHelpLeft'", FrameLayout.class);
    flHelpLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flHelpLeft = null;
    target.ivHelp = null;

    // The listener is removed through the separate reference because target.flHelpLeft was already
    // set to null above.
    flHelpLeftView.setOnClickListener(null);
    flHelpLeftView = null;

    this.target = null;
  }
}
