/*
 * Looks up the fragment's four bound views in the inflated layout and assigns each one to its
 * field after checking its type. unbind clears all four fields again and refuses to run a second
 * time.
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

public class GroupInFragment_ViewBinding<T extends GroupInFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GroupInFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or if the view found is not an instance
    // of the given class.
    target.meOrderRv = Utils.findRequiredViewAsType(source, R.id.me_order_rv, "field 'meOrderRv'", RecyclerView.class);
    target.flOder = Utils.findRequiredViewAsType(source, R.id.fl_order, "field 'flOder'", FrameLayout.class);
    target.blOrder = Utils.findRequiredViewAsType(source, R.id.bl_order, "field 'blOrder'", BounceLayout.class);
    target.noOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_address_order, "field 'noOrder'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields lets the fragment notice that its views are gone, which is what its
    // null checks on blOrder rely on.
    target.meOrderRv = null;
    target.flOder = null;
    target.blOrder = null;
    target.noOrder = null;

    // Dropping the target is what makes any later unbind call fail on the check above.
    this.target = null;
  }
}
