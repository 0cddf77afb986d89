/*
 * Connects a MeEnergyActivity to its layout. The constructor writes four typed views into the
 * activity's fields and forwards clicks on left_energt to onViewClicked, keeping that view so that
 * unbind can detach its listener. unbind must run once, after construction: it clears the fields
 * and the listener, and a second call throws because target is already null.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.energy;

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
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;

public class MeEnergyActivity_ViewBinding<T extends MeEnergyActivity> implements Unbinder {
  protected T target;

  private View view2131296671;

  @UiThread
  public MeEnergyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. Once this constructor
    // returns, all four of the activity's fields are therefore non-null.
    target.meEnergyRv = Utils.findRequiredViewAsType(source, R.id.me_energy_rv, "field 'meEnergyRv'", RecyclerView.class);
    target.meEnergyBl = Utils.findRequiredViewAsType(source, R.id.me_energy_bl, "field 'meEnergyBl'", BounceLayout.class);
    target.meEnergyFl = Utils.findRequiredViewAsType(source, R.id.me_energy_fl, "field 'meEnergyFl'", FrameLayout.class);
    target.tvMeEnergy = Utils.findRequiredViewAsType(source, R.id.tv_me_energy, "field 'tvMeEnergy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_energt, "method 'onViewClicked'");
    view2131296671 = view;
    // This debounced listener captures target, which is why unbind removes it.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.meEnergyRv = null;
    target.meEnergyBl = null;
    target.meEnergyFl = null;
    target.tvMeEnergy = null;

    view2131296671.setOnClickListener(null);
    view2131296671 = null;

    this.target = null;
  }
}
