/*
 * Opens MeShareCodeActivity from SetActivity as a logged-in user and checks the invite info and
 * the binding of an inviter's code. openFromSettings stores the screen in code, which text and
 * bind then read, so it must run first. bind types into the code field and clicks the bind button.
 * A successful bind hides the binding row, while empty, own and unknown codes leave the inviter
 * unbound.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.mvp.view.activity.MeShareCodeActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.SetActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J13: my invite code screen from settings, and binding an inviter's code. */
public class InviteCodeTest extends AppTest {

    /**
     * This field is set by openFromSettings, and text and bind read it.
     */
    private Activity code;

    private void openFromSettings() {
        logIn();
        Activity set = Screen.start(new Intent(RuntimeEnvironment.getApplication(), SetActivity.class));
        Screen.click(set.findViewById(R.id.rl_me_letter));
        code = Screen.follow(set);
        assertTrue(code instanceof MeShareCodeActivity);
        // The user's own code appears once the invite info has loaded, and the checks that follow
        // rely on that load.
        Screen.until(() -> text(R.id.tv_my_code).equals("TUAN01"), "the invite info");
    }

    private String text(int id) {
        return ((TextView) code.findViewById(id)).getText().toString();
    }

    private void bind(String inviter) {
        ((EditText) code.findViewById(R.id.et_band_code)).setText(inviter);
        Screen.click(code.findViewById(R.id.tv_band_code));
    }

    @Test
    public void showsCodesAndPayCountAndBindsAnInviter() {
        openFromSettings();
        assertEquals("1", text(R.id.tv_pay_count));
        assertEquals("未绑定", text(R.id.tv_superior_code));
        bind("MING02");
        Screen.until(() -> text(R.id.tv_superior_code).equals("MING02"), "the bound inviter");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // A bound inviter hides the whole binding row.
        assertEquals(View.GONE, code.findViewById(R.id.ll_band_code).getVisibility());
    }

    @Test
    public void emptyOwnAndUnknownCodesAreRefused() {
        openFromSettings();
        // A blank space counts as empty and is refused at once, with no wait, while the next two
        // refusals are awaited because they come later.
        bind(" ");
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        bind("TUAN01");
        Screen.until(() -> "不能绑定自己的邀请码".equals(ShadowToast.getTextOfLatestToast()), "the own code refused");
        bind("NOSUCH");
        Screen.until(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()), "the unknown code refused");
        // After all three refusals, the inviter is still unbound.
        assertEquals("未绑定", text(R.id.tv_superior_code));
    }
}
