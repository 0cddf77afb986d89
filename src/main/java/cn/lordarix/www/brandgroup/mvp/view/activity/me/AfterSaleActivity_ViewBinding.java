/*
 * Binds an AfterSaleActivity to its views. The constructor finds four required views in source
 * (the list, the bounce layout, its frame and the empty-page text) and writes them into the
 * activity, and it gives after_left a debouncing listener that calls onViewClicked. unbind undoes
 * this in one call, and nulling afterBl is what the activity's null checks detect.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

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

public class AfterSaleActivity_ViewBinding<T extends AfterSaleActivity> implements Unbinder {
  protected T target;

  private View view2131296301;

  @UiThread
  public AfterSaleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.afterRv = Utils.findRequiredViewAsType(source, R.id.after_rv, "field 'afterRv'", RecyclerView.class);
    target.afterBl = Utils.findRequiredViewAsType(source, R.id.after_bl, "field 'afterBl'", BounceLayout.class);
    target.afterFl = Utils.findRequiredViewAsType(source, R.id.after_fl, "field 'afterFl'", FrameLayout.class);
    target.tv_no_page = Utils.findRequiredViewAsType(source, R.id.tv_no_page, "field 'tv_no_page'", TextView.class);
    view = Utils.findRequiredView(source, R.id.after_left, "method 'onViewClicked'");
    view2131296301 = view;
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
    // Guards against a second unbind; once target is null, the fields have already been reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.afterRv = null;
    target.afterBl = null;
    target.afterFl = null;
    target.tv_no_page = null;

    // Detaching the listener stops a later click from reaching an activity whose fields are
    // already null.
    view2131296301.setOnClickListener(null);
    view2131296301 = null;

    this.target = null;
  }
}
