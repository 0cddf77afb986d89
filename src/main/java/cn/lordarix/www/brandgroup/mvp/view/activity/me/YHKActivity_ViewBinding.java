/*
 * Binds YHKActivity's view fields to the views in a layout and sends clicks from ten views to its
 * onViewClicked. The constructor finds each view by id and stores it on the target. For each
 * clickable view it also keeps the view in a private field, so unbind can remove the listener
 * later. unbind is meant to run once after binding: it clears the target's view fields and every
 * listener, and a second call throws.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

/**
 * Typed on T so that a subclass of YHKActivity can use the same binder.
 */
public class YHKActivity_ViewBinding<T extends YHKActivity> implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Holds the rl_yhk_choice view only so unbind can remove its click listener. Each view field
   * below does the same for one other clickable view.
   */
  private View view2131296964;

  private View view2131297555;

  private View view2131297556;

  private View view2131297557;

  private View view2131296519;

  private View view2131296899;

  private View view2131296965;

  private View view2131297560;

  private View view2131296729;

  private View view2131297559;

  /**
   * Runs on the UI thread. findRequiredView and findRequiredViewAsType throw if an id is missing
   * from source, and castView throws if the view has the wrong type; the message names the field
   * or method involved.
   */
  @UiThread
  public YHKActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rlShut = Utils.findRequiredViewAsType(source, R.id.rl_shut, "field 'rlShut'", RelativeLayout.class);
    target.rlOpen = Utils.findRequiredViewAsType(source, R.id.rl_open, "field 'rlOpen'", RelativeLayout.class);
    View view;
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.rl_yhk_choice, "field 'rlChoice' and method 'onViewClicked'");
    target.rlChoice = Utils.castView(view, R.id.rl_yhk_choice, "field 'rlChoice'", RelativeLayout.class);
    view2131296964 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province1, "field 'rvProvince'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city1, "field 'rvCity'", RecyclerView.class);
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area1, "field 'rvArea'", RecyclerView.class);
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_yhk_1, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_yhk_1, "field 'tvProvince'", TextView.class);
    view2131297555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhk_2, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_yhk_2, "field 'tvCity'", TextView.class);
    view2131297556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhk_3, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_yhk_3, "field 'tvArea'", TextView.class);
    view2131297557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBranch = Utils.findRequiredViewAsType(source, R.id.tv_yhk_4, "field 'tvBranch'", TextView.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat_yhk, "field 'tvSeat'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'name'", EditText.class);
    target.etYHKNo = Utils.findRequiredViewAsType(source, R.id.et_yhk_no, "field 'etYHKNo'", EditText.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", TextView.class);
    // Click-only views are not stored on the activity. Only the private field keeps them, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.fl_yhk_left, "method 'onViewClicked'");
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choice_yhk, "method 'onViewClicked'");
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yhk_switch, "method 'onViewClicked'");
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhk_put, "method 'onViewClicked'");
    view2131297560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout, "method 'onViewClicked'");
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhk_get, "method 'onViewClicked'");
    view2131297559 = view;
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
    // Guards against a second unbind, because target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so that they do not outlive the layout.
    target.rlShut = null;
    target.rlOpen = null;
    target.rlChoice = null;
    target.rvProvince = null;
    target.rvCity = null;
    target.rvArea = null;
    target.rvBank = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvArea = null;
    target.tvBranch = null;
    target.tvSeat = null;
    target.name = null;
    target.etYHKNo = null;
    target.cardType = null;

    // Each listener is removed before its reference is dropped. This reads every stored view
    // field, so the constructor must have set all of them.
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
    view2131297556.setOnClickListener(null);
    view2131297556 = null;
    view2131297557.setOnClickListener(null);
    view2131297557 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131297560.setOnClickListener(null);
    view2131297560 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
    view2131297559.setOnClickListener(null);
    view2131297559 = null;
  }
}
