/*
 * Binds DetailsPeopleActivity's list, BounceLayout and its FrameLayout container, and sends taps
 * on fl_left to onViewClicked through a debounced listener. unbind clears those fields and the
 * listener. Calling it a second time throws because the target has already been cleared.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;

public class DetailsPeopleActivity_ViewBinding<T extends DetailsPeopleActivity> implements Unbinder {
  protected T target;

  /**
   * fl_left is bound only for its click, so this field is the one reference unbind can use to
   * detach the listener.
   */
  private View flLeftView;

  @UiThread
  public DetailsPeopleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has a different class.
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rv_details_people, "field 'rvPeople'", RecyclerView.class);
    target.peopleBl = Utils.findRequiredViewAsType(source, R.id.people_bl, "field 'peopleBl'", BounceLayout.class);
    target.peopleFl = Utils.findRequiredViewAsType(source, R.id.people_fl, "field 'peopleFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_left, "method 'onViewClicked'");
    flLeftView = view;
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

    target.rvPeople = null;
    // Clearing peopleBl here is why the activity's response callbacks check it for null before
    // use.
    target.peopleBl = null;
    target.peopleFl = null;

    flLeftView.setOnClickListener(null);
    flLeftView = null;

    this.target = null;
  }
}
