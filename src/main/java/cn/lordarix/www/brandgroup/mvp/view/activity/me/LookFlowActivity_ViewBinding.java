/*
 * Binds LookFlowActivity's four view fields from its layout and sends clicks on fl_seat_look to
 * onViewClicked. That clickable view is kept in a private field so unbind can detach its listener
 * before clearing the fields. Calling unbind a second time throws IllegalStateException.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class LookFlowActivity_ViewBinding<T extends LookFlowActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from fl_seat_look.
   */
  private View view2131296511;

  @UiThread
  public LookFlowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks that the id exists and casts the view to the given type. If
    // either check fails it throws, naming the quoted field.
    target.ivView = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
    target.tvLookFlow = Utils.findRequiredViewAsType(source, R.id.tv_look_flow, "field 'tvLookFlow'", TextView.class);
    target.tvLookOrderno = Utils.findRequiredViewAsType(source, R.id.tv_look_orderno, "field 'tvLookOrderno'", TextView.class);
    target.rvLook = Utils.findRequiredViewAsType(source, R.id.rv_look, "field 'rvLook'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_seat_look, "method 'onViewClicked'");
    view2131296511 = view;
    // The listener captures target, so unbind must remove it for the activity to be released.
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
    // target is nulled at the end of unbind, so a repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivView = null;
    target.tvLookFlow = null;
    target.tvLookOrderno = null;
    target.rvLook = null;

    view2131296511.setOnClickListener(null);
    view2131296511 = null;

    this.target = null;
  }
}
