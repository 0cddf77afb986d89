/*
 * Wires LoginActivity's views at construction. Two EditTexts and two TextViews are stored into its
 * fields, and four views get a debouncing click listener that forwards to onViewClicked, which
 * tells them apart by view id. The click views are also kept in this object so that unbind can
 * detach their listeners. Unbind then clears the fields and the target, and may run only once.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

/**
 * Binds the phone and code inputs and four click targets. tv_login_get and tv_login are both
 * fields and click targets.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener; it is the same view as target.tvLoginGet.
   */
  private View tvLoginGetView;

  private View tvLoginView;

  private View flLoginLeftView;

  private View tvLoginProtocolView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    // findRequiredView throws when the id is absent, and castView then checks the type; the
    // description string names the field or method that needed the view, for the failure message.
    view = Utils.findRequiredView(source, R.id.tv_login_get, "field 'tvLoginGet' and method 'onViewClicked'");
    target.tvLoginGet = Utils.castView(view, R.id.tv_login_get, "field 'tvLoginGet'", TextView.class);
    tvLoginGetView = view;
    // DebouncingOnClickListener ignores clicks that land while a previous debounced click is still
    // pending, so a quick double tap on get-code or login reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_login_left and tv_login_protocol get no field, only a listener.
    view = Utils.findRequiredView(source, R.id.fl_login_left, "method 'onViewClicked'");
    flLoginLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_protocol, "method 'onViewClicked'");
    tvLoginProtocolView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etLoginPhone = null;
    target.tvLoginGet = null;
    target.etLoginCode = null;
    target.tvLogin = null;

    // Listeners are removed before the references are nulled, so a late click cannot call into a
    // torn-down activity.
    tvLoginGetView.setOnClickListener(null);
    tvLoginGetView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    flLoginLeftView.setOnClickListener(null);
    flLoginLeftView = null;
    tvLoginProtocolView.setOnClickListener(null);
    tvLoginProtocolView = null;

    this.target = null;
  }
}
