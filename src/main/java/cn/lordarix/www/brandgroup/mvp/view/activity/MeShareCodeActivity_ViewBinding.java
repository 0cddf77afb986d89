/*
 * Connects a share-code screen to its inflated layout. The constructor looks up five widgets in
 * the source view and stores them in the target's fields. It gives two click targets debouncing
 * listeners, and both forward to the target's onViewClicked, which tells them apart by view id.
 * unbind undoes this: it nulls those fields, removes both listeners and drops the target, so a
 * second call throws.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

/**
 * Binds the code texts, the bind form, and the back and bind click targets.
 */
public class MeShareCodeActivity_ViewBinding<T extends MeShareCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener; the target never holds it.
   */
  private View flCodeLeftView;

  private View tvBandCodeView;

  @UiThread
  public MeShareCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvMyCode = Utils.findRequiredViewAsType(source, R.id.tv_my_code, "field 'tvMyCode'", TextView.class);
    target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", TextView.class);
    target.tvSuperiorCode = Utils.findRequiredViewAsType(source, R.id.tv_superior_code, "field 'tvSuperiorCode'", TextView.class);
    target.llBandCode = Utils.findRequiredViewAsType(source, R.id.ll_band_code, "field 'llBandCode'", LinearLayout.class);
    target.etBandCode = Utils.findRequiredViewAsType(source, R.id.et_band_code, "field 'etBandCode'", EditText.class);
    // A required lookup fails at bind time if the id is absent from the layout; the quoted text
    // names the binding in that error.
    view = Utils.findRequiredView(source, R.id.fl_code_left, "method 'onViewClicked'");
    flCodeLeftView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_band_code, "method 'onViewClicked'");
    tvBandCodeView = view;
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
    // A null target means unbind already ran, so the binding fails loudly rather than clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMyCode = null;
    target.tvPayCount = null;
    target.tvSuperiorCode = null;
    target.llBandCode = null;
    target.etBandCode = null;

    // Removing the listeners stops the views from calling back into a released target.
    flCodeLeftView.setOnClickListener(null);
    flCodeLeftView = null;
    tvBandCodeView.setOnClickListener(null);
    tvBandCodeView = null;

    this.target = null;
  }
}
