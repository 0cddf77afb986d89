/*
 * Connects MarketFragmentNew's view fields to the views with matching ids under a root view and
 * routes taps on six of them to its onViewClicked. The constructor fills every field and keeps
 * each clickable view in a private field. unbind uses those fields to remove the listeners, nulls
 * the fragment's view fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package cn.lordarix.www.brandgroup.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.utils.down_refresh.BounceLayout;

public class MarketFragmentNew_ViewBinding<T extends MarketFragmentNew> implements Unbinder {
    /**
     * Fragment whose fields are filled. It is null after unbind, which is how a repeat call is
     * detected.
     */
    protected T target;

    /**
     * Each held view is one that received a click listener, kept only so unbind can remove that
     * listener.
     */
    private View view2131296572;

    private View view2131296684;

    private View view2131296713;

    private View view2131296723;

    private View view2131296758;

    private View view2131297446;

    /**
     * Must run on the main thread. If a required id is absent under source, or the view has the
     * wrong class, the ButterKnife lookup throws IllegalStateException with the quoted field
     * description in its message.
     */
    @UiThread
    public MarketFragmentNew_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up untyped first so that one reference can
        // be cast into the field and also held for unbind.
        View view;
        target.newMarketRv = Utils.findRequiredViewAsType(source, R.id.new_market_rv, "field 'newMarketRv'", RecyclerView.class);
        target.newMarketBl = Utils.findRequiredViewAsType(source, R.id.new_market_bl, "field 'newMarketBl'", BounceLayout.class);
        target.newMarketFl = Utils.findRequiredViewAsType(source, R.id.new_market_fl, "field 'newMarketFl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.market_iv_search, "field 'marketIvSearch' and method 'onViewClicked'");
        target.marketIvSearch = Utils.castView(view, R.id.market_iv_search, "field 'marketIvSearch'", ImageView.class);
        view2131296758 = view;
        // A DebouncingOnClickListener drops a click that arrives too soon after another debounced
        // click, so a fast double tap reaches onViewClicked once. target is final so the listener
        // can call it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields without a click handler, such as this one, are bound by type only and get no held
        // reference.
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.m_search, "field 'mSearch'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.invitation, "field 'invitation' and method 'onViewClicked'");
        target.invitation = Utils.castView(view, R.id.invitation, "field 'invitation'", ImageView.class);
        view2131296572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_init, "field 'tvInit' and method 'onViewClicked'");
        target.tvInit = Utils.castView(view, R.id.tv_init, "field 'tvInit'", TextView.class);
        view2131297446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPopularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
        target.ivPopularity = Utils.findRequiredViewAsType(source, R.id.iv_popularity, "field 'ivPopularity'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_popularity, "field 'llPopularity' and method 'onViewClicked'");
        target.llPopularity = Utils.castView(view, R.id.ll_popularity, "field 'llPopularity'", LinearLayout.class);
        view2131296713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSurplus1 = Utils.findRequiredViewAsType(source, R.id.tv_surplus1, "field 'tvSurplus1'", TextView.class);
        target.ivSurplus = Utils.findRequiredViewAsType(source, R.id.iv_surplus, "field 'ivSurplus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_surplus, "field 'llSurplus' and method 'onViewClicked'");
        target.llSurplus = Utils.castView(view, R.id.ll_surplus, "field 'llSurplus'", LinearLayout.class);
        view2131296723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.idText = Utils.findRequiredViewAsType(source, R.id.id_text, "field 'idText'", TextView.class);
        target.headScreen = Utils.findRequiredViewAsType(source, R.id.head_screen, "field 'headScreen'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_classify, "field 'llClassify' and method 'onViewClicked'");
        target.llClassify = Utils.castView(view, R.id.ll_classify, "field 'llClassify'", LinearLayout.class);
        view2131296684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Any subclass overriding unbind has to call this version.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a second call fails here
        // before changing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // From here on the fragment's view fields are null, so any of its code that runs later
        // sees null views, as the newMarketBl checks there allow for.
        target.newMarketRv = null;
        target.newMarketBl = null;
        target.newMarketFl = null;
        target.marketIvSearch = null;
        target.mSearch = null;
        target.invitation = null;
        target.tvInit = null;
        target.tvPopularity = null;
        target.ivPopularity = null;
        target.llPopularity = null;
        target.tvSurplus1 = null;
        target.ivSurplus = null;
        target.llSurplus = null;
        target.idText = null;
        target.headScreen = null;
        target.llClassify = null;

        // Listeners are removed from the held views so they no longer call into the fragment, and
        // then the references are dropped.
        view2131296758.setOnClickListener(null);
        view2131296758 = null;

        view2131296572.setOnClickListener(null);
        view2131296572 = null;

        view2131297446.setOnClickListener(null);
        view2131297446 = null;

        view2131296713.setOnClickListener(null);
        view2131296713 = null;

        view2131296723.setOnClickListener(null);
        view2131296723 = null;

        view2131296684.setOnClickListener(null);
        view2131296684 = null;

        // Clearing target last lets the check at the top reject any later call.
        this.target = null;
    }
}
