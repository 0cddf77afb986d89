/*
 * Connects a RuleNewsActivity to its layout: the constructor finds three required text views and
 * stores them in the activity's fields, and routes clicks on fl_rule_left to onViewClicked through
 * a debouncing listener. unbind reverses each step and may run once, after the constructor. The
 * click view is kept in a field so that unbind can detach its listener.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.energy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class RuleNewsActivity_ViewBinding<T extends RuleNewsActivity> implements Unbinder {
  protected T target;

  private View view2131296508;

  @UiThread
  public RuleNewsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.tvRuleEnding = Utils.findRequiredViewAsType(source, R.id.tv_rule_ending, "field 'tvRuleEnding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_rule_left, "method 'onViewClicked'");
    view2131296508 = view;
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
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvA = null;
    target.tvB = null;
    target.tvRuleEnding = null;

    view2131296508.setOnClickListener(null);
    view2131296508 = null;

    this.target = null;
  }
}
