/*
 * Connects WholeFragment's annotated view fields to the views in its inflated layout, and
 * disconnects them again on unbind. The constructor looks up each view by id and casts it to the
 * field's type, throwing if a required view is missing. unbind nulls every field, and a second
 * call throws because the target is already cleared.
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

public class WholeFragment_ViewBinding<T extends WholeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WholeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.meOrderRv = Utils.findRequiredViewAsType(source, R.id.me_order_rv, "field 'meOrderRv'", RecyclerView.class);
    target.noOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_address_order, "field 'noOrder'", LinearLayout.class);
    target.flOder = Utils.findRequiredViewAsType(source, R.id.fl_order, "field 'flOder'", FrameLayout.class);
    target.blOrder = Utils.findRequiredViewAsType(source, R.id.bl_order, "field 'blOrder'", BounceLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.meOrderRv = null;
    target.noOrder = null;
    target.flOder = null;
    target.blOrder = null;

    this.target = null;
  }
}
