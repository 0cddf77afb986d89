/*
 * Connects SetActivity's layout to its fields and routes clicks to its single handler. The
 * constructor looks up every view by id, stores the four views the activity reads, and gives ten
 * views a debouncing listener that forwards to onViewClicked. It keeps those ten views in its own
 * fields so that unbind can later detach the listeners and null the activity's references. unbind
 * must be called at most once per binding.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

/**
 * T is the activity receiving the views. Any subclass of SetActivity is accepted, because only its
 * fields and onViewClicked are touched.
 */
public class SetActivity_ViewBinding<T extends SetActivity> implements Unbinder {
  /**
   * A non-null target means the binding is live; unbind sets it to null and uses that to reject a
   * second call.
   */
  protected T target;

  /**
   * These references exist only so unbind can remove each listener; the activity never reads them.
   */
  private View rlOsVersionClick;
  private View secedeClick;
  private View setLeftClick;
  private View rlLawClick;
  private View rlMeLetterClick;
  private View rlMeAddressClick;
  private View rlMeSetOrderClick;
  private View rlMeLoseClick;
  private View rlMeSetEnergyClick;
  private View rlMeChangenoClick;

  @UiThread
  public SetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent from the layout or has another type. The quoted
    // description names the field in that error message.
    target.OSVersion = Utils.findRequiredViewAsType(source, R.id.os_version, "field 'OSVersion'", TextView.class);
    target.newOSVersion = Utils.findRequiredViewAsType(source, R.id.new_os_version, "field 'newOSVersion'", TextView.class);
    // rl_os_version feeds both the rlOS field and a click, so it is found once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl_os_version, "field 'rlOS' and method 'onViewClicked'");
    target.rlOS = Utils.castView(view, R.id.rl_os_version, "field 'rlOS'", RelativeLayout.class);
    rlOsVersionClick = view;
    // Clicks in quick succession are collapsed into one before reaching onViewClicked, which
    // switches on the view id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secede, "field 'tvSecede' and method 'onViewClicked'");
    target.tvSecede = Utils.castView(view, R.id.tv_secede, "field 'tvSecede'", TextView.class);
    secedeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // set_left and the rows after it have no field in the activity, so they are only found and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.set_left, "method 'onViewClicked'");
    setLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_law, "method 'onViewClicked'");
    rlLawClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_letter, "method 'onViewClicked'");
    rlMeLetterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_address, "method 'onViewClicked'");
    rlMeAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_set_order, "method 'onViewClicked'");
    rlMeSetOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_lose, "method 'onViewClicked'");
    rlMeLoseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_set_energy, "method 'onViewClicked'");
    rlMeSetEnergyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_changeno, "method 'onViewClicked'");
    rlMeChangenoClick = view;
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
    // A second unbind throws instead of dereferencing the listener fields it already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields stops it from holding views after unbinding.
    target.OSVersion = null;
    target.newOSVersion = null;
    target.rlOS = null;
    target.tvSecede = null;

    // Each listener captures target, so it is removed before the stored view reference is dropped.
    rlOsVersionClick.setOnClickListener(null);
    rlOsVersionClick = null;
    secedeClick.setOnClickListener(null);
    secedeClick = null;
    setLeftClick.setOnClickListener(null);
    setLeftClick = null;
    rlLawClick.setOnClickListener(null);
    rlLawClick = null;
    rlMeLetterClick.setOnClickListener(null);
    rlMeLetterClick = null;
    rlMeAddressClick.setOnClickListener(null);
    rlMeAddressClick = null;
    rlMeSetOrderClick.setOnClickListener(null);
    rlMeSetOrderClick = null;
    rlMeLoseClick.setOnClickListener(null);
    rlMeLoseClick = null;
    rlMeSetEnergyClick.setOnClickListener(null);
    rlMeSetEnergyClick = null;
    rlMeChangenoClick.setOnClickListener(null);
    rlMeChangenoClick = null;

    // Clearing target last marks the binding as spent for the check above.
    this.target = null;
  }
}
