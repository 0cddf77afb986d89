/*
 * Connects ZFBActivity's bound view fields and its click handler to the inflated layout, and
 * undoes this in unbind. The constructor looks up each required view by id and casts it to its
 * field type. Three views get a DebouncingOnClickListener that forwards to onViewClicked, and each
 * is kept in a private field so unbind can later remove its listener. unbind nulls the six view
 * fields, clears the three listeners and drops the target; calling it a second time throws.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class ZFBActivity_ViewBinding<T extends ZFBActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the clickable views only so that unbind can clear their listeners.
   */
  private View view2131297553;

  private View view2131296518;

  private View view2131296963;

  @UiThread
  public ZFBActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has the wrong type, so a field is never left null without notice.
    target.tvHowCome = Utils.findRequiredViewAsType(source, R.id.tv_how_come, "field 'tvHowCome'", TextView.class);
    target.rlVxShut = Utils.findRequiredViewAsType(source, R.id.rl_vx_shut, "field 'rlVxShut'", RelativeLayout.class);
    target.rlVxOpen = Utils.findRequiredViewAsType(source, R.id.rl_vx_open, "field 'rlVxOpen'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_vx_name, "field 'etName'", EditText.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // tv_vx_put is both the tvPut field and a click target, so one lookup serves both.
    // view2131297553 keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_vx_put, "field 'tvPut' and method 'onViewClicked'");
    target.tvPut = Utils.castView(view, R.id.tv_vx_put, "field 'tvPut'", TextView.class);
    view2131297553 = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // fast double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_vx_left and rl_vx_switch are click targets only; no field receives them.
    view = Utils.findRequiredView(source, R.id.fl_vx_left, "method 'onViewClicked'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vx_switch, "method 'onViewClicked'");
    view2131296963 = view;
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
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHowCome = null;
    target.rlVxShut = null;
    target.rlVxOpen = null;
    target.etName = null;
    target.tvPay = null;
    target.tvPut = null;

    // Listeners are removed before the references are dropped, so the views no longer call into a
    // finished activity.
    view2131297553.setOnClickListener(null);
    view2131297553 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;

    this.target = null;
  }
}
