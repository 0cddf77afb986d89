/*
 * Drives the Me tab of the main screen under Robolectric. openMe starts MainActivity, switches to
 * the tab and waits for the lucky-draw list to hold three rows, and it sets the shared main and
 * list fields that pull, strip and digits then act on. One test logs in first and checks the
 * energy digits, a refresh, an empty load more, opening a draw and a customer-service chat started
 * under the stored token. The other stays logged out and checks that four rows lead to the login
 * screen without starting a chat, then logs in for a chat, stops the server and checks a failed
 * refresh.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.mvp.view.activity.LoginActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.MainActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.energy.EnergyNewsActivity;

import com.blankj.utilcode.util.SPUtils;
import com.sobot.chat.SobotApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J9: the Me tab's user info, lucky-draw list, customer service, and its login gates. */
public class MeTabTest extends AppTest {

    /**
     * Set only by openMe, so every helper below needs openMe to have run first.
     */
    private Activity main;
    private RecyclerView list;

    private void openMe() {
        main = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screen.click(main.findViewById(R.id.tab_me));
        list = main.findViewById(R.id.rv_new_me);
        // Both tests later assert the count is still 3, so this first page of three draws is the
        // baseline they compare against.
        Screen.until(() -> list.getAdapter().getItemCount() == 3, "the lucky-draw list");
    }

    /** A finger pull on the list, down (refresh) or up (load more). */
    private void pull(boolean down) {
        View bounce = main.findViewById(R.id.bl_new_me);
        // A pull down runs at x 100 from y 50 to 450, a pull up from y 400 to 0, so the gesture
        // starts inside the list either way.
        float from = down ? 50 : 400, to = down ? 450 : 0;
        long t = SystemClock.uptimeMillis();
        bounce.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        // Eight moves 10 ms apart split the distance evenly: for a pull down the i-th lands at 50
        // + 400 * i / 8, so 100, 150, … 450, ending where ACTION_UP is sent.
        for (int i = 1; i <= 8; i++) {
            bounce.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, from + (to - from) * i / 8, 0));
        }
        bounce.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, to, 0));
        // Lets the bounce layout act on the gesture before a caller reads the header or footer
        // text.
        Screen.idle();
    }

    /** The text of the pull header (0) or footer (1). */
    private String strip(int which) {
        return Screen.strip(main.findViewById(R.id.fl_new_me), which);
    }

    private String digits() {
        // Joins the four single-digit views in order, so 0, 0, 3, 5 gives "0035"; the leading ""
        // makes + join the CharSequences as strings.
        return "" + ((TextView) main.findViewById(R.id.e_one)).getText() + ((TextView) main.findViewById(R.id.e_tow)).getText()
                + ((TextView) main.findViewById(R.id.e_three)).getText() + ((TextView) main.findViewById(R.id.e_four)).getText();
    }

    @Test
    public void userDrawsPagingDrawDetailsAndService() {
        logIn();
        openMe();
        Screen.until(() -> digits().equals("0035"), "the user's energy");

        pull(true);
        Screen.until(() -> strip(0).equals("刷新完成"), "the refresh");
        list.scrollToPosition(2);
        Screen.idle();
        pull(false);
        // The second page comes back empty, so after the footer reports completion the row count
        // must not have grown.
        Screen.until(() -> strip(1).equals("加载完成"), "the empty second page");
        assertEquals(3, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        Screen.idle();

        // Row 0 only has a view holder once it is laid out again, which is why the list was
        // scrolled back to the top first.
        Screen.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_me_draw));
        Activity draw = Screen.follow(main);
        assertTrue(draw instanceof EnergyNewsActivity);
        assertEquals("501", draw.getIntent().getStringExtra("luckID"));

        // Reads the count before the click so that only the start caused by this click is checked.
        int chats = SobotApi.getChatStartCount();
        Screen.click(main.findViewById(R.id.ll_me_service));
        assertEquals(chats + 1, SobotApi.getChatStartCount());
        assertEquals(SPUtils.getInstance().getString("Token"), SobotApi.getLastChatInformation().getUid());
    }

    @Test
    public void loggedOutRowsOpenLoginAndAFailedPullIsShown() {
        openMe();
        assertEquals("0001", digits());
        int chats = SobotApi.getChatStartCount();
        for (int id : new int[] {R.id.me_head_new, R.id.new_me_order, R.id.rl_look_energy, R.id.ll_me_service}) {
            Screen.click(main.findViewById(id));
            // getNextStartedActivity removes the intent it returns, so each loop pass checks the
            // start made by its own click.
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // None of the four clicks, the service row included, started a chat while logged out.
        assertEquals(chats, SobotApi.getChatStartCount());
        // signed in afterwards, the chat goes under the new account
        logIn();
        Screen.click(main.findViewById(R.id.ll_me_service));
        assertEquals(SPUtils.getInstance().getString("Token"), SobotApi.getLastChatInformation().getUid());

        // With the server stopped the refresh fails; the header says so and the three rows already
        // shown stay.
        server.stop();
        pull(true);
        Screen.until(() -> strip(0).equals("刷新失败"), "the failed refresh");
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
