/*
 * Looks up the seven views of NewsDialog by id and stores them in the dialog's package-visible
 * fields; unbind nulls them again and may run only once. No click handling is wired here, because
 * the dialog sets its own listener on rl_news_dialog.
 */
package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class NewsDialog_ViewBinding<T extends NewsDialog> implements Unbinder {
  protected T target;

  @UiThread
  public NewsDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different class.
    target.tvNewsOne = Utils.findRequiredViewAsType(source, R.id.tv_news_one, "field 'tvNewsOne'", TextView.class);
    target.tvNewsTow = Utils.findRequiredViewAsType(source, R.id.tv_news_tow, "field 'tvNewsTow'", TextView.class);
    target.tvNewsThree = Utils.findRequiredViewAsType(source, R.id.tv_news_three, "field 'tvNewsThree'", TextView.class);
    target.tvNewsFour = Utils.findRequiredViewAsType(source, R.id.tv_news_four, "field 'tvNewsFour'", TextView.class);
    target.tvNewsFive = Utils.findRequiredViewAsType(source, R.id.tv_news_five, "field 'tvNewsFive'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.rl_news_dialog = Utils.findRequiredViewAsType(source, R.id.rl_news_dialog, "field 'rl_news_dialog'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNewsOne = null;
    target.tvNewsTow = null;
    target.tvNewsThree = null;
    target.tvNewsFour = null;
    target.tvNewsFive = null;
    target.tvRule = null;
    target.rl_news_dialog = null;

    this.target = null;
  }
}
