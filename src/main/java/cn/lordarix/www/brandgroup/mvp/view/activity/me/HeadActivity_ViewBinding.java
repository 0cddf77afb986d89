/*
 * Connects a HeadActivity to its layout. The constructor looks up seven views by resource id and
 * stores two of them in the activity's ischange and meHead fields. It gives six of them a click
 * listener that forwards to the single onViewClicked method, which gets the clicked view and can
 * switch on its id. Each clickable view is also kept in a private field so that unbind can detach
 * its listener later. Binding must run on the UI thread once the layout exists, and unbind may run
 * only once.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class HeadActivity_ViewBinding<T extends HeadActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats null as the sign that the bindings
   * were already released.
   */
  protected T target;

  /**
   * Holds the ischange view only so unbind can remove its listener; each View field below does the
   * same for one other clickable view.
   */
  private View view2131296581;

  private View view2131296880;

  private View view2131296358;

  private View view2131296540;

  private View view2131296538;

  private View view2131296539;

  @UiThread
  public HeadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView throws an exception that quotes the
    // description string, so a missing view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.ischange, "field 'ischange' and method 'onViewClicked'");
    target.ischange = Utils.castView(view, R.id.ischange, "field 'ischange'", RelativeLayout.class);
    view2131296581 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // meHead is only stored and gets no listener, so it needs no private field for unbind.
    target.meHead = Utils.findRequiredViewAsType(source, R.id.me_head, "field 'meHead'", ImageView.class);
    // From here on the views are bound only for clicks; the activity has no field for them, and
    // this binding keeps the only reference.
    view = Utils.findRequiredView(source, R.id.return_head, "method 'onViewClicked'");
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_head, "method 'onViewClicked'");
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_picture, "method 'onViewClicked'");
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_album, "method 'onViewClicked'");
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_cancel, "method 'onViewClicked'");
    view2131296539 = view;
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
    // this.target is nulled at the end of unbind, so a repeat call fails here instead of calling
    // setOnClickListener on fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to views of the released layout.
    target.ischange = null;
    target.meHead = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;

    this.target = null;
  }
}
