/*
 * Binds tv1, tv2 and tv3 from the dialog's view and forwards clicks on tv_estimate to
 * onViewClicked. unbind clears the three fields and the listener, and a second unbind throws.
 */
package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class EstimateDialog_ViewBinding<T extends EstimateDialog> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the tv_estimate listener.
     */
    private View view2131297428;

    @UiThread
    public EstimateDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_estimate, "method 'onViewClicked'");
        view2131297428 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;

        // Detaching the listener stops the view from calling into a dialog whose fields were just
        // cleared.
        view2131297428.setOnClickListener(null);
        view2131297428 = null;

        this.target = null;
    }
}
