/*
 * Shows a small, centered, undimmed dialog that ignores touches outside it and reports back-key
 * presses to an optional callback.
 */
package cn.lordarix.www.brandgroup.mvp.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseDialogV4;

import com.blankj.utilcode.util.ScreenUtils;

public class ActingDialog extends BaseDialogV4 {
    /**
     * Optional listener for back presses; when it is null, presses are only passed on.
     */
    private OnDisMissCallBack callBack;

    @Override
    protected int getDialogStyle() {
        return R.style.DialogFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_acting;
    }


    @Override
    protected void initView(View view) {

    }


    @Override
    protected void initData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);

    }

    @Override
    protected void config(Dialog dialog) {
        //点击不可取消
        dialog.setCanceledOnTouchOutside(false);
        // Only the back key's ACTION_DOWN calls the callback, so one press notifies once.
        // Returning false in every case leaves the key to the dialog's default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (callBack != null) {
                        callBack.disMiss();
                    }
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    protected void initOnStart() {
        // Returns early when there is no dialog, since there is no window to size.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The window is a square sized from the screen width. On a 1080-pixel screen, 1080 * 0.28
        // = 302.4 truncates to 302 for both sides, and dimAmount 0 leaves the background undimmed.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.28f);
        params.height = params.width;
        params.dimAmount = 0.0f;
        getDialog().getWindow().setAttributes(params);
    }

    /**
     * The field is read at the moment of each press.
     */
    public void setCallBack(OnDisMissCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnDisMissCallBack {
        void disMiss();
    }
}
