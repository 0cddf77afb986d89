/*
 * Attaches a ChangeCallActivity to its layout. The constructor fills the activity's four view
 * fields from source and routes clicks on the code button, the submit view and the back view to
 * onViewClicked, which tells them apart by view id. Each clicked view is kept in a field so unbind
 * can remove its listener; unbind may run once, and a second call throws.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class ChangeCallActivity_ViewBinding<T extends ChangeCallActivity> implements Unbinder {
  protected T target;

  private View view2131296359;

  private View view2131296554;

  private View view2131297403;

  @UiThread
  public ChangeCallActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etChangeName = Utils.findRequiredViewAsType(source, R.id.et_change_name, "field 'etChangeName'", EditText.class);
    // The code button is both a field and a click target. It is looked up once with
    // findRequiredView and then cast with castView, which reports the field name if the view has a
    // different type.
    view = Utils.findRequiredView(source, R.id.change_login_get, "field 'changeLoginGet' and method 'onViewClicked'");
    target.changeLoginGet = Utils.castView(view, R.id.change_login_get, "field 'changeLoginGet'", TextView.class);
    view2131296359 = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the reset it posts
    // after a click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGetCode = Utils.findRequiredViewAsType(source, R.id.et_get_code, "field 'etGetCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_change_call, "field 'tvChangeCall' and method 'onViewClicked'");
    target.tvChangeCall = Utils.castView(view, R.id.tv_change_call, "field 'tvChangeCall'", TextView.class);
    view2131297403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_return_change_call, "method 'onViewClicked'");
    view2131296554 = view;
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

    target.etChangeName = null;
    target.changeLoginGet = null;
    target.etGetCode = null;
    target.tvChangeCall = null;

    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;

    this.target = null;
  }
}
