/*
 * Exercises the energy lucky-draw screens against the test server: a draw's details and its users,
 * past rounds, redeeming energy on the confirm screen, the list of my energy orders, and four
 * static screens. Screens are reached through the me tab or started directly with a "luckID" extra
 * through openDraw. Some tests log in first, some stay logged out, and one uses a token for a
 * different user. redeemOneByOne posts orders straight to the server so that lists can hold more
 * than one ten-item page. The row, find and text helpers read views inside lists that need a
 * scroll and a layout before a view holder exists.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.mvp.view.activity.LoginActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.MainActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.address.AddressActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.comment.WholeCommentActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.HelpActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.LuckDrawActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.energy.BeforeActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.energy.ChangeAddressActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.energy.ConfirmSmokeActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.energy.EnergyNewsActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.energy.ISPrizeNewsActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.energy.MeEnergyActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.energy.RuleNewsActivity;
import cn.lordarix.www.brandgroup.mvp.view.dialog.NewsDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J27 to J31: a lucky draw, its past rounds, redeeming energy, my energy orders, static screens. */
public class EnergyTest extends AppTest {

    @Test
    public void meTabDrawShowsItsEnergyAndUsersAndOpensComments() {
        logIn();
        Activity main = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screen.click(main.findViewById(R.id.tab_me));
        RecyclerView draws = main.findViewById(R.id.rv_new_me);
        // Waits for at least one draw before clicking the first.
        Screen.until(() -> draws.getAdapter().getItemCount() > 0, "the lucky-draw list");
        // The draw area of the first row opens that draw's details screen.
        Screen.click(row(draws, 0).findViewById(R.id.ll_me_draw));
        Activity news = Screen.follow(main);
        assertTrue(news instanceof EnergyNewsActivity);
        RecyclerView users = news.findViewById(R.id.rv_energy_people);
        // the draw's info and its users come in two replies: wait for both
        Screen.until(() -> users.getAdapter().getItemCount() == 4 && !text(news, R.id.tv_energy_name).isEmpty(),
                "the draw and its users");
        assertEquals("华为 MatePad 平板", text(news, R.id.tv_energy_name));
        // Forty already given and sixty left come from the draw's data on the server.
        assertEquals("已加持40能量", text(news, R.id.energy_already));
        assertEquals("剩余60能量", text(news, R.id.energy_surplus));
        // The first user's mobile is shown masked, with four middle digits hidden.
        assertEquals("138****0000", text(row(users, 0), R.id.user_en_call));
        assertEquals("加持了10能量", text(row(users, 0), R.id.partake_energy));

        Screen.click(news.findViewById(R.id.rl_energy_evaluate));
        Activity comments = Screen.follow(news);
        assertTrue(comments instanceof WholeCommentActivity);
        // The comments screen gets the draw's goods id in "goodId", not the draw id.
        assertEquals("gl1", comments.getIntent().getStringExtra("goodId"));
    }

    @Test
    public void drawRefusesAnUnknownIdAndSendsTheLoggedOutToLoginToJoinOrShare() {
        // Waits for any toast, since the refusal arrives with the server's reply.
        openDraw("999");
        Screen.until(() -> ShadowToast.getTextOfLatestToast() != null, "a toast");
        assertEquals("抽奖不存在", ShadowToast.getTextOfLatestToast());

        Activity news = openDraw("502");
        Screen.until(() -> !text(news, R.id.tv_energy_name).isEmpty(), "the draw");
        // Joining while logged out opens the login screen instead of the confirm screen.
        Screen.click(news.findViewById(R.id.energy_rob));
        assertTrue(Screen.follow(news) instanceof LoginActivity);
        Screen.click(news.findViewById(R.id.iv_s_energy)); // sharing carries one's own invite code
        assertTrue(Screen.follow(news) instanceof LoginActivity);
    }

    @Test
    public void drawUsersPageUpAndRefreshBackToPageOne() throws IOException {
        // Eleven single-energy orders by the main user give the draw eleven users, one more than a
        // ten-user page.
        redeemOneByOne("503", 11);
        Activity news = openDraw("503");
        RecyclerView users = news.findViewById(R.id.rv_energy_people);
        Screen.until(() -> users.getAdapter().getItemCount() == 10, "page 1 of the users");
        ((NestedScrollView) news.findViewById(R.id.energy_sv)).scrollTo(0, 100_000);
        Screen.pull(news.findViewById(R.id.news_energy_refresh), false);
        Screen.until(() -> users.getAdapter().getItemCount() == 11, "page 2 of the users");
        ((NestedScrollView) news.findViewById(R.id.energy_sv)).scrollTo(0, 0);
        Screen.pull(news.findViewById(R.id.news_energy_refresh), true);
        Screen.until(() -> users.getAdapter().getItemCount() == 10, "page 1 again");
        // The total given is 11 after eleven redemptions of one energy each.
        assertEquals("已加持11能量", text(news, R.id.energy_already));
    }

    @Test
    public void drawInfoClicksOpenHelpRulesAndTheRulesDialog() {
        Activity news = openDraw("501");
        // Help, rules and the rules dialog open from the draw without logging in.
        Screen.click(news.findViewById(R.id.rl__energy_help));
        assertTrue(Screen.follow(news) instanceof HelpActivity);
        Screen.click(news.findViewById(R.id.energy_activity));
        assertTrue(Screen.follow(news) instanceof RuleNewsActivity);
        Screen.click(news.findViewById(R.id.rl_iv_news));
        // The dialog is found by its fragment tag "newsDialog" in the support fragment manager.
        assertTrue(((AppCompatActivity) news).getSupportFragmentManager().findFragmentByTag("newsDialog") instanceof NewsDialog);
    }

    @Test
    public void pastDrawsListEndedRoundsOfTheSameGoods() {
        logIn();
        Activity news = openDraw("501");
        Screen.until(() -> !text(news, R.id.tv_energy_name).isEmpty(), "the draw");
        Screen.click(news.findViewById(R.id.rl_before));
        Activity before = Screen.follow(news);
        assertTrue(before instanceof BeforeActivity);
        RecyclerView rounds = before.findViewById(R.id.rv_before);
        // The goods of this draw have two ended rounds, and position 0 is the latest.
        Screen.until(() -> rounds.getAdapter().getItemCount() == 2, "the past rounds");
        View latest = row(rounds, 0);
        assertEquals("期号:20240402", text(latest, R.id.tv_before_no));
        assertEquals("中奖号码：10000015", text(latest, R.id.tv_before_middle));
        assertEquals("获奖者：138****0000", text(latest, R.id.tv_before_win_mobile));

        // Clicking a past round opens that round's draw.
        Screen.click(latest);
        Activity round = Screen.follow(before);
        Screen.until(() -> text(round, R.id.tv_create_time).startsWith("期号:20240402"), "the past round");
        // The join button of an ended round is disabled.
        assertFalse(round.findViewById(R.id.energy_rob).isEnabled());
    }

    @Test
    public void redeemingEnergyWithTheDefaultAddressLowersTheUsersEnergy() {
        logIn();
        Activity news = openDraw("502");
        Screen.until(() -> !text(news, R.id.tv_energy_name).isEmpty(), "the draw");
        Screen.click(news.findViewById(R.id.energy_rob));
        Activity confirm = Screen.follow(news);
        assertTrue(confirm instanceof ConfirmSmokeActivity);
        // The logged-in user has 35 energy available before any redemption.
        Screen.until(() -> text(confirm, R.id.surplus).equals("可用能量:35"), "the preview");
        assertEquals("张小团", text(confirm, R.id.confirm_order_name));
        // Three clicks on plus raise the amount from 0 to 3.
        for (int i = 0; i < 3; i++) {
            Screen.click(confirm.findViewById(R.id.plus));
        }
        assertEquals("3", text(confirm, R.id.tv_allowBuy));
        Screen.click(confirm.findViewById(R.id.commit_energy));
        Screen.until(confirm::isFinishing, "the order to be made");

        // A fresh confirm screen shows 35 - 3 = 32, so the order lowered the user's stored energy.
        Activity again = Screen.start(new Intent(RuntimeEnvironment.getApplication(), ConfirmSmokeActivity.class).putExtra("luckID", "502"));
        Screen.until(() -> text(again, R.id.surplus).equals("可用能量:32"), "the lowered energy");
    }

    @Test
    public void amountStaysWithinTheDrawsRemainderAndAboveZero() {
        logIn();
        Activity confirm = Screen.start(new Intent(RuntimeEnvironment.getApplication(), ConfirmSmokeActivity.class).putExtra("luckID", "502"));
        Screen.until(() -> text(confirm, R.id.surplus).equals("可用能量:35"), "the preview");
        EditText number = confirm.findViewById(R.id.et_number);
        // Typing 50 is refused with a toast, and the amount is capped at 18, below the user's 35.
        number.setText("50");
        assertEquals("不能超过当前最大能量", ShadowToast.getTextOfLatestToast());
        assertEquals("18", text(confirm, R.id.tv_allowBuy));
        // An empty field counts as 0.
        number.setText("");
        assertEquals("0", text(confirm, R.id.tv_allowBuy));
        // Reduce at 0 leaves the field at 0 and does not go negative.
        Screen.click(confirm.findViewById(R.id.reduce));
        assertEquals("0", number.getText().toString());
    }

    @Test
    public void tooLittleEnergyIsRefusedWithTheServersMessage() {
        logIn();
        // Both screens load the same preview of 35 before either one orders.
        Activity first = Screen.start(new Intent(RuntimeEnvironment.getApplication(), ConfirmSmokeActivity.class).putExtra("luckID", "501"));
        Activity second = Screen.start(new Intent(RuntimeEnvironment.getApplication(), ConfirmSmokeActivity.class).putExtra("luckID", "501"));
        Screen.until(() -> text(second, R.id.surplus).equals("可用能量:35"), "the preview");
        ((EditText) first.findViewById(R.id.et_number)).setText("30");
        Screen.click(first.findViewById(R.id.commit_energy));
        Screen.until(first::isFinishing, "the first order");
        ((EditText) second.findViewById(R.id.et_number)).setText("30");
        // The second screen still shows 35, so the 30 it asks for is refused by the server, whose
        // message gives the 5 left.
        Screen.click(second.findViewById(R.id.commit_energy));
        Screen.until(() -> ShadowToast.getTextOfLatestToast() != null, "the refusal");
        assertEquals("能量不足，当前可用能量5", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
    }

    @Test
    public void userWithoutEnergyOrAddressIsStoppedAndAskedForAnAddress() {
        // A token for a user who has no energy and no address, so the screen starts without the
        // default login.
        SPUtils.getInstance().put("Token", server.tokenFor("13700000000"));
        Activity confirm = Screen.start(new Intent(RuntimeEnvironment.getApplication(), ConfirmSmokeActivity.class).putExtra("luckID", "502"));
        Screen.until(() -> text(confirm, R.id.surplus).equals("可用能量:0"), "the preview");
        // With no address, the add-address button shows and the address block stays hidden.
        assertTrue(confirm.findViewById(R.id.add_smoke_site).isShown());
        assertFalse(confirm.findViewById(R.id.smoke_address_order).isShown());
        // Plus with zero energy gives a toast and the amount stays at 0.
        Screen.click(confirm.findViewById(R.id.plus));
        assertEquals("当前能量不足", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(confirm, R.id.tv_allowBuy));
        Screen.click(confirm.findViewById(R.id.add_smoke_site));
        Activity addresses = Screen.follow(confirm);
        // The add-address button opens the address list, and it is empty for this user.
        Screen.until(() -> addresses.findViewById(R.id.ll_no_address).isShown(), "the empty address list");
    }

    @Test
    public void pickedAddressReplacesTheDefault() {
        logIn();
        Activity confirm = Screen.start(new Intent(RuntimeEnvironment.getApplication(), ConfirmSmokeActivity.class).putExtra("luckID", "502"));
        Screen.until(() -> text(confirm, R.id.surplus).equals("可用能量:35"), "the preview");
        Screen.click(confirm.findViewById(R.id.tv_confirm_change_address));
        // The result request is peeked, not taken, so the same request can be answered later
        // through receiveResult.
        Intent pick = shadowOf(confirm).peekNextStartedActivityForResult().intent;
        Activity addresses = Screen.follow(confirm);
        assertTrue(addresses instanceof AddressActivity);
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        Screen.until(() -> list.getAdapter().getItemCount() == 2, "the addresses");
        // Tapping an address finishes the address screen with a result instead of opening an
        // editor.
        Screen.click(row(list, 1).findViewById(R.id.ll_address_item));
        assertTrue(addresses.isFinishing());
        // The address screen's result code and intent are handed to the confirm screen by the test
        // itself, since no real activity stack returns them.
        shadowOf(confirm).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertTrue(text(confirm, R.id.confirm_order_address).contains("文三路100号"));
    }

    @Test
    public void myEnergyOrdersFromMeTabTakeAReceipt() {
        logIn();
        Activity main = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screen.click(main.findViewById(R.id.tab_me));
        Screen.click(main.findViewById(R.id.rl_look_energy));
        Activity mine = Screen.follow(main);
        assertTrue(mine instanceof MeEnergyActivity);
        RecyclerView orders = mine.findViewById(R.id.me_energy_rv);
        // The main user has six energy orders on one page.
        Screen.until(() -> orders.getAdapter().getItemCount() == 6, "my energy orders");
        assertEquals("35", text(mine, R.id.tv_me_energy));
        // The first row is a draw still running, so it shows its progress and no result label.
        assertEquals("已加持40%能量", text(row(orders, 0), R.id.have));
        assertFalse(row(orders, 0).findViewById(R.id.tv_gono_result).isShown());
        // Rows 1 to 5 show these statuses in this order.
        String[] results = {"抽奖结束,已评论", "抽奖结束,已收货", "抽奖结束,已发货", "抽奖结束,待发货", "抽奖结束，未抽中"};
        for (int i = 0; i < results.length; i++) {
            assertEquals(results[i], text(row(orders, i + 1), R.id.tv_gono_result));
        }
        // Finds the shipped row by its text, so the position does not have to be fixed.
        int shipped = find(orders, "抽奖结束,已发货");
        Screen.click(row(orders, shipped).findViewById(R.id.tv_energy_get_goods));
        Screen.until(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast()), "the receipt");
        // After the receipt the list reloads: the same row reads received and the count stays at
        // 6.
        Screen.until(() -> text(row(orders, shipped), R.id.tv_gono_result).equals("抽奖结束,已收货"), "the list again");
        assertEquals(6, orders.getAdapter().getItemCount());

        // Clicking the order row opens the draw that order belongs to.
        Screen.click(row(orders, shipped).findViewById(R.id.rl_energy_item));
        Activity news = Screen.follow(mine);
        Screen.until(() -> text(news, R.id.tv_create_time).startsWith("期号:20240403"), "the order's draw");
    }

    @Test
    public void receiptAfterLoadMoreShowsPageOneAgain() throws IOException {
        // Eleven more orders join the user's six, and 35 - 11 leaves 24 energy.
        redeemOneByOne("503", 11);
        logIn();
        Activity mine = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MeEnergyActivity.class));
        RecyclerView orders = mine.findViewById(R.id.me_energy_rv);
        Screen.until(() -> orders.getAdapter().getItemCount() == 10, "page 1 of my energy orders");
        assertEquals("24", text(mine, R.id.tv_me_energy));
        // Scrolls to the tenth row, the end of page 1, before pulling up for more.
        row(orders, 9);
        Screen.pull(mine.findViewById(R.id.me_energy_bl), false);
        // 17 rows are the six older orders plus the eleven new ones.
        Screen.until(() -> orders.getAdapter().getItemCount() == 17, "page 2 of my energy orders");
        Screen.click(row(orders, find(orders, "抽奖结束,已发货")).findViewById(R.id.tv_energy_get_goods));
        Screen.until(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast()), "the receipt");
        // A receipt refreshes the list back to page 1, so the count falls from 17 to 10.
        Screen.until(() -> orders.getAdapter().getItemCount() == 10, "page 1 again");
    }

    @Test
    public void staticEnergyScreensShowTheirTextAndGoBack() {
        // Each entry gives the screen class, text the screen must show, and the id of its back
        // control; 0 means the screen has none, so back is pressed instead.
        Object[][] screens = {
            {RuleNewsActivity.class, "数值A = 5571509260", R.id.fl_rule_left},
            {ISPrizeNewsActivity.class, "中奖详情", R.id.fl_under_is_rize_left},
            {ChangeAddressActivity.class, "修改收货地址", 0},
            {LuckDrawActivity.class, "用能量参与抽奖，0元把商品带回家", 0},
        };
        for (Object[] s : screens) {
            Activity screen = Screen.start(new Intent(RuntimeEnvironment.getApplication(), (Class<?>) s[0]));
            // The dump of the whole decor view must contain the expected text.
            assertTrue(s[0] + " shows its text", Screen.dump(screen.getWindow().getDecorView()).contains((String) s[1]));
            // The id is unboxed from Object, so entries must hold int values.
            if ((int) s[2] != 0) {
                Screen.click(screen.findViewById((int) s[2]));
            } else {
                screen.onBackPressed();
            }
            assertTrue(s[0] + " goes back", screen.isFinishing());
        }
    }

    /** The main user puts 1 energy into the draw, the given number of times, as the app's order call does. */
    private void redeemOneByOne(String luckId, int times) throws IOException {
        // Each loop posts one form-encoded order of one energy for the main user's token and
        // address 701, and it asserts an HTTP 200 reply.
        String token = server.tokenFor(USER);
        for (int i = 0; i < times; i++) {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/groupLuckOrder/v1/createOrdre.json").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Token", token);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(("luckId=" + luckId + "&addressId=701&energy=1").getBytes(StandardCharsets.UTF_8));
            assertEquals(200, c.getResponseCode());
            // Each connection is closed before the next order is posted.
            c.disconnect();
        }
    }

    /**
     * Opens a draw without logging in, so callers that need a user log in first.
     */
    private static Activity openDraw(String luckId) {
        return Screen.start(new Intent(RuntimeEnvironment.getApplication(), EnergyNewsActivity.class).putExtra("luckID", luckId));
    }

    /** The row view at a position, scrolled into place. */
    private static View row(RecyclerView list, int position) {
        // Unlike the row helper that waits and uses a fixed size, this one reuses the list's
        // current size and bounds, so the screen must already have laid the list out.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The position of the first row showing the text. */
    private static int find(RecyclerView list, String shown) {
        // Lays out each adapter position in turn and checks the dumped text of that row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (Screen.dump(row(list, i)).contains(shown)) {
                return i;
            }
        }
        // A missing status fails the test here instead of clicking a wrong row.
        throw new AssertionError("no row shows " + shown);
    }

    private static String text(Activity activity, int id) {
        // The view under id must be a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        // Same lookup as above, but inside a row view.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
