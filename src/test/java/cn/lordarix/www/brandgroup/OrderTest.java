/*
 * Tests confirming and paying a group-buy order. confirm opens MarketDetailsActivity with a group
 * id and an inviter code, which may be null, waits for the goods name, taps the join button and
 * waits for ConfirmOrderActivity's preview. Each test then picks a pay method and submits,
 * following the next screen the app starts. PaidAlipay, a Robolectric shadow of PayTask applied
 * only by the Config of the test that names it, makes payV2 return resultStatus "9000" with an
 * empty result.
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

import androidx.test.platform.app.InstrumentationRegistry;

import cn.lordarix.www.brandgroup.mvp.view.activity.address.AddressActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MarketDetailsActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.ConfirmOrderActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.PaySusActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.UnderWayActivity;
import cn.lordarix.www.brandgroup.wxapi.WXPayEntryActivity;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** J21 and J22: confirm an order from the goods details, create it, pay it, and the pay success screen. */
public class OrderTest extends AppTest {

    /** Alipay as if the user paid: only this test class makes it so. */
    @Implements(PayTask.class)
    public static class PaidAlipay {
        /**
         * Replaces payV2 and returns the same map whatever orderInfo holds, without showing any
         * loading.
         */
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", "");
            return result;
        }
    }

    /** Goods details of a group buy, then its join button: the order preview, loaded. */
    private Activity confirm(String groupId, String inviterCode) {
        // With inviterCode null the extra is still put, holding null.
        Activity details = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MarketDetailsActivity.class)
                .putExtra("GroupId", groupId).putExtra("inviterCode", inviterCode));
        TextView name = details.findViewById(R.id.tv_good_name);
        // The details screen is loaded once the goods name is no longer empty; only then is its
        // join button tapped.
        Screen.until(() -> name.getText().length() > 0, "the goods details");
        Screen.click(details.findViewById(R.id.details_rob));
        Activity confirm = Screen.follow(details);
        assertTrue(confirm instanceof ConfirmOrderActivity);
        TextView good = confirm.findViewById(R.id.confirm_order);
        // The preview is loaded once the goods text is filled in, so the assertions below read
        // server data.
        Screen.until(() -> good.getText().length() > 0, "the order preview");
        return confirm;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void joinCreatesUnpaidOrderAndOpensIt() {
        logIn();
        Activity confirm = confirm("205", null);
        assertEquals("兰蔻 小黑瓶 100ml", text(confirm, R.id.confirm_order));
        assertEquals("(运费:￥10.00)", text(confirm, R.id.freight));
        assertEquals("张小团", text(confirm, R.id.order_name));
        // WeChat is picked and then Alipay, so Alipay is the choice; with no PayTask shadow in
        // this test the app opens the new order unpaid.
        Screen.click(confirm.findViewById(R.id.rl_vx));
        Screen.click(confirm.findViewById(R.id.rl_zfb));
        Screen.click(confirm.findViewById(R.id.oreder_pay));
        Activity order = Screen.follow(confirm);
        assertTrue(order instanceof UnderWayActivity);
        assertTrue(confirm.isFinishing());
        TextView no = order.findViewById(R.id.way_order_no);
        // An order number longer than five characters shows the new order has loaded.
        Screen.until(() -> no.getText().length() > 5, "the new order");
        // An unpaid order offers the pay button way_0.
        assertEquals(View.VISIBLE, order.findViewById(R.id.way_0).getVisibility());
        assertEquals("￥909.00", text(order, R.id.way_address_price));
    }

    @Test
    public void weChatAnswersUnpaidAndTheOrderOpens() {
        logIn();
        Activity confirm = confirm("205", null);
        Screen.click(confirm.findViewById(R.id.rl_vx));
        Screen.click(confirm.findViewById(R.id.oreder_pay));
        Activity weChat = Screen.follow(confirm);
        assertTrue(weChat instanceof WXPayEntryActivity);
        assertTrue(weChat.isFinishing());
        // back in front, the confirm screen routes on the answer
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(confirm);
        Activity order = Screen.follow(confirm);
        assertTrue(order instanceof UnderWayActivity);
        assertTrue(confirm.isFinishing());
    }

    @Test
    @Config(shadows = PaidAlipay.class, instrumentedPackages = "com.alipay.sdk")
    public void paidOrderShowsSuccessThenTheOrder() {
        logIn();
        // Alipay answers "9000" through PaidAlipay, so submitting leads to the pay success screen.
        Activity confirm = confirm("101", null);
        Screen.click(confirm.findViewById(R.id.oreder_pay));
        Activity sus = Screen.follow(confirm);
        assertTrue(sus instanceof PaySusActivity);
        String orderId = sus.getIntent().getStringExtra("orderID");
        // Marking the order paid on the server before opening it makes the detail show the group
        // in progress.
        assertTrue(server.markPaid(orderId));
        Screen.click(sus.findViewById(R.id.ll_pay_sus));
        Activity order = Screen.follow(sus);
        assertTrue(order instanceof UnderWayActivity);
        View assemble = order.findViewById(R.id.under_assemble);
        Screen.until(assemble::isShown, "the group in progress");
        assertEquals("162人已团", text(order, R.id.tv_under_start));
    }

    @Test
    public void noAddressAsksToAddOne() {
        // Signs in as a user with no address, so the preview asks to add one.
        SPUtils.getInstance().put("Token", server.tokenFor("13700000000"));
        Activity confirm = confirm("101", null);
        assertTrue(confirm.findViewById(R.id.add_confirm_site).isShown());
        Screen.click(confirm.findViewById(R.id.oreder_pay));
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) confirm).getSupportFragmentManager().findFragmentByTag("payDialog");
        Screen.click(dialog.getDialog().findViewById(R.id.tv_pay_dialog_add));
        // The address screen is started for a result with the extra "true" set to "true", and the
        // dialog is dismissed.
        Intent next = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(AddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("true", next.getStringExtra("true"));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void unknownInviterCodeIsRefused() {
        logIn();
        Activity confirm = confirm("101", "NOSUCH");
        Screen.click(confirm.findViewById(R.id.oreder_pay));
        Screen.until(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        // The refusal leaves the confirm screen open.
        assertFalse(confirm.isFinishing());
    }
}
