/*
 * Binds the search screen's views to fields of a SearchActivity and sends clicks on five views to
 * its single onViewClicked handler, then undoes both in unbind. The constructor looks up each view
 * under the given root and stores the cast view in the target's field. For each clickable view it
 * also keeps the raw view in a private field, so unbind can detach the listener later. unbind
 * works once after construction; a second call throws.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.utils.HotRecommendViewGroup;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null here is how unbind detects
   * that it has already run.
   */
  protected T target;

  /**
   * These keep the clicked views so unbind can remove their listeners. For fl_seat_left,
   * start_search and fl_delete this is the only reference, since the target has no field for them.
   */
  private View searchContentClick;
  private View historyTagsClick;
  private View flSeatLeftClick;
  private View startSearchClick;
  private View flDeleteClick;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, with the description naming the
    // field and method. The layout must therefore contain every id bound here.
    view = Utils.findRequiredView(source, R.id.search_content, "field 'searchContent' and method 'onViewClicked'");
    target.searchContent = Utils.castView(view, R.id.search_content, "field 'searchContent'", EditText.class);
    searchContentClick = view;
    // Each debouncing listener captures target, so the activity stays reachable from the view
    // until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.grvg_test, "field 'historyTags' and method 'onViewClicked'");
    target.historyTags = Utils.castView(view, R.id.grvg_test, "field 'historyTags'", HotRecommendViewGroup.class);
    historyTagsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_annals = Utils.findRequiredViewAsType(source, R.id.rl_annals, "field 'rl_annals'", RelativeLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.blSearch = Utils.findRequiredViewAsType(source, R.id.bl_search, "field 'blSearch'", BounceLayout.class);
    target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    // These three views are bound for clicks only and have no field on the target.
    view = Utils.findRequiredView(source, R.id.fl_seat_left, "method 'onViewClicked'");
    flSeatLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_search, "method 'onViewClicked'");
    startSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_delete, "method 'onViewClicked'");
    flDeleteClick = view;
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
    // Guards against a second unbind, which would otherwise fail with a NullPointerException on
    // the already-cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchContent = null;
    target.historyTags = null;
    target.rl_annals = null;
    target.rvSearch = null;
    target.blSearch = null;
    target.flSearch = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // calling into a released target.
    searchContentClick.setOnClickListener(null);
    searchContentClick = null;
    historyTagsClick.setOnClickListener(null);
    historyTagsClick = null;
    flSeatLeftClick.setOnClickListener(null);
    flSeatLeftClick = null;
    startSearchClick.setOnClickListener(null);
    startSearchClick = null;
    flDeleteClick.setOnClickListener(null);
    flDeleteClick = null;

    this.target = null;
  }
}
