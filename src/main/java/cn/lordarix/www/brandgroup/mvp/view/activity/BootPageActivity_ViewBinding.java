/*
 * Puts the boot page's ViewPager into the activity on construction and clears it on unbind, which
 * may run only once.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class BootPageActivity_ViewBinding<T extends BootPageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BootPageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if view_pager is missing or isn't a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;

    this.target = null;
  }
}
