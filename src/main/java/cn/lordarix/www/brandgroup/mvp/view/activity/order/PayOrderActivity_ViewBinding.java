/*
 * Connects a PayOrderActivity to its inflated layout. The constructor looks up seven views into
 * the activity's fields and puts click listeners on four views, each forwarding to onViewClicked.
 * unbind undoes both and may run only once per binding.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class PayOrderActivity_ViewBinding<T extends PayOrderActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept so unbind can remove their listeners later.
   */
  private View view2131296496;

  private View view2131296967;

  private View view2131296961;

  private View view2131296821;

  @UiThread
  public PayOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivConfirmZfb = Utils.findRequiredViewAsType(source, R.id.iv_confirm_zfb_pay, "field 'ivConfirmZfb'", ImageView.class);
    target.ivConfirmVx = Utils.findRequiredViewAsType(source, R.id.iv_confirm_vx_pay, "field 'ivConfirmVx'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.confirm_cover_pay, "field 'ivCover'", ImageView.class);
    target.confirmPay = Utils.findRequiredViewAsType(source, R.id.confirm_order_pay, "field 'confirmPay'", TextView.class);
    target.pricePay = Utils.findRequiredViewAsType(source, R.id.confirm_price_pay, "field 'pricePay'", TextView.class);
    target.freightPay = Utils.findRequiredViewAsType(source, R.id.freight_pay, "field 'freightPay'", TextView.class);
    target.confirmAmount = Utils.findRequiredViewAsType(source, R.id.confirm_amount_pay, "field 'confirmAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_left_pay, "method 'onViewClicked'");
    view2131296496 = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts to the
    // main thread has run. Only taps in very quick succession are merged, so a fast double tap on
    // pay calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfb_pay, "method 'onViewClicked'");
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vx_pay, "method 'onViewClicked'");
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oreder_pay_order, "method 'onViewClicked'");
    view2131296821 = view;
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
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivConfirmZfb = null;
    target.ivConfirmVx = null;
    target.ivCover = null;
    target.confirmPay = null;
    target.pricePay = null;
    target.freightPay = null;
    target.confirmAmount = null;

    // Listeners are removed and references dropped so the views no longer keep this binding or the
    // activity reachable.
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;

    this.target = null;
  }
}
