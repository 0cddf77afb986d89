/*
 * Binds rvDialog and tvWhole from the dialog's view and forwards clicks on tv_dismiss to
 * onViewClicked. unbind reverses this and fails if called twice.
 */
package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

public class AlreadyReturnDialog_ViewBinding<T extends AlreadyReturnDialog> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the tv_dismiss listener.
     */
    private View view2131297419;

    @UiThread
    public AlreadyReturnDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rvDialog = Utils.findRequiredViewAsType(source, R.id.rv_dialog, "field 'rvDialog'", RecyclerView.class);
        target.tvWhole = Utils.findRequiredViewAsType(source, R.id.tv_whole, "field 'tvWhole'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_dismiss, "method 'onViewClicked'");
        view2131297419 = view;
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
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvDialog = null;
        target.tvWhole = null;

        view2131297419.setOnClickListener(null);
        view2131297419 = null;

        this.target = null;
    }
}
