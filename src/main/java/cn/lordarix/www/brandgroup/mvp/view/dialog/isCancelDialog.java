/*
 * Shows a full-screen dialog asking the user to confirm cancelling an order. The "no" button only
 * dismisses the dialog. The "ok" button hands the decision to a cancelOrderListener, or dismisses
 * the dialog when no listener is set, so the dialog can always be closed. Window size and dimming
 * are applied in onStart, and the binding made in onCreateView is released in onDestroyView.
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

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.lordarix.www.brandgroup.R;

public class isCancelDialog extends DialogFragment {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=  LayoutInflater.from(getContext()).inflate(R.layout.dialog_is_cancel,container, false);
        unbinder =  ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        // The dialog covers the full screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Half-strength dimming keeps the screen behind visible but marks it as inactive while the
        // question is open.
        params.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(params);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {


            // The DialogFragment style controls the window, and the view returned by onCreateView
            // is placed inside this Dialog.
            return new Dialog(getActivity(),R.style.DialogFragment);

    }
    /**
     * Set in onCreateView and used in onDestroyView, so destroying the view assumes it was created
     * first.
     */
    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.is_cancel_no, R.id.is_cancel_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.is_cancel_no:
                dismiss();
                break;
            // When a listener is present the dialog stays open after "ok", and its owner must
            // dismiss it once the work is done.
            case R.id.is_cancel_ok:
                if (listener!=null){
                    listener.isCancel();
                }else {
                    dismiss();
                }
                break;
        }
    }

    public interface cancelOrderListener{
        void isCancel();
    }

    private cancelOrderListener listener;
    public void setListener(cancelOrderListener listener){this.listener=listener;}
}
