/*
 * Connects ConfirmOrderActivity's thirteen bound view fields and its click handler to the inflated
 * layout, and undoes this in unbind. The constructor looks up each required view by id and casts
 * it to its field type. Six views get a DebouncingOnClickListener forwarding to onViewClicked, and
 * each of them is kept in a private field so unbind can remove its listener. unbind nulls every
 * view field, clears all six listeners and drops the target; calling it a second time throws.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  protected T target;

  /**
   * These six fields hold the click targets only so that unbind can clear their listeners; they
   * are set once, in the constructor.
   */
  private View view2131296292;

  private View view2131296820;

  private View view2131296483;

  private View view2131297410;

  private View view2131296966;

  private View view2131296959;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view has the wrong type, so none of these fields is left null without notice.
    target.ivConfirmZfb = Utils.findRequiredViewAsType(source, R.id.iv_confirm_zfb, "field 'ivConfirmZfb'", ImageView.class);
    target.ivConfirmVx = Utils.findRequiredViewAsType(source, R.id.iv_confirm_vx, "field 'ivConfirmVx'", ImageView.class);
    target.confirmOrder = Utils.findRequiredViewAsType(source, R.id.confirm_order, "field 'confirmOrder'", TextView.class);
    target.confirmPrice = Utils.findRequiredViewAsType(source, R.id.confirm_price, "field 'confirmPrice'", TextView.class);
    target.confirmAmount = Utils.findRequiredViewAsType(source, R.id.confirm_amount, "field 'confirmAmount'", TextView.class);
    target.freight = Utils.findRequiredViewAsType(source, R.id.freight, "field 'freight'", TextView.class);
    target.confirmCover = Utils.findRequiredViewAsType(source, R.id.confirm_cover, "field 'confirmCover'", ImageView.class);
    target.llOrderAddress = Utils.findRequiredViewAsType(source, R.id.address_order, "field 'llOrderAddress'", LinearLayout.class);
    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.orderCall = Utils.findRequiredViewAsType(source, R.id.order_call, "field 'orderCall'", TextView.class);
    // add_confirm_site is both the confirmSite field and a click target, so one lookup is cast to
    // LinearLayout and also receives the listener.
    view = Utils.findRequiredView(source, R.id.add_confirm_site, "field 'confirmSite' and method 'onViewClicked'");
    target.confirmSite = Utils.castView(view, R.id.add_confirm_site, "field 'confirmSite'", LinearLayout.class);
    view2131296292 = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderAddress = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'orderAddress'", TextView.class);
    // oreder_pay is likewise both the orderPay field and the pay button; the id spelling must
    // match the layout and the @OnClick list.
    view = Utils.findRequiredView(source, R.id.oreder_pay, "field 'orderPay' and method 'onViewClicked'");
    target.orderPay = Utils.castView(view, R.id.oreder_pay, "field 'orderPay'", TextView.class);
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four ids are click targets only and have no field.
    view = Utils.findRequiredView(source, R.id.fl_confirm_left, "method 'onViewClicked'");
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_change, "method 'onViewClicked'");
    view2131297410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfb, "method 'onViewClicked'");
    view2131296966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vx, "method 'onViewClicked'");
    view2131296959 = view;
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
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivConfirmZfb = null;
    target.ivConfirmVx = null;
    target.confirmOrder = null;
    target.confirmPrice = null;
    target.confirmAmount = null;
    target.freight = null;
    target.confirmCover = null;
    target.llOrderAddress = null;
    target.orderName = null;
    target.orderCall = null;
    target.confirmSite = null;
    target.orderAddress = null;
    target.orderPay = null;

    // Each listener is removed before its reference is dropped, so these views stop calling into a
    // finished activity.
    view2131296292.setOnClickListener(null);
    view2131296292 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131297410.setOnClickListener(null);
    view2131297410 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;

    // The target is cleared last; this is what makes a second unbind throw.
    this.target = null;
  }
}
