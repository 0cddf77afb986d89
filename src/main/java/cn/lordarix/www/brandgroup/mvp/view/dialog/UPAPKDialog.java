/*
 * Shows a full-screen update prompt with a cancel area and a confirm button, and passes each click
 * to an upAPKLinListener that the caller supplies. The caller sets the force flag and the listener
 * before showing the dialog. onStart reads the flag each time the dialog starts and hides the
 * cancel area when the flag is set. View fields are bound in onCreateView and released in
 * onDestroyView through the stored Unbinder. Neither button dismisses the dialog, so closing it is
 * left to the listener or its owner.
 */
package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.lordarix.www.brandgroup.R;

public class UPAPKDialog extends DialogFragment {
    Unbinder unbinder;
    /**
     * When true, onStart removes the cancel area so only the confirm button remains; it defaults
     * to false.
     */
    boolean isForceUP;
    @BindView(R.id.up_cancel)
    RelativeLayout upCancel;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_is_up, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so the visibility follows whatever setForceUP last set before
        // the dialog became visible.
        if (isForceUP) {
            upCancel.setVisibility(View.GONE);
        } else {
            upCancel.setVisibility(View.VISIBLE);
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        // The dialog fills the screen in both directions.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Dims the content behind the window by half, on a scale from 0 (no dimming) to 1 (fully
        // dark).
        params.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(params);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {


        // The style decides how the window looks, and the view returned by onCreateView is placed
        // inside this Dialog.
        return new Dialog(getActivity(), R.style.DialogFragment);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound field and both click listeners so the destroyed view is not kept alive;
        // this relies on onCreateView having set unbinder.
        unbinder.unbind();
    }

    public void setForceUP(boolean forceUP) {
        isForceUP = forceUP;
    }

    /**
     * Both ids share this handler, and with no listener set a click does nothing at all.
     */
    @OnClick({R.id.up_cancel, R.id.is_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.up_cancel:
                if (linListener != null) {
                    linListener.cancelUPListener();
                }
                break;
            case R.id.is_ok:
                if (linListener!=null){
                    linListener.upListener();
                }
                break;
        }
    }

    public interface upAPKLinListener {
        void cancelUPListener();
        void upListener();
    }

    private upAPKLinListener linListener;

    public void setLinListener(upAPKLinListener linListener) {
        this.linListener = linListener;
    }


}
