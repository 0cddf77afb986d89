/*
 * Connects an EnergyNewsActivity to its inflated layout. The constructor looks up twelve typed
 * views and writes them into the activity's fields, then puts a click listener on eight views, and
 * every listener forwards to the activity's single onViewClicked method. Each view that gets a
 * listener is also kept in a private field, so that unbind can detach it later. unbind must come
 * after the constructor and must run only once: it clears the activity's fields, removes every
 * listener and drops the target, and a second call throws.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.energy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class EnergyNewsActivity_ViewBinding<T extends EnergyNewsActivity> implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind resets it to null, and a null
   * value is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each private View field here holds one clicked view. These fields are read only by unbind,
   * which uses them to remove the listeners.
   */
  private View view2131296441;

  private View view2131296999;

  private View view2131296437;

  private View view2131296918;

  private View view2131296893;

  private View view2131296639;

  private View view2131296902;

  private View view2131296890;

  /**
   * Must run on the main thread, because it reads the view tree and installs listeners. The target
   * parameter is final because every anonymous listener below captures it.
   */
  @UiThread
  public EnergyNewsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in the error message. A layout that lacks
    // any of these ids therefore fails here, not later on a null field.
    target.detailsBanner = Utils.findRequiredViewAsType(source, R.id.details_banner, "field 'detailsBanner'", Banner.class);
    target.energySv = Utils.findRequiredViewAsType(source, R.id.energy_sv, "field 'energySv'", NestedScrollView.class);
    target.rv_energy_people = Utils.findRequiredViewAsType(source, R.id.rv_energy_people, "field 'rv_energy_people'", RecyclerView.class);
    target.newsEnergyRefresh = Utils.findRequiredViewAsType(source, R.id.news_energy_refresh, "field 'newsEnergyRefresh'", SmartRefreshLayout.class);
    target.tvEnergyName = Utils.findRequiredViewAsType(source, R.id.tv_energy_name, "field 'tvEnergyName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.energy_price = Utils.findRequiredViewAsType(source, R.id.energy_price, "field 'energy_price'", TextView.class);
    target.tv_details_energy = Utils.findRequiredViewAsType(source, R.id.tv_details_energy, "field 'tv_details_energy'", TextView.class);
    target.energy_pbv = Utils.findRequiredViewAsType(source, R.id.energy_pbv, "field 'energy_pbv'", ProgressBarView.class);
    target.energy_already = Utils.findRequiredViewAsType(source, R.id.energy_already, "field 'energy_already'", TextView.class);
    target.energy_surplus = Utils.findRequiredViewAsType(source, R.id.energy_surplus, "field 'energy_surplus'", TextView.class);
    // energy_rob is both a field and a click target. It is found once as a plain View for the
    // listener, and castView then checks it is a TextView and stores it in the activity.
    view = Utils.findRequiredView(source, R.id.energy_rob, "field 'energy_rob' and method 'onViewClicked'");
    target.energy_rob = Utils.castView(view, R.id.energy_rob, "field 'energy_rob'", TextView.class);
    view2131296441 = view;
    // The debouncing listener drops a click that arrives before it re-enables on the next
    // main-thread message, so a quick double tap calls onViewClicked once. All eight views pass
    // their own View to the same handler, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the six after it are bound for clicks only. The activity has no field for
    // them, so they are looked up with findRequiredView and kept only in this class.
    view = Utils.findRequiredView(source, R.id.rv_return_energy, "method 'onViewClicked'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.energy_activity, "method 'onViewClicked'");
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_iv_news, "method 'onViewClicked'");
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_before, "method 'onViewClicked'");
    view2131296893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_energy_evaluate, "method 'onViewClicked'");
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl__energy_help, "method 'onViewClicked'");
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_s_energy, "method 'onViewClicked'");
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super. target is read first, so a repeated call throws
   * before any field is touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling these fields stops the activity from holding the old view tree after unbinding.
    target.detailsBanner = null;
    target.energySv = null;
    target.rv_energy_people = null;
    target.newsEnergyRefresh = null;
    target.tvEnergyName = null;
    target.tvCreateTime = null;
    target.energy_price = null;
    target.tv_details_energy = null;
    target.energy_pbv = null;
    target.energy_already = null;
    target.energy_surplus = null;
    target.energy_rob = null;

    // Each listener captures target. Removing it means a view that outlives this binding no longer
    // keeps the activity reachable, and a late click cannot reach onViewClicked.
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;

    this.target = null;
  }
}
