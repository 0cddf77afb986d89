/*
 * ButterKnife Unbinder for MarketFragment. The constructor fills rvMarket, blMarket and flMarket
 * from the root view by id. unbind sets them back to null and forgets the fragment, so later code
 * in the fragment must null-check them. Calling unbind twice throws IllegalStateException, because
 * target is cleared after the first call.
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

public class MarketFragment_ViewBinding<T extends MarketFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MarketFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type.
    target.rvMarket = Utils.findRequiredViewAsType(source, R.id.rv_market, "field 'rvMarket'", RecyclerView.class);
    target.blMarket = Utils.findRequiredViewAsType(source, R.id.bl_market, "field 'blMarket'", BounceLayout.class);
    target.flMarket = Utils.findRequiredViewAsType(source, R.id.fl_market, "field 'flMarket'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMarket = null;
    target.blMarket = null;
    target.flMarket = null;

    this.target = null;
  }
}
