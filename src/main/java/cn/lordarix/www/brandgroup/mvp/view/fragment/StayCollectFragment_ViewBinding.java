/*
 * Butter Knife binding for StayCollectFragment. The constructor finds the four annotated views by
 * id, checks their types and stores them on the fragment. unbind nulls those fields and throws on
 * a second call; there are no click listeners, so nothing else needs undoing.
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

public class StayCollectFragment_ViewBinding<T extends StayCollectFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StayCollectFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // string names the field in that message.
    target.meOrderRv = Utils.findRequiredViewAsType(source, R.id.me_order_rv, "field 'meOrderRv'", RecyclerView.class);
    target.flOder = Utils.findRequiredViewAsType(source, R.id.fl_order, "field 'flOder'", FrameLayout.class);
    target.blOrder = Utils.findRequiredViewAsType(source, R.id.bl_order, "field 'blOrder'", BounceLayout.class);
    target.noOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_address_order, "field 'noOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.meOrderRv = null;
    target.flOder = null;
    target.blOrder = null;
    target.noOrder = null;

    this.target = null;
  }
}
