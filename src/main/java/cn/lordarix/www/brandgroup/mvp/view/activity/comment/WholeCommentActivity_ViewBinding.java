/*
 * Wires the comment screen's views into a WholeCommentActivity and routes clicks to it. The
 * constructor looks up each required view in the source hierarchy and stores it in the activity's
 * fields. Three tabs and the fl_comment_left view get debounced listeners that all call the same
 * onViewClicked, so that method must tell them apart by view id. unbind undoes all of this and may
 * be called only once per binding.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.comment;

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

public class WholeCommentActivity_ViewBinding<T extends WholeCommentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener after the matching target field has already been set to
   * null.
   */
  private View tvCommentWholeView;

  private View tvCommentPraiseView;

  private View tvCommentHaveViewView;

  /**
   * fl_comment_left is bound only for clicks and has no field on the activity, so this is the only
   * reference unbind has to it.
   */
  private View flCommentLeftView;

  @UiThread
  public WholeCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception that findRequiredView throws when the id is
    // missing from the layout, which points straight to the broken field or method.
    view = Utils.findRequiredView(source, R.id.tv_comment_whole, "field 'tvCommentWhole' and method 'onViewClicked'");
    target.tvCommentWhole = Utils.castView(view, R.id.tv_comment_whole, "field 'tvCommentWhole'", TextView.class);
    tvCommentWholeView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_praise, "field 'tvCommentPraise' and method 'onViewClicked'");
    target.tvCommentPraise = Utils.castView(view, R.id.tv_comment_praise, "field 'tvCommentPraise'", TextView.class);
    tvCommentPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_have_view, "field 'tvCommentHaveView' and method 'onViewClicked'");
    target.tvCommentHaveView = Utils.castView(view, R.id.tv_comment_have_view, "field 'tvCommentHaveView'", TextView.class);
    tvCommentHaveViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views need no listener, so lookup and type check happen in one call, which throws if
    // the view is absent or has another class.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.blComment = Utils.findRequiredViewAsType(source, R.id.bl_comment, "field 'blComment'", BounceLayout.class);
    target.flComment = Utils.findRequiredViewAsType(source, R.id.fl_comment, "field 'flComment'", FrameLayout.class);
    target.tv_comw = Utils.findRequiredViewAsType(source, R.id.tv_comw, "field 'tv_comw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_comment_left, "method 'onViewClicked'");
    flCommentLeftView = view;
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
    // Because this.target is set to null at the end, a second call to unbind fails here instead of
    // dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCommentWhole = null;
    target.tvCommentPraise = null;
    target.tvCommentHaveView = null;
    target.rvComment = null;
    target.blComment = null;
    target.flComment = null;
    target.tv_comw = null;

    // Listeners are removed before the references are dropped so the views no longer hold
    // anonymous classes that capture the activity.
    tvCommentWholeView.setOnClickListener(null);
    tvCommentWholeView = null;

    tvCommentPraiseView.setOnClickListener(null);
    tvCommentPraiseView = null;

    tvCommentHaveViewView.setOnClickListener(null);
    tvCommentHaveViewView = null;

    flCommentLeftView.setOnClickListener(null);
    flCommentLeftView = null;

    this.target = null;
  }
}
