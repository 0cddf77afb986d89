/*
 * Walks the settings screen logged in and logged out. Logged in, each row opens its own screen, a
 * newer version from the server's dictionary starts a background download, and logout clears the
 * token, stops push and resets the Me tab. Logged out, every row except the last opens login,
 * there is no update, and a login followed by a restart shows logout. ROWS and SCREENS are
 * parallel arrays, and opened reads the next started intent after each click.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.lordarix.www.brandgroup.mvp.view.activity.LoginActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.MainActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.MeShareCodeActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.UserProtocolActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.address.AddressActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.energy.MeEnergyActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.ChangeCallActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.MeLoseActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.MeOrderActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.SetActivity;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J10: the settings rows, the version row and logout. */
public class SettingsTest extends AppTest {

    /**
     * The row at index i must open the screen at the same index in SCREENS.
     */
    private static final int[] ROWS = {R.id.rl_me_letter, R.id.rl_me_address, R.id.rl_me_set_order,
            R.id.rl_me_changeno, R.id.rl_me_lose, R.id.rl_me_set_energy, R.id.rl_law};
    private static final Class<?>[] SCREENS = {MeShareCodeActivity.class, AddressActivity.class, MeOrderActivity.class,
            ChangeCallActivity.class, MeLoseActivity.class, MeEnergyActivity.class, UserProtocolActivity.class};

    private static String opened(Activity from) {
        // getNextStartedActivity consumes the intent, so each call checks only the newest screen
        // started since the last call.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsOpenTheirScreensUpdateStartsAndLogoutClearsTheUser() {
        logIn();
        // 1.0.1 is newer than the installed 1.0.0 that the other test reads, so the new-version
        // mark appears.
        server.setDictionary("ANDROID_VERSION", "1.0.1", "0", server.baseUrl() + "/files/app-update.apk");
        Activity main = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screen.click(main.findViewById(R.id.tab_me));
        // The energy count "5" means the logged-in user's Me tab has loaded.
        Screen.until(() -> text(main, R.id.e_four).equals("5"), "the user's energy");
        Screen.click(main.findViewById(R.id.new_me_set));
        FragmentActivity set = (FragmentActivity) Screen.follow(main);
        assertTrue(set instanceof SetActivity);
        for (int i = 0; i < ROWS.length; i++) {
            Screen.click(set.findViewById(ROWS[i]));
            assertEquals(SCREENS[i].getName(), opened(set));
        }

        Screen.until(() -> set.findViewById(R.id.new_os_version).getVisibility() == View.VISIBLE, "the new-version mark");
        Screen.click(set.findViewById(R.id.rl_os_version));
        // The update dialog is found by its tag "upapkDialog".
        DialogFragment dialog = (DialogFragment) set.getSupportFragmentManager().findFragmentByTag("upapkDialog");
        Screen.click(dialog.getDialog().findViewById(R.id.is_ok));
        assertEquals("后台下载中...", ShadowToast.getTextOfLatestToast());
        // During the download "后台下载中..." (downloading in background) is shown and the version row
        // stops responding.
        assertFalse(set.findViewById(R.id.rl_os_version).isClickable());

        assertEquals("退出登录", text(set, R.id.tv_secede));
        Screen.click(set.findViewById(R.id.tv_secede));
        assertEquals(LoginActivity.class.getName(), opened(set));
        assertTrue(set.isFinishing());
        // Logout leaves the Token as an empty string rather than removing it.
        assertEquals("", SPUtils.getInstance().getString("Token"));
        assertTrue(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
        // The Me tab in the main activity falls back to the logged-out figures.
        Screen.until(() -> text(main, R.id.e_one).equals("0") && text(main, R.id.e_four).equals("1"), "the logged-out face");
    }

    @Test
    public void loggedOutRowsOpenLoginTheCurrentVersionOffersNoUpdateAndALoginShowsLogout() {
        // Built without logIn, so the screen is in its logged-out state.
        ActivityController<SetActivity> controller = Robolectric.buildActivity(SetActivity.class).setup();
        Activity set = controller.get();
        assertEquals("前往登陆", text(set, R.id.tv_secede));
        // The last row, the user protocol, is skipped because it does not lead to login.
        for (int i = 0; i < ROWS.length - 1; i++) {
            Screen.click(set.findViewById(ROWS[i]));
            assertEquals(LoginActivity.class.getName(), opened(set));
        }
        Screen.click(set.findViewById(R.id.tv_secede));
        assertEquals(LoginActivity.class.getName(), opened(set));
        // Asking to log in from here does not stop push; only logout does.
        assertFalse(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));

        assertEquals("1.0.0", text(set, R.id.os_version));
        assertEquals(View.GONE, set.findViewById(R.id.new_os_version).getVisibility());
        // With no newer version in the dictionary there is no mark and the row is not clickable.
        assertFalse(set.findViewById(R.id.rl_os_version).isClickable());

        logIn(); // on the login screen a row opened
        // Taking the screen through stop and restart makes it read the login state again, so the
        // button changes to "退出登录".
        controller.pause().stop().restart().start().resume();
        assertEquals("退出登录", text(set, R.id.tv_secede));
    }
}
