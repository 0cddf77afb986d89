/*
 * Base for DialogFragments. onCreateDialog builds a Dialog in getDialogStyle's theme and passes it
 * to config, and onCreateView inflates getLayoutId. onViewCreated then calls initView before
 * initData, and onStart calls initOnStart each time the dialog starts.
 */
package cn.lordarix.www.brandgroup.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lordarix.www.brandgroup.R;

/**
 * Dialog base: a title-less dialog on a transparent window, its layout, then the dialog's views
 * and data each time its view is made; initOnStart sizes the window.
 */
public abstract class BaseDialogV4 extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Subclasses can override getDialogStyle to use a theme other than the DialogFragment
        // style.
        Dialog dialog = new Dialog(getActivity(), getDialogStyle());
        config(dialog);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart has shown the dialog, so initOnStart can size a window
        // that is already showing.
        initOnStart();
    }

    protected int getDialogStyle() {
        return R.style.DialogFragment;
    }

    public abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void initOnStart();

    protected abstract void config(Dialog dialog);
}
