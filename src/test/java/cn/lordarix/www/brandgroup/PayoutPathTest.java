/*
 * Exercises payout accounts: binding and editing them from settings, their validation, and
 * choosing one for a compensated order. openList fills the shared list field with the settings
 * list screen, which has three rows: Alipay first and the default, an empty WeChat row, and a bank
 * card. row opens a row's editor from that list. back replays the pause and resume of returning to
 * the list, after which the tests wait for the list to show the saved values. Each editor has to
 * finish before its success toast is checked.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.lordarix.www.brandgroup.mvp.view.activity.address.ChoiceAddress;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.MeLoseActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.SetActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.VXActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.YHKActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.ZFBActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.UnderWayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J15: payout paths (Alipay, WeChat, bank card) from settings, and choosing one for a compensated order. */
public class PayoutPathTest extends AppTest {

    /**
     * The list screen is set by openList and then read by row and back, so openList must run
     * first.
     */
    private Activity list;

    /** Settings' payout-path list: Alipay 801 (default), an empty WeChat row, bank card 802. */
    private void openList() {
        logIn();
        Activity set = Screen.start(new Intent(RuntimeEnvironment.getApplication(), SetActivity.class));
        Screen.click(set.findViewById(R.id.rl_me_lose));
        list = Screen.follow(set);
        assertTrue(list instanceof MeLoseActivity);
        // The path rows arrive from the server, so the wait is on their count.
        Screen.until(() -> count(list, R.id.rv_lose) == 3, "the three path rows");
    }

    private static int count(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * The looper is idled first because an unlaid position has no view holder.
     */
    private static View item(Activity a, int list, int position, int id) {
        Screen.idle();
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens the path screen of a list row. */
    private Activity row(int position) {
        // Every row uses the same rl_vx id for its clickable area, so only the position picks the
        // path.
        Screen.click(item(list, R.id.rv_lose, position, R.id.rl_vx));
        return Screen.follow(list);
    }

    private static void back(Activity a) {
        // Pausing and resuming the screen runs what a return from a finished editor would run, and
        // the list is expected to show saved values afterwards.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    @Test
    public void bindWeChatAndEditAlipay() {
        openList();
        // Row 1 is the WeChat row, labelled "微信".
        assertEquals("微信", text(item(list, R.id.rv_lose, 1, R.id.lose_vx)));
        Activity vx = row(1);
        assertTrue(vx instanceof VXActivity);
        type(vx, R.id.et_vx_name, "wxtuan2024");
        // Turning on this switch makes WeChat the default; the asserts below check that the
        // default mark moves from row 0 to row 1.
        Screen.click(vx.findViewById(R.id.rl_vx_switch));
        Screen.click(vx.findViewById(R.id.tv_vx_put));
        // The editor finishes itself on success, and "绑定成功" confirms the binding.
        Screen.until(vx::isFinishing, "the WeChat path bound");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        back(list);
        Screen.until(() -> text(item(list, R.id.rv_lose, 1, R.id.tv_vx_name)).equals("wxtuan2024"), "the bound WeChat row");
        assertEquals(View.VISIBLE, item(list, R.id.rv_lose, 1, R.id.tv_default).getVisibility());
        assertEquals(View.GONE, item(list, R.id.rv_lose, 0, R.id.tv_default).getVisibility());

        Activity zfb = row(0);
        assertTrue(zfb instanceof ZFBActivity);
        // The submit button reads "修改" (edit) once an existing path has loaded, and the stored
        // account 13800000000 is then in the field.
        Screen.until(() -> text(zfb.findViewById(R.id.tv_vx_put)).equals("修改"), "the Alipay path loaded");
        assertEquals("13800000000", text(zfb.findViewById(R.id.et_vx_name)));
        type(zfb, R.id.et_vx_name, "tuan@example.com");
        Screen.click(zfb.findViewById(R.id.tv_vx_put));
        Screen.until(zfb::isFinishing, "the Alipay path saved");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        back(list);
        Screen.until(() -> text(item(list, R.id.rv_lose, 0, R.id.tv_vx_name)).equals("tuan@example.com"), "the edited Alipay row");
    }

    @Test
    public void editBankCardWithBankNameAndBranch() {
        openList();
        Activity yhk = row(2);
        assertTrue(yhk instanceof YHKActivity);
        Screen.until(() -> text(yhk.findViewById(R.id.card_name)).equals("张小团"), "the card loaded");
        // the stored number looks its bank up too: let that reply land before typing another
        long looked = System.currentTimeMillis() + 500;
        // The wait uses wall-clock time while the looper keeps running, so about half a second of
        // replies can arrive.
        Screen.until(() -> System.currentTimeMillis() > looked, "the stored card's lookup");
        type(yhk, R.id.et_yhk_no, "6217000000000000001");
        // Typing a new number starts another bank lookup, which fills card_type with the bank and
        // card kind.
        Screen.until(() -> text(yhk.findViewById(R.id.card_type)).equals("中国建设银行 借记卡"), "the bank name");

        Screen.click(yhk.findViewById(R.id.rl_choice_yhk));
        // The province, city and area lists all use rl_province for their clickable row.
        Screen.click(item(yhk, R.id.rv_province1, 0, R.id.rl_province));
        Screen.click(item(yhk, R.id.rv_city1, 0, R.id.rl_province));
        // tv_yhk_2 goes back a step, so the city list shows again.
        Screen.click(yhk.findViewById(R.id.tv_yhk_2));
        assertTrue(yhk.findViewById(R.id.rv_city1).isShown()); // the city can be chosen again
        Screen.click(item(yhk, R.id.rv_city1, 0, R.id.rl_province));
        // Area position 2 is 朝阳区, which has exactly one branch.
        Screen.click(item(yhk, R.id.rv_area1, 2, R.id.rl_province));
        Screen.until(() -> yhk.findViewById(R.id.rv_bank).isShown() && count(yhk, R.id.rv_bank) == 1, "the branches in 朝阳区");
        Screen.click(item(yhk, R.id.rv_bank, 0, R.id.rl_province));
        Screen.click(yhk.findViewById(R.id.tv_yhk_get));
        // Confirming writes the chosen branch into tv_seat_yhk.
        assertEquals("中国建设银行北京朝阳支行", text(yhk.findViewById(R.id.tv_seat_yhk)));

        Screen.click(yhk.findViewById(R.id.tv_yhk_put));
        Screen.until(yhk::isFinishing, "the card saved");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        back(list);
        Screen.until(() -> text(item(list, R.id.rv_lose, 2, R.id.tv_vx_name)).equals("6217000000000000001"), "the edited card row");
    }

    @Test
    public void emptyAccountsAndAnUnknownCardAreRefused() {
        openList();
        Activity vx = row(1);
        Screen.click(vx.findViewById(R.id.tv_vx_put));
        // These empty-field refusals toast at once, without a server reply, so there is no wait.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());

        // The WeChat editor stays open, but row still follows from the list screen.
        Activity yhk = row(2);
        Screen.until(() -> text(yhk.findViewById(R.id.card_name)).equals("张小团"), "the card loaded");
        type(yhk, R.id.et_yhk_no, "");
        Screen.click(yhk.findViewById(R.id.tv_yhk_put));
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        type(yhk, R.id.et_yhk_no, "9999000000000000001");
        // An unsupported card number is refused by its lookup reply, so this one is waited for.
        Screen.until(() -> "暂不支持该银行卡".equals(ShadowToast.getTextOfLatestToast()), "the unknown bank refused");
        Screen.click(yhk.findViewById(R.id.tv_yhk_put));
        // Saving after the lookup refused the card must not close the editor.
        assertTrue(!yhk.isFinishing());
    }

    @Test
    public void compensatedOrderGetsTheChosenPath() {
        logIn();
        Activity order = Screen.start(new Intent(RuntimeEnvironment.getApplication(), UnderWayActivity.class).putExtra("orderID", "1007"));
        // Order 1007 is compensated, and ll_not_give becomes clickable once it loads.
        Screen.until(() -> order.findViewById(R.id.ll_not_give).isClickable(), "the compensated order");
        Screen.click(order.findViewById(R.id.ll_not_give));
        Activity choice = Screen.follow(order);
        assertTrue(choice instanceof ChoiceAddress);
        Screen.until(() -> count(choice, R.id.rv_choice) == 3, "the three path rows");

        Screen.click(item(choice, R.id.rv_choice, 1, R.id.ll_choice));
        // Row 1 is the unbound WeChat path; picking it toasts "暂无信息" (no information) and the
        // chooser stays open.
        assertEquals("暂无信息", ShadowToast.getTextOfLatestToast());
        Screen.click(item(choice, R.id.rv_choice, 2, R.id.ll_choice));
        Screen.until(choice::isFinishing, "the path set on the order");
        back(order);
        // The order then states that compensation goes to the bank card ending 3445, and the
        // choice cannot be made again.
        Screen.until(() -> text(order.findViewById(R.id.tv_compensate_msg)).endsWith("将转入银行卡(尾号3445)"), "the order's compensation path");
        assertTrue(!order.findViewById(R.id.ll_not_give).isClickable());
    }
}
