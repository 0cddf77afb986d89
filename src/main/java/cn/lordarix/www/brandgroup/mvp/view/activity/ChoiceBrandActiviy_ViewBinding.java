/*
 * Connects ChoiceBrandActiviy's bound fields to views in the given layout and routes taps on
 * left_brand to onViewClicked; unbind undoes both and can run only once.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;

public class ChoiceBrandActiviy_ViewBinding<T extends ChoiceBrandActiviy> implements Unbinder {
  protected T target;

  /**
   * Keeps the view that has the click listener, so unbind can remove it.
   */
  private View view2131296670;

  @UiThread
  public ChoiceBrandActiviy_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.rvChoiceA = Utils.findRequiredViewAsType(source, R.id.rv_choice_a, "field 'rvChoiceA'", RecyclerView.class);
    target.bannerChoice = Utils.findRequiredViewAsType(source, R.id.banner_choice, "field 'bannerChoice'", BounceLayout.class);
    target.choiceBrand = Utils.findRequiredViewAsType(source, R.id.choice_brand, "field 'choiceBrand'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.left_brand, "method 'onViewClicked'");
    view2131296670 = view;
    // ButterKnife's debouncing listener ignores clicks that follow too closely, so a quick double
    // tap calls onViewClicked once.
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
    // A second call throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvChoiceA = null;
    target.bannerChoice = null;
    target.choiceBrand = null;

    view2131296670.setOnClickListener(null);
    view2131296670 = null;

    this.target = null;
  }
}
