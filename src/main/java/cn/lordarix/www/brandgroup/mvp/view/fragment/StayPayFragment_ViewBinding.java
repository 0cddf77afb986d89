/*
 * Connects StayPayFragment's four view fields to the inflated layout by id, and clears them again.
 * The constructor looks up each id with ButterKnife's findRequiredViewAsType, which throws if the
 * view is absent or of another type. unbind sets those fields to null, and the fragment's null
 * checks on blOrder depend on that.
 */
package cn.lordarix.www.brandgroup.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;

public class StayPayFragment_ViewBinding<T extends StayPayFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StayPayFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.meOrderRv = Utils.findRequiredViewAsType(source, R.id.me_order_rv, "field 'meOrderRv'", RecyclerView.class);
    target.flOder = Utils.findRequiredViewAsType(source, R.id.fl_order, "field 'flOder'", FrameLayout.class);
    target.blOrder = Utils.findRequiredViewAsType(source, R.id.bl_order, "field 'blOrder'", BounceLayout.class);
    target.noOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_address_order, "field 'noOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end, so a second unbind call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.meOrderRv = null;
    target.flOder = null;
    target.blOrder = null;
    target.noOrder = null;

    this.target = null;
  }
}
