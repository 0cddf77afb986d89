/*
 * Stand-in of easypermissions (support-library Fragment overloads) for this app: the dialog that
 * sends the user to the app's system settings screen after a permission was refused for good.
 * "去设置" opens Settings' application-details page for this app (started from the fragment with
 * request code DEFAULT_SETTINGS_REQ_CODE); "取消" just closes it. Only the members the app calls.
 */
package pub.devrel.easypermissions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

public class AppSettingsDialog {

    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Fragment host;

    private AppSettingsDialog(Fragment host) {
        this.host = host;
    }

    /** Shows the dialog over the fragment's activity; does nothing if the fragment is not attached. */
    public void show() {
        if (host.getActivity() == null) {
            return;
        }
        new AlertDialog.Builder(host.getActivity())
                .setTitle("需要权限")
                .setMessage("此功能需要的权限已被拒绝，请在设置中打开。")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (host.getActivity() == null) {
                            return;
                        }
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", host.getActivity().getPackageName(), null));
                        host.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public static class Builder {
        private final Fragment host;

        public Builder(Fragment host) {
            this.host = host;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(host);
        }
    }
}
