/*
 * Drives LoginActivity, reached from the Me tab or started directly, against the stub server,
 * which records each SMS code it sends so the test can type it back. A good login stores a token
 * and the mobile number in SPUtils and finishes the screen, after which the Me tab shows the
 * user's energy digits. Refusals for a bad phone or an empty code come at once, while a wrong code
 * is refused by the server. The generic view helper casts any looked-up view to the TextView type
 * the caller asks for.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.mvp.view.activity.LoginActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.MainActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.UserProtocolActivity;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J8: logging in with an SMS code from the Me tab, and what the login screen refuses. */
public class LoginTest extends AppTest {

    @Test
    public void smsCodeLogsInAndMeTabShowsTheUser() {
        Activity main = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screen.click(main.findViewById(R.id.tab_me));
        Screen.click(main.findViewById(R.id.me_head_new));
        Activity login = Screen.follow(main);
        assertTrue(login instanceof LoginActivity);

        this.<EditText>view(login, R.id.et_login_phone).setText(USER);
        Screen.click(login.findViewById(R.id.tv_login_get));
        Screen.until(() -> server.lastCode(USER, "TO_LOGIN") != null, "the SMS code");
        // The button's text ends in S once the countdown has started after sending.
        Screen.until(() -> view(login, R.id.tv_login_get).getText().toString().endsWith("S"), "the countdown");
        this.<EditText>view(login, R.id.et_login_code).setText(server.lastCode(USER, "TO_LOGIN"));
        Screen.click(login.findViewById(R.id.tv_login));
        Screen.until(login::isFinishing, "the login screen to close");

        // A 32-character token in SPUtils shows that the login succeeded and was saved.
        assertEquals(32, SPUtils.getInstance().getString("Token").length());
        assertEquals(USER, SPUtils.getInstance().getString("mobile"));
        // the sample user has 35 energy: "0035" in the four boxes
        Screen.until(() -> "5".equals(view(main, R.id.e_four).getText().toString()), "the user's energy");
        // The first three boxes hold the leading digits 0, 0 and 3 of 0035.
        assertEquals("003", "" + view(main, R.id.e_one).getText() + view(main, R.id.e_tow).getText() + view(main, R.id.e_three).getText());
    }

    @Test
    public void badPhoneEmptyCodeAndWrongCodeAreRefused() {
        Activity login = Screen.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Ten digits, one short of an eleven-digit mobile number, fail the phone check.
        this.<EditText>view(login, R.id.et_login_phone).setText("1380000000");
        Screen.click(login.findViewById(R.id.tv_login_get));
        assertEquals("手机号输入不正确", ShadowToast.getTextOfLatestToast());
        Screen.click(login.findViewById(R.id.tv_login));
        assertEquals("手机号输入不正确", ShadowToast.getTextOfLatestToast());
        // No code was recorded for this number, so the bad phone was refused before any request.
        assertNull(server.lastCode("1380000000", "TO_LOGIN"));

        this.<EditText>view(login, R.id.et_login_phone).setText(USER);
        Screen.click(login.findViewById(R.id.tv_login));
        // With a valid phone and an empty code, the login is refused at once.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        this.<EditText>view(login, R.id.et_login_code).setText("0");
        Screen.click(login.findViewById(R.id.tv_login));
        Screen.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), "the server's refusal");
        // A wrong code stores no token and leaves the screen open.
        assertEquals("", SPUtils.getInstance().getString("Token"));
        assertTrue(!login.isFinishing());
    }

    @Test
    public void protocolLinkShowsTheProtocolText() {
        Activity login = Screen.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Screen.click(login.findViewById(R.id.tv_login_protocol));
        Activity protocol = Screen.follow(login);
        assertTrue(protocol instanceof UserProtocolActivity);
        assertEquals(protocol.getString(R.string.user_protocol), view(protocol, R.id.tv_protocol).getText().toString());
        // More than 100 characters shows that the resource holds real text and is not empty.
        assertTrue(view(protocol, R.id.tv_protocol).getText().length() > 100);
    }

    @SuppressWarnings("unchecked")
    private <T extends TextView> T view(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }
}
