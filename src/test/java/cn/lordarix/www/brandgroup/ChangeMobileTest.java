/*
 * Tests changing the logged-in user's mobile number from the settings screen: enter a new number,
 * request an SMS code, read that code back from the test server and submit it. The helpers must
 * run in order: openFromSettings logs in and opens the change screen, requestCode waits until the
 * server has recorded a code for that number and purpose, and submit enters a code and presses
 * confirm. Success closes the screen and stores the new number under "mobile" in SPUtils. Refusals
 * leave the stored number and the open screen as they were.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.lordarix.www.brandgroup.mvp.view.activity.me.ChangeCallActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.SetActivity;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J12: changing the mobile number with an SMS code sent to the new number. */
public class ChangeMobileTest extends AppTest {

    /**
     * The target number has eleven digits and must not already belong to an account, or the change
     * would be refused like the taken number below.
     */
    private static final String NEW = "13600000000";

    private Activity openFromSettings() {
        logIn();
        Activity set = Screen.start(new Intent(RuntimeEnvironment.getApplication(), SetActivity.class));
        Screen.click(set.findViewById(R.id.rl_me_changeno));
        Activity change = Screen.follow(set);
        assertTrue(change instanceof ChangeCallActivity);
        return change;
    }

    private void requestCode(Activity change, String mobile) {
        ((EditText) change.findViewById(R.id.et_change_name)).setText(mobile);
        Screen.click(change.findViewById(R.id.change_login_get));
        // The purpose key must match, character for character, the one the server records codes
        // under and the one the tests read back.
        Screen.until(() -> server.lastCode(mobile, "TO_CHANGE_MOBLIE") != null, "the SMS code");
    }

    private void submit(Activity change, String code) {
        ((EditText) change.findViewById(R.id.et_get_code)).setText(code);
        Screen.click(change.findViewById(R.id.tv_change_call));
    }

    @Test
    public void codeToTheNewNumberChangesIt() {
        Activity change = openFromSettings();
        requestCode(change, NEW);
        // The code read from the server is the one just sent to the new number.
        submit(change, server.lastCode(NEW, "TO_CHANGE_MOBLIE"));
        Screen.until(change::isFinishing, "the screen to close");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(NEW, SPUtils.getInstance().getString("mobile"));
    }

    @Test
    public void shortNumberWrongCodeAndTakenNumberAreRefused() {
        Activity change = openFromSettings();
        ((EditText) change.findViewById(R.id.et_change_name)).setText("1360000000");
        assertFalse(change.findViewById(R.id.tv_change_call).isClickable());
        // Requesting a code for the short number is stopped on the device with a toast, and no
        // request waits on the server.
        Screen.click(change.findViewById(R.id.change_login_get));
        assertEquals("手机号输入不正确", ShadowToast.getTextOfLatestToast());

        requestCode(change, NEW);
        // Confirm becomes clickable only once a code has been requested for a valid number.
        assertTrue(change.findViewById(R.id.tv_change_call).isClickable());
        // "0" is not the issued code, so the server answers with the wrong-code message.
        submit(change, "0");
        Screen.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), "the wrong code refused");

        ((EditText) change.findViewById(R.id.et_change_name)).setText("13900000000");
        // This number belongs to another account, so the server refuses it with the number-taken
        // message.
        submit(change, "0");
        Screen.until(() -> "该手机号已被使用".equals(ShadowToast.getTextOfLatestToast()), "the taken number refused");
        // After both refusals the stored number is still that of the logged-in USER.
        assertEquals(USER, SPUtils.getInstance().getString("mobile"));
        assertFalse(change.isFinishing());
    }
}
