package cn.lordarix.www.brandgroup.base;

import android.support.v4.app.FragmentManager;

import cn.lordarix.www.brandgroup.mvp.view.dialog.ActingDialog;

/**
 * The loading dialog of a screen (an ActingDialog): shown at most once at a time, and safe to
 * dismiss when it is not showing.
 */
final class LoadingDialog {

    private ActingDialog actingDialog;

    void show(FragmentManager manager) {
        if (actingDialog == null && manager != null && !manager.isStateSaved()) {
            actingDialog = new ActingDialog();
            actingDialog.show(manager, "actingDialog");
        }
    }

    void dismiss() {
        if (actingDialog != null) {
            actingDialog.dismissAllowingStateLoss();
            actingDialog = null;
        }
    }
}
