/*
 * Connects a MobUIShareDialog to its inflated view. The constructor looks up each required view by
 * id, stores it in the dialog's package-visible fields, and wires six clickable views to the
 * dialog's onViewClicked. References to those clickable views are kept here so unbind can remove
 * their listeners. unbind then nulls every field it set and marks itself cleared, so it may run
 * only once per binding.
 */
package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.utils.HotRecommendViewGroup;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;

public class MobUIShareDialog_ViewBinding<T extends MobUIShareDialog> implements Unbinder {
  /**
   * Dialog being bound; it becomes null after unbind, and the second-call check tests exactly
   * that.
   */
  protected T target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View wxSView;

  private View wxPSView;

  private View qqSView;

  private View qqKSView;

  private View xinlangView;

  private View tvMobCView;

  @UiThread
  public MobUIShareDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent from source or the view is not of
    // the given class, so the layout and the field types must match.
    target.iv_url = Utils.findRequiredViewAsType(source, R.id.iv_url, "field 'iv_url'", ImageView.class);
    target.tv_mob_news = Utils.findRequiredViewAsType(source, R.id.tv_mob_news, "field 'tv_mob_news'", TextView.class);
    target.mob_new_hvg = Utils.findRequiredViewAsType(source, R.id.mob_new_hvg, "field 'mob_new_hvg'", HotRecommendViewGroup.class);
    target.pbv_mob = Utils.findRequiredViewAsType(source, R.id.pbv_mob, "field 'pbv_mob'", ProgressBarView.class);
    target.mob_alreadyNumber = Utils.findRequiredViewAsType(source, R.id.mob_alreadyNumber, "field 'mob_alreadyNumber'", TextView.class);
    target.mob_surplusNumber = Utils.findRequiredViewAsType(source, R.id.mob_surplusNumber, "field 'mob_surplusNumber'", TextView.class);
    target.mob_price = Utils.findRequiredViewAsType(source, R.id.mob_price, "field 'mob_price'", TextView.class);
    // The same pattern repeats for each click id: find the view, remember it, and route its clicks
    // through ButterKnife's DebouncingOnClickListener to target.onViewClicked, where the view id
    // picks the action.
    view = Utils.findRequiredView(source, R.id.wx_s, "method 'onViewClicked'");
    wxSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_p_s, "method 'onViewClicked'");
    wxPSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_s, "method 'onViewClicked'");
    qqSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_k_s, "method 'onViewClicked'");
    qqKSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinlang, "method 'onViewClicked'");
    xinlangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mob_c, "method 'onViewClicked'");
    tvMobCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_url = null;
    target.tv_mob_news = null;
    target.mob_new_hvg = null;
    target.pbv_mob = null;
    target.mob_alreadyNumber = null;
    target.mob_surplusNumber = null;
    target.mob_price = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the dialog.
    wxSView.setOnClickListener(null);
    wxSView = null;
    wxPSView.setOnClickListener(null);
    wxPSView = null;
    qqSView.setOnClickListener(null);
    qqSView = null;
    qqKSView.setOnClickListener(null);
    qqKSView = null;
    xinlangView.setOnClickListener(null);
    xinlangView = null;
    tvMobCView.setOnClickListener(null);
    tvMobCView = null;

    this.target = null;
  }
}
