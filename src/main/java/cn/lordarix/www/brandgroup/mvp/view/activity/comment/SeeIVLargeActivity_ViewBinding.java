/*
 * Binds SeeIVLargeActivity's PhotoView field and routes clicks on iv_r to onViewClicked, which
 * finishes the activity. unbind clears both and may run only once.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lordarix.www.brandgroup.R;

import uk.co.senab.photoview.PhotoView;

public class SeeIVLargeActivity_ViewBinding<T extends SeeIVLargeActivity> implements Unbinder {
    protected T target;

    private View view2131296633;

    @UiThread
    public SeeIVLargeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
        View view;
        // iv_r has no field on the activity. It is kept in the member below only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_r, "method 'onViewClicked'");
        view2131296633 = view;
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
        SeeIVLargeActivity target = this.target;
        // A second unbind finds target null and throws instead of dereferencing the already
        // cleared view member.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mPhotoView = null;

        view2131296633.setOnClickListener(null);
        view2131296633 = null;

        this.target = null;
    }
}
