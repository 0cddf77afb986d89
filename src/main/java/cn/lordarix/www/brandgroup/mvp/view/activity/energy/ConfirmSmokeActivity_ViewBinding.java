/*
 * Binds ConfirmSmokeActivity's annotated fields and its single click handler to the views under a
 * given root, and undoes that in unbind. The constructor fills 13 view fields and attaches a
 * debouncing listener to 7 views, all of which call onViewClicked, which then branches on the view
 * id. Four views (reduce, plus, et_number, add_smoke_site) are both fields and click sources, so
 * each is looked up once and then cast. The other three are click sources only. The listener views
 * are kept in private fields so unbind can detach them, and unbind may run only once.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.energy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class ConfirmSmokeActivity_ViewBinding<T extends ConfirmSmokeActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields holds one clicked view until unbind removes its listener. There is one
   * field per view in the click list.
   */
  private View view2131297411;

  private View view2131296516;

  private View view2131296878;

  private View view2131296863;

  private View view2131296453;

  private View view2131296373;

  private View view2131296293;

  /**
   * Every lookup below throws if its id is missing from source, so the layout must contain each id
   * named here.
   */
  @UiThread
  public ConfirmSmokeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is found once and then cast, so the field and
    // the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.reduce, "field 'reduce' and method 'onViewClicked'");
    target.reduce = Utils.castView(view, R.id.reduce, "field 'reduce'", TextView.class);
    view2131296878 = view;
    // The listener forwards to onViewClicked. Its debouncing base class ignores a click that
    // arrives before the re-enable it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus, "field 'plus' and method 'onViewClicked'");
    target.plus = Utils.castView(view, R.id.plus, "field 'plus'", TextView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_number also gets a click listener, which onViewClicked uses to show the cursor.
    view = Utils.findRequiredView(source, R.id.et_number, "field 'etNumber' and method 'onViewClicked'");
    target.etNumber = Utils.castView(view, R.id.et_number, "field 'etNumber'", EditText.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and type-checked in one step.
    target.tv_allowBuy = Utils.findRequiredViewAsType(source, R.id.tv_allowBuy, "field 'tv_allowBuy'", TextView.class);
    target.smokeCover = Utils.findRequiredViewAsType(source, R.id.smoke_cover1, "field 'smokeCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_smoke_site, "field 'add_smoke_site' and method 'onViewClicked'");
    target.add_smoke_site = Utils.castView(view, R.id.add_smoke_site, "field 'add_smoke_site'", LinearLayout.class);
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smoke_address_order = Utils.findRequiredViewAsType(source, R.id.smoke_address_order, "field 'smoke_address_order'", LinearLayout.class);
    target.confirm_order_name = Utils.findRequiredViewAsType(source, R.id.confirm_order_name, "field 'confirm_order_name'", TextView.class);
    target.confirm_order_call = Utils.findRequiredViewAsType(source, R.id.confirm_order_call, "field 'confirm_order_call'", TextView.class);
    target.confirm_order_address = Utils.findRequiredViewAsType(source, R.id.confirm_order_address, "field 'confirm_order_address'", TextView.class);
    target.tv_groupname = Utils.findRequiredViewAsType(source, R.id.tv_groupname, "field 'tv_groupname'", TextView.class);
    target.tv_confirm_price = Utils.findRequiredViewAsType(source, R.id.tv_confirm_price, "field 'tv_confirm_price'", TextView.class);
    target.surplus = Utils.findRequiredViewAsType(source, R.id.surplus, "field 'surplus'", TextView.class);
    // The last three ids have no field and are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.tv_confirm_change_address, "method 'onViewClicked'");
    view2131297411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_under_smoke_left, "method 'onViewClicked'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This click starts the order request.
    view = Utils.findRequiredView(source, R.id.commit_energy, "method 'onViewClicked'");
    view2131296373 = view;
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
    // target is set to null at the end, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fields drops the activity's references to the views.
    target.reduce = null;
    target.plus = null;
    target.etNumber = null;
    target.tv_allowBuy = null;
    target.smokeCover = null;
    target.add_smoke_site = null;
    target.smoke_address_order = null;
    target.confirm_order_name = null;
    target.confirm_order_call = null;
    target.confirm_order_address = null;
    target.tv_groupname = null;
    target.tv_confirm_price = null;
    target.surplus = null;

    // Each stored listener view is detached and released, in the same order the constructor
    // attached them.
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
    view2131297411.setOnClickListener(null);
    view2131297411 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;

    this.target = null;
  }
}
