/*
 * Butter Knife binding for MeFragmentNew. The constructor looks up each annotated view in the
 * inflated source view by id, checks its type and stores it on the fragment, and it gives the five
 * tappable views a debouncing click listener that calls onViewClicked. It keeps its own references
 * to those five views so unbind can remove their listeners. unbind nulls the fragment's fields and
 * throws if it is called a second time.
 */
package cn.lordarix.www.brandgroup.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.utils.RoundImageView;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;

public class MeFragmentNew_ViewBinding<T extends MeFragmentNew> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * The five view fields are kept only so unbind can detach their click listeners.
   */
  private View meHeadNewView;

  private View newMeOrderView;

  private View rlLookEnergyView;

  private View newMeSetView;

  private View llMeServiceView;

  @UiThread
  public MeFragmentNew_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the string names the field in that exception's message.
    target.rvNewMe = Utils.findRequiredViewAsType(source, R.id.rv_new_me, "field 'rvNewMe'", RecyclerView.class);
    target.blNewMe = Utils.findRequiredViewAsType(source, R.id.bl_new_me, "field 'blNewMe'", BounceLayout.class);
    target.flNewMe = Utils.findRequiredViewAsType(source, R.id.fl_new_me, "field 'flNewMe'", FrameLayout.class);
    // The head view is both a field and a click target, so it is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.me_head_new, "field 'meHeadNew' and method 'onViewClicked'");
    target.meHeadNew = Utils.castView(view, R.id.me_head_new, "field 'meHeadNew'", RoundImageView.class);
    meHeadNewView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eOne = Utils.findRequiredViewAsType(source, R.id.e_one, "field 'eOne'", TextView.class);
    target.eTow = Utils.findRequiredViewAsType(source, R.id.e_tow, "field 'eTow'", TextView.class);
    target.eThree = Utils.findRequiredViewAsType(source, R.id.e_three, "field 'eThree'", TextView.class);
    target.eFour = Utils.findRequiredViewAsType(source, R.id.e_four, "field 'eFour'", TextView.class);
    // These views have no field, so they are found without a cast and only get a listener.
    view = Utils.findRequiredView(source, R.id.new_me_order, "method 'onViewClicked'");
    newMeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_look_energy, "method 'onViewClicked'");
    rlLookEnergyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_me_set, "method 'onViewClicked'");
    newMeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_service, "method 'onViewClicked'");
    llMeServiceView = view;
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
    // A second unbind fails here rather than dereferencing the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, fragment callbacks that arrive late see null views, which the blNewMe null
    // checks in MeFragmentNew allow for.
    target.rvNewMe = null;
    target.blNewMe = null;
    target.flNewMe = null;
    target.meHeadNew = null;
    target.eOne = null;
    target.eTow = null;
    target.eThree = null;
    target.eFour = null;

    // Each listener is removed before its reference is dropped, so no view keeps calling into the
    // fragment.
    meHeadNewView.setOnClickListener(null);
    meHeadNewView = null;
    newMeOrderView.setOnClickListener(null);
    newMeOrderView = null;
    rlLookEnergyView.setOnClickListener(null);
    rlLookEnergyView = null;
    newMeSetView.setOnClickListener(null);
    newMeSetView = null;
    llMeServiceView.setOnClickListener(null);
    llMeServiceView = null;

    this.target = null;
  }
}
