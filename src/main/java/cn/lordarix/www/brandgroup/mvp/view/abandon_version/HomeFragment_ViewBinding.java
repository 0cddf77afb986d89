/*
 * ButterKnife Unbinder for HomeFragment. The constructor looks up the BounceLayout, RecyclerView
 * and FrameLayout by id in the given root view and stores them in the fragment's fields. unbind
 * nulls those fields and drops the target, and a second call throws IllegalStateException.
 */
package cn.lordarix.www.brandgroup.mvp.view.abandon_version;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain all three ids.
    target.homeBL = Utils.findRequiredViewAsType(source, R.id.bl, "field 'homeBL'", BounceLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeBL = null;
    target.rv = null;
    target.fl = null;

    // Clearing target is what makes a second unbind fail at the check above.
    this.target = null;
  }
}
