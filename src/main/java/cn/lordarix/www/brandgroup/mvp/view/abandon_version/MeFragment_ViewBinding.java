/*
 * Connects MeFragment to its inflated layout through ButterKnife. The constructor finds each
 * required view by id, stores it in the matching MeFragment field, and attaches a
 * DebouncingOnClickListener that forwards clicks to MeFragment.onViewClicked. The twelve clickable
 * views are also kept in private fields so that unbind can remove their listeners. unbind nulls
 * every fragment field and every kept view, and may run only once per binding.
 */
package cn.lordarix.www.brandgroup.mvp.view.abandon_version;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.utils.RoundImageView;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Each view field keeps a clickable view so unbind can detach its listener; the names follow the
   * view ids they hold.
   */
  private View view2131297465;

  private View view2131296764;

  private View view2131296951;

  private View view2131296929;

  private View view2131296955;

  private View view2131296911;

  private View view2131296910;

  private View view2131296953;

  private View view2131296925;

  private View view2131296928;

  private View view2131296927;

  private View view2131296303;

  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not of the given type, so a layout
    // change that drops or renames a view fails here rather than later.
    target.meCall = Utils.findRequiredViewAsType(source, R.id.me_call, "field 'meCall'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // Views that are both a field and a click target are looked up once, then cast for the field
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.me_call_no, "field 'callNo' and method 'onViewClicked'");
    target.callNo = Utils.castView(view, R.id.me_call_no, "field 'callNo'", TextView.class);
    view2131296764 = view;
    // ButterKnife's debouncing listener drops a click that follows too quickly after another, so a
    // double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_change_call, "field 'changeCall' and method 'onViewClicked'");
    target.changeCall = Utils.castView(view, R.id.tv_me_change_call, "field 'changeCall'", TextView.class);
    view2131297465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.meBl = Utils.findRequiredViewAsType(source, R.id.me_bl, "field 'meBl'", BounceLayout.class);
    target.meFl = Utils.findRequiredViewAsType(source, R.id.me_fl, "field 'meFl'", FrameLayout.class);
    target.llayoutMe = Utils.findRequiredViewAsType(source, R.id.llayout_me, "field 'llayoutMe'", LinearLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundImageView.class);
    target.tv_energy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tv_energy'", TextView.class);
    // Views with only a click handler are not stored on the fragment; only the view field here
    // keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.rl_set, "method 'onViewClicked'");
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_order, "method 'onViewClicked'");
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stay_pay, "method 'onViewClicked'");
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group, "method 'onViewClicked'");
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_give_come, "method 'onViewClicked'");
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stay_collect, "method 'onViewClicked'");
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_address, "method 'onViewClicked'");
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_lose, "method 'onViewClicked'");
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_letter, "method 'onViewClicked'");
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the twelve click targets, matching the twelve ids in MeFragment's @OnClick list.
    view = Utils.findRequiredView(source, R.id.after_sale, "method 'onViewClicked'");
    view2131296303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the views so the fragment holds no references to a destroyed layout; subclasses that
   * override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently running again on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.meCall = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.callNo = null;
    target.changeCall = null;
    target.meBl = null;
    target.meFl = null;
    target.llayoutMe = null;
    target.head = null;
    target.tv_energy = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // handlers that call back into the fragment.
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
    view2131296303.setOnClickListener(null);
    view2131296303 = null;

    // Cleared last; this is what the check at the top of unbind tests on a repeat call.
    this.target = null;
  }
}
