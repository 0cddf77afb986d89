/*
 * Connects a MarketDetailsActivity to its inflated layout. The constructor looks up each required
 * view by resource id and stores it in the activity's matching field. It also hooks 28 clickable
 * views to the activity's single onViewClicked(View) handler, which must tell them apart by view
 * id. Those clickable views are kept in private fields so unbind() can later detach their
 * listeners. Construction throws IllegalStateException if an id is missing or a view has the wrong
 * class, and unbind() may run only once, after which the activity's bound fields are null.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;
import cn.lordarix.www.brandgroup.utils.RoundImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

/**
 * The type parameter lets a subclass of MarketDetailsActivity reuse this binding. target holds the
 * activity from construction until unbind(), and its null value afterwards is the only signal that
 * the bindings are gone.
 */
public class MarketDetailsActivity_ViewBinding<T extends MarketDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field below keeps one view that got a click listener, so unbind() can still
   * reach it after the activity's own fields are nulled.
   */
  private View rlEvView;

  private View zeroView;

  private View flParameterView;

  private View flServiceView;

  private View flPricesView;

  private View flRuleView;

  private View flGuaranteeView;

  private View robView;

  private View rlPartakeUserView;

  private View rlPriceView;

  private View rvReturnView;

  private View rlNewsView;

  private View rvShareView;

  private View rlHelpView;

  private View tvGuaranteeView;

  private View llQualityGoodsView;

  private View tvPricesView;

  private View rlRuleView;

  private View tvRuleView;

  private View rlServiceView;

  private View tvServiceView;

  private View tvParameterView;

  private View rlParameterView;

  private View llPricesView;

  private View llGuaranteeView;

  private View llRuleView;

  private View llServiceView;

  private View llParameterView;

  /**
   * Must run on the main thread after source holds the inflated layout. Binding happens in one
   * pass: if a lookup throws partway, the activity fields already set stay assigned and no
   * Unbinder object exists to clear them.
   */
  @UiThread
  public MarketDetailsActivity_ViewBinding(final T target, View source) {
    // Stored before any lookup so every click listener below can forward to the same activity
    // through the captured final parameter.
    this.target = target;

    // Reused for each clickable view: the plain View is fetched first, then cast, so the listener
    // and the typed field refer to the same object.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent from source or the view is not of the given class, so a bound field is
    // never left null after a successful constructor.
    target.txWeb = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'txWeb'", WebView.class);
    target.detailsBanner = Utils.findRequiredViewAsType(source, R.id.details_banner, "field 'detailsBanner'", Banner.class);
    target.parameterRV = Utils.findRequiredViewAsType(source, R.id.parameter_rv, "field 'parameterRV'", RecyclerView.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.ivEv = Utils.findRequiredViewAsType(source, R.id.iv_ev, "field 'ivEv'", ImageView.class);
    target.tvEv = Utils.findRequiredViewAsType(source, R.id.tv_ev, "field 'tvEv'", TextView.class);
    // The description names both the field and the click method, so a failed lookup reports every
    // binding that needed this view.
    view = Utils.findRequiredView(source, R.id.rl_ev, "field 'rlEv' and method 'onViewClicked'");
    // castView checks the class separately from the lookup, so a RelativeLayout id pointing at
    // another widget type fails here with the field name in the message.
    target.rlEv = Utils.castView(view, R.id.rl_ev, "field 'rlEv'", RelativeLayout.class);
    // Kept here because unbind() nulls target.rlEv before it detaches listeners and needs another
    // path to this view.
    rlEvView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread runs the
    // re-enable task posted after the previous click. The flag is shared by all such listeners, so
    // two taps on different views in the same frame deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked must branch on p0.getId() to tell the 28 click
        // sources apart.
        target.onViewClicked(p0);
      }
    });
    target.evOne = Utils.findRequiredViewAsType(source, R.id.ev_one, "field 'evOne'", RoundImageView.class);
    target.evUserOne = Utils.findRequiredViewAsType(source, R.id.ev_user_one, "field 'evUserOne'", TextView.class);
    target.tvEvOne = Utils.findRequiredViewAsType(source, R.id.tv_ev_one, "field 'tvEvOne'", TextView.class);
    target.evTow = Utils.findRequiredViewAsType(source, R.id.ev_tow, "field 'evTow'", RoundImageView.class);
    target.evUserTow = Utils.findRequiredViewAsType(source, R.id.ev_user_tow, "field 'evUserTow'", TextView.class);
    target.tvEvTow = Utils.findRequiredViewAsType(source, R.id.tv_ev_tow, "field 'tvEvTow'", TextView.class);
    // The id is "zero" and the field is a TextView, and it is bound the same way as rl_ev: cast,
    // stored, remembered for unbind, and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.zero, "field 'zero' and method 'onViewClicked'");
    target.zero = Utils.castView(view, R.id.zero, "field 'zero'", TextView.class);
    zeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    // The refresh layout and the scroll view are bound for the activity's own use and get no
    // listener here, so unbind() only nulls their fields.
    target.marketRefresh = Utils.findRequiredViewAsType(source, R.id.market_refresh, "field 'marketRefresh'", SmartRefreshLayout.class);
    target.detailsSv = Utils.findRequiredViewAsType(source, R.id.details_sv, "field 'detailsSv'", NestedScrollView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_tow = Utils.findRequiredViewAsType(source, R.id.tv_tow, "field 'tv_tow'", TextView.class);
    target.tv_one1 = Utils.findRequiredViewAsType(source, R.id.tv_one1, "field 'tv_one1'", TextView.class);
    target.tv_tow1 = Utils.findRequiredViewAsType(source, R.id.tv_tow1, "field 'tv_tow1'", TextView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    // The five FrameLayout blocks from here (parameter, service, prices, rule, guarantee) all
    // reach the same handler, and only their ids distinguish them.
    view = Utils.findRequiredView(source, R.id.fl_parameter, "field 'fl_parameter' and method 'onViewClicked'");
    target.fl_parameter = Utils.castView(view, R.id.fl_parameter, "field 'fl_parameter'", FrameLayout.class);
    flParameterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_service, "field 'fl_service' and method 'onViewClicked'");
    target.fl_service = Utils.castView(view, R.id.fl_service, "field 'fl_service'", FrameLayout.class);
    flServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_prices, "field 'fl_prices' and method 'onViewClicked'");
    target.fl_prices = Utils.castView(view, R.id.fl_prices, "field 'fl_prices'", FrameLayout.class);
    flPricesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_rule, "field 'fl_rule' and method 'onViewClicked'");
    target.fl_rule = Utils.castView(view, R.id.fl_rule, "field 'fl_rule'", FrameLayout.class);
    flRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_guarantee, "field 'fl_guarantee' and method 'onViewClicked'");
    target.fl_guarantee = Utils.castView(view, R.id.fl_guarantee, "field 'fl_guarantee'", FrameLayout.class);
    flGuaranteeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.details_price, "field 'price'", TextView.class);
    // detailsPBV is bound to the project's own ProgressBarView class. A layout using a different
    // view class for details_pbv would fail the type check at this line.
    target.detailsPBV = Utils.findRequiredViewAsType(source, R.id.details_pbv, "field 'detailsPBV'", ProgressBarView.class);
    target.already = Utils.findRequiredViewAsType(source, R.id.details_already, "field 'already'", TextView.class);
    target.surplus = Utils.findRequiredViewAsType(source, R.id.details_surplus, "field 'surplus'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    // The field is named rob while the id is details_rob. The R.id argument decides which view is
    // found, and the quoted name only appears in error text.
    view = Utils.findRequiredView(source, R.id.details_rob, "field 'rob' and method 'onViewClicked'");
    target.rob = Utils.castView(view, R.id.details_rob, "field 'rob'", TextView.class);
    robView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_ev_one = Utils.findRequiredViewAsType(source, R.id.rl_ev_one, "field 'rl_ev_one'", RelativeLayout.class);
    // rvOtherP and parameterRV are bound without adapters or layout managers, so the activity must
    // configure both before they show anything.
    target.rvOtherP = Utils.findRequiredViewAsType(source, R.id.rv_other_p, "field 'rvOtherP'", RecyclerView.class);
    target.llAddUser = Utils.findRequiredViewAsType(source, R.id.ll_add_user, "field 'llAddUser'", LinearLayout.class);
    target.llAllPrice = Utils.findRequiredViewAsType(source, R.id.ll_all_price, "field 'llAllPrice'", LinearLayout.class);
    // rl_partake_user and rl_price are the last views that get both an activity field and a click
    // listener. The views after them get only a listener.
    view = Utils.findRequiredView(source, R.id.rl_partake_user, "field 'rl_partake_user' and method 'onViewClicked'");
    target.rl_partake_user = Utils.castView(view, R.id.rl_partake_user, "field 'rl_partake_user'", RelativeLayout.class);
    rlPartakeUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rl_price' and method 'onViewClicked'");
    target.rl_price = Utils.castView(view, R.id.rl_price, "field 'rl_price'", RelativeLayout.class);
    rlPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // praise_count and the time views through seconds are display-only, so the activity writes
    // into them and no click reaches the handler from them.
    target.praise_count = Utils.findRequiredViewAsType(source, R.id.praise_count, "field 'praise_count'", TextView.class);
    target.rl_ev_tow = Utils.findRequiredViewAsType(source, R.id.rl_ev_tow, "field 'rl_ev_tow'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
    target.hours = Utils.findRequiredViewAsType(source, R.id.hours, "field 'hours'", TextView.class);
    target.minutes = Utils.findRequiredViewAsType(source, R.id.minutes, "field 'minutes'", TextView.class);
    target.seconds = Utils.findRequiredViewAsType(source, R.id.seconds, "field 'seconds'", TextView.class);
    // From here on, views are found only to receive clicks. The activity has no field for them, so
    // each private field is the sole reference this binding keeps for unbind().
    view = Utils.findRequiredView(source, R.id.rv_return, "method 'onViewClicked'");
    rvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_news, "method 'onViewClicked'");
    rlNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_share, "method 'onViewClicked'");
    rvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help, "method 'onViewClicked'");
    rlHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_guarantee, ll_guarantee and fl_guarantee are three distinct ids wired to the same
    // handler, so a case in onViewClicked written for one id does not cover the other two.
    view = Utils.findRequiredView(source, R.id.tv_guarantee, "method 'onViewClicked'");
    tvGuaranteeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quality_goods, "method 'onViewClicked'");
    llQualityGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_prices, ll_prices and fl_prices follow the same three-id pattern as guarantee. The rule,
    // service and parameter groups do the same with rl_, tv_, ll_ and fl_ variants.
    view = Utils.findRequiredView(source, R.id.tv_prices, "method 'onViewClicked'");
    tvPricesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rule, "method 'onViewClicked'");
    rlRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onViewClicked'");
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parameter, "method 'onViewClicked'");
    tvParameterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_parameter, "method 'onViewClicked'");
    rlParameterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prices, "method 'onViewClicked'");
    llPricesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guarantee, "method 'onViewClicked'");
    llGuaranteeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rule, "method 'onViewClicked'");
    llRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_parameter is the last of the 28 listeners. Adding a clickable view means adding a private
    // field here and a matching removal in unbind().
    view = Utils.findRequiredView(source, R.id.ll_parameter, "method 'onViewClicked'");
    llParameterView = view;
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
    // A second call finds target null and throws here, before it would dereference already-nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each activity field the constructor assigned, in the same order. Activity code that
    // runs after unbind and reads these fields gets null.
    target.txWeb = null;
    target.detailsBanner = null;
    target.parameterRV = null;
    target.tvKey = null;
    target.ivEv = null;
    target.tvEv = null;
    target.rlEv = null;
    target.evOne = null;
    target.evUserOne = null;
    target.tvEvOne = null;
    target.evTow = null;
    target.evUserTow = null;
    target.tvEvTow = null;
    target.zero = null;
    target.tv_four = null;
    target.marketRefresh = null;
    target.detailsSv = null;
    target.tv_one = null;
    target.tv_tow = null;
    target.tv_one1 = null;
    target.tv_tow1 = null;
    target.brandName = null;
    target.fl_parameter = null;
    target.fl_service = null;
    target.fl_prices = null;
    target.fl_rule = null;
    target.fl_guarantee = null;
    target.tvGoodName = null;
    target.price = null;
    target.detailsPBV = null;
    target.already = null;
    target.surplus = null;
    target.tvDetails = null;
    target.rob = null;
    target.rl_ev_one = null;
    target.rvOtherP = null;
    target.llAddUser = null;
    target.llAllPrice = null;
    target.rl_partake_user = null;
    target.rl_price = null;
    target.praise_count = null;
    target.rl_ev_tow = null;
    target.tvTime = null;
    target.llTime = null;
    target.days = null;
    target.hours = null;
    target.minutes = null;
    target.seconds = null;

    // Listener removal relies on the private references: ten of these views' activity fields were
    // nulled just above, and the other eighteen never had one.
    rlEvView.setOnClickListener(null);
    rlEvView = null;
    zeroView.setOnClickListener(null);
    zeroView = null;
    flParameterView.setOnClickListener(null);
    flParameterView = null;
    flServiceView.setOnClickListener(null);
    flServiceView = null;
    flPricesView.setOnClickListener(null);
    flPricesView = null;
    flRuleView.setOnClickListener(null);
    flRuleView = null;
    flGuaranteeView.setOnClickListener(null);
    flGuaranteeView = null;
    robView.setOnClickListener(null);
    robView = null;
    rlPartakeUserView.setOnClickListener(null);
    rlPartakeUserView = null;
    rlPriceView.setOnClickListener(null);
    rlPriceView = null;
    rvReturnView.setOnClickListener(null);
    rvReturnView = null;
    rlNewsView.setOnClickListener(null);
    rlNewsView = null;
    rvShareView.setOnClickListener(null);
    rvShareView = null;
    rlHelpView.setOnClickListener(null);
    rlHelpView = null;
    tvGuaranteeView.setOnClickListener(null);
    tvGuaranteeView = null;
    llQualityGoodsView.setOnClickListener(null);
    llQualityGoodsView = null;
    tvPricesView.setOnClickListener(null);
    tvPricesView = null;
    rlRuleView.setOnClickListener(null);
    rlRuleView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvParameterView.setOnClickListener(null);
    tvParameterView = null;
    rlParameterView.setOnClickListener(null);
    rlParameterView = null;
    llPricesView.setOnClickListener(null);
    llPricesView = null;
    llGuaranteeView.setOnClickListener(null);
    llGuaranteeView = null;
    llRuleView.setOnClickListener(null);
    llRuleView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llParameterView.setOnClickListener(null);
    llParameterView = null;

    // Cleared last, so the guard above keeps reporting "bound" until every field and listener has
    // been released.
    this.target = null;
  }
}
