/*
 * Drives the app under Robolectric from the launcher's guide pages and countdown to the main
 * screen's tabs and a network failure. Each test starts an activity through the Screen helpers,
 * waits with Screen.until for a condition, then asserts on views, started activities or toasts.
 * The server field comes from AppTest.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import cn.lordarix.www.brandgroup.mvp.view.activity.BootPageActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.MainActivity;

import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J1 and J2: the launcher's guide pages, then the main screen's three tabs with their data. */
public class StartTest extends AppTest {

    @Test
    public void lastGuidePageTapOpensMainScreen() {
        Activity boot = Screen.launch();
        assertTrue(boot instanceof BootPageActivity);
        ViewPager pager = boot.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages, and false skips the scroll animation; idling
        // lets the pager settle before its last child is clicked.
        pager.setCurrentItem(2, false);
        Screen.idle();
        Screen.click(pager.getChildAt(pager.getChildCount() - 1));
        assertTrue(Screen.follow(boot) instanceof MainActivity);
        assertTrue(boot.isFinishing());
    }

    @Test
    public void countdownOpensMainScreenOnce() throws InterruptedException {
        Activity boot = Screen.launch();
        assertTrue(Screen.follow(boot) instanceof MainActivity);
        // After the guide page has already opened the main screen, sleeping and then idling lets
        // any late start from the countdown run; a null next started activity shows the main
        // screen opened only once.
        Thread.sleep(2_500);
        Screen.idle();
        assertNull(shadowOf(boot).getNextStartedActivity());
    }

    @Test
    public void countdownEndingWhileStoppedEndsItsTimerAndARotatedScreenOpensMainOnce() throws InterruptedException {
        // Takes a snapshot of the running threads so the countdown's new "Timer-" thread can be
        // picked out from the ones already alive.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<BootPageActivity> stopped = Robolectric.buildActivity(BootPageActivity.class).setup().pause().stop();
        Thread timer = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().startsWith("Timer-") && !before.contains(t)).findFirst().get();
        Screen.until(() -> shadowOf(stopped.get()).getNextStartedActivity() != null, "the main screen");
        stopped.destroy();
        // Once the stopped screen has started the main screen and been destroyed, its timer thread
        // must end rather than linger.
        Screen.until(() -> !timer.isAlive(), "the countdown's end");

        ActivityController<BootPageActivity> rotated = Robolectric.buildActivity(BootPageActivity.class).setup();
        // recreate rebuilds the activity the way a rotation does, so the check below covers a
        // countdown surviving a configuration change.
        rotated.recreate();
        assertTrue(Screen.follow(rotated.get()) instanceof MainActivity);
        Thread.sleep(1_500);
        Screen.idle();
        assertNull(shadowOf(rotated.get()).getNextStartedActivity());
    }

    @Test
    public void tabsSwitchAndEachLoadsItsList() {
        Activity main = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView home = main.findViewById(R.id.rv_new_home);
        Screen.until(() -> home.getAdapter().getItemCount() == 10, "the Home list");

        Screen.click(main.findViewById(R.id.tab_market));
        RecyclerView market = main.findViewById(R.id.new_market_rv);
        Screen.until(() -> market.getAdapter().getItemCount() == 10, "the Market list");
        assertTrue(market.isShown());
        // Switching tabs must hide the previous tab's list, not just show the new one.
        assertTrue(!home.isShown());

        Screen.click(main.findViewById(R.id.tab_me));
        RecyclerView me = main.findViewById(R.id.rv_new_me);
        Screen.until(() -> me.getAdapter().getItemCount() > 0, "the lucky-draw list");
        assertTrue(!market.isShown());
    }

    @Test
    public void unreachableServerIsReported() {
        // Stopping the server first makes every request fail, so the exact failure toast text can
        // be asserted.
        server.stop();
        Screen.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screen.until(() -> ShadowToast.getTextOfLatestToast() != null, "a toast");
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
