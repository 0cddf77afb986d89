/*
 * Connects VXActivity's layout to its six view fields and sends clicks on four views to
 * onViewClicked. The constructor finds each view by id and attaches debouncing listeners. It keeps
 * the clicked views so unbind can detach them and null the activity's references, and unbind may
 * run only once.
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

/**
 * T is the activity receiving the views. Only its fields and onViewClicked are used.
 */
public class VXActivity_ViewBinding<T extends VXActivity> implements Unbinder {
  protected T target;

  /**
   * These are held only so unbind can remove their listeners.
   */
  private View etNameClick;
  private View tvPutClick;
  private View flVxLeftClick;
  private View rlVxSwitchClick;

  @UiThread
  public VXActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the layout lacks the id or the view has
    // the wrong type.
    target.tvHowCome = Utils.findRequiredViewAsType(source, R.id.tv_how_come, "field 'tvHowCome'", TextView.class);
    target.rlVxShut = Utils.findRequiredViewAsType(source, R.id.rl_vx_shut, "field 'rlVxShut'", RelativeLayout.class);
    target.rlVxOpen = Utils.findRequiredViewAsType(source, R.id.rl_vx_open, "field 'rlVxOpen'", RelativeLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // et_vx_name serves as both the etName field and a click source, which lets the activity show
    // the cursor on tap.
    view = Utils.findRequiredView(source, R.id.et_vx_name, "field 'etName' and method 'onViewClicked'");
    target.etName = Utils.castView(view, R.id.et_vx_name, "field 'etName'", EditText.class);
    etNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_vx_put is the submit control, bound to the field tvPut, whose text becomes "修改" in
    // modify mode.
    view = Utils.findRequiredView(source, R.id.tv_vx_put, "field 'tvPut' and method 'onViewClicked'");
    target.tvPut = Utils.castView(view, R.id.tv_vx_put, "field 'tvPut'", TextView.class);
    tvPutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_vx_left and rl_vx_switch only receive clicks and are stored in no activity field.
    view = Utils.findRequiredView(source, R.id.fl_vx_left, "method 'onViewClicked'");
    flVxLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vx_switch, "method 'onViewClicked'");
    rlVxSwitchClick = view;
    // Rapid repeat taps on the switch collapse into one call, so a double tap cannot flip the
    // switch twice.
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
    // A second unbind fails here instead of calling into listener fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHowCome = null;
    target.rlVxShut = null;
    target.rlVxOpen = null;
    target.tvPay = null;
    target.etName = null;
    target.tvPut = null;

    // Listeners capture target, so each one is removed before its view reference is dropped.
    etNameClick.setOnClickListener(null);
    etNameClick = null;
    tvPutClick.setOnClickListener(null);
    tvPutClick = null;
    flVxLeftClick.setOnClickListener(null);
    flVxLeftClick = null;
    rlVxSwitchClick.setOnClickListener(null);
    rlVxSwitchClick = null;

    this.target = null;
  }
}
