/*
 * Tests the my-orders list, the order detail and the logistics screen against the test server.
 * myOrders logs in and opens MeOrderActivity. tab selects a tab, finds that tab's fragment by type
 * and waits for its list, and row scrolls, measures and lays out a RecyclerView by hand so a view
 * holder exists at a position. detail opens one order's detail from its row in the whole list,
 * while order creates orders straight through HttpManager's service, so the app sees them only on
 * its next load. PaidWeChat is a Robolectric shadow, applied only by the Config of the test that
 * names it, that answers with a WeChat pay response.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.http.HttpManager;

import cn.lordarix.www.brandgroup.mvp.view.activity.MainActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.address.ChoiceAddress;
import cn.lordarix.www.brandgroup.mvp.view.activity.comment.CommentActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.AfterSaleActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.LookFlowActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.MeOrderActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.PayOrderActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.PaySusActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.UnderWayActivity;
import cn.lordarix.www.brandgroup.mvp.view.fragment.GroupInFragment;
import cn.lordarix.www.brandgroup.mvp.view.fragment.StayCollectFragment;
import cn.lordarix.www.brandgroup.mvp.view.fragment.StayGiveFragment;
import cn.lordarix.www.brandgroup.mvp.view.fragment.StayPayFragment;
import cn.lordarix.www.brandgroup.mvp.view.fragment.WholeFragment;
import cn.lordarix.www.brandgroup.wxapi.WXPayEntryActivity;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** J23 order detail, J24 my orders, J25 logistics. */
public class MyOrdersTest extends AppTest {

    /** WeChat as if it answered "paid" to the app: only this test class makes it so. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory$RecordingApi")
    public static class PaidWeChat {
        /**
         * Replaces handleIntent: whatever the intent, the handler gets one BaseResp whose type is
         * pay by WeChat, with every other field left at its default.
         */
        @Implementation
        protected boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            handler.onResp(new BaseResp() {
                @Override
                public int getType() {
                    return ConstantsAPI.COMMAND_PAY_BY_WX;
                }
            });
            // true reports the intent as handled.
            return true;
        }
    }

    /** My orders as the Me tab's entry opens it (no extras). */
    private Activity myOrders() {
        logIn();
        return Screen.start(new Intent(RuntimeEnvironment.getApplication(), MeOrderActivity.class));
    }

    /** The page of the given tab, shown, with its list loaded. */
    private static View tab(Activity orders, int index, Class<? extends Fragment> type) {
        ((TabLayout) orders.findViewById(R.id.me_tablayout)).getTabAt(index).select();
        // Lets the selected tab's fragment be created and attached before the fragment list is
        // searched for it.
        Screen.idle();
        // The first fragment of the requested type is the one used; its view is both waited on and
        // returned.
        for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                RecyclerView rv = f.getView().findViewById(R.id.me_order_rv);
                // Waits for at least one row, so a tab whose list stays empty fails here with the
                // type's name instead of returning.
                Screen.until(() -> rv.getAdapter().getItemCount() > 0, "the orders of " + type.getSimpleName());
                return f.getView();
            }
        }
        // No fragment of the requested type after the selection fails the test.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.me_order_rv);
    }

    /** The row at a position, once the list has it, laid out. */
    private static View row(RecyclerView rv, int pos) {
        // The adapter can still be null before the page sets it, hence the null check before
        // counting; the count must exceed pos, e.g. pos 9 needs ten rows.
        Screen.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos, "the list");
        rv.scrollToPosition(pos);
        // Measuring at exactly 1080 by 4000 and laying out at that size puts the scrolled-to
        // position on screen, so the next line finds a holder for it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // Throws NullPointerException if no holder was laid out for pos.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The detail of one of the main user's orders, opened from its row in the whole list. */
    private Activity detail(String orderId) {
        Activity orders = myOrders();
        RecyclerView all = list(tab(orders, 0, WholeFragment.class));
        // The whole list shows the orders newest first, so an id maps to row 1010 - id: order
        // "1004" is row 6 and order "1001" is row 9.
        Screen.click(row(all, 1010 - Integer.parseInt(orderId)).findViewById(R.id.ll_news));
        Activity detail = Screen.follow(orders);
        assertTrue(detail instanceof UnderWayActivity);
        TextView no = detail.findViewById(R.id.way_order_no);
        // The order number ends with "GB2024" plus the id, e.g. "…GB20241004", which shows the
        // right order's data has loaded.
        Screen.until(() -> no.getText().toString().endsWith("GB2024" + orderId), "order " + orderId);
        return detail;
    }

    /** A pull up at the end of a tab's list, waited for until the footer tells the outcome. */
    private static void loadMore(View page, String outcome) {
        // false makes it a pull up, the load-more gesture.
        MarketTest.pull(page.findViewById(R.id.bl_order), list(page), false);
        // Footer index 1 carries the load-more outcome, e.g. "加载完成" or "加载失败".
        Screen.until(() -> Screen.strip(page.findViewById(R.id.fl_order), 1).equals(outcome), "the load more: " + outcome);
    }

    /** Orders made (and paid, if asked) behind the app's back, as from another device. */
    private String[] order(String group, int times, boolean paid) {
        String[] ids = new String[times];
        for (int i = 0; i < times; i++) {
            // Creates each order with the stored token and platform "ANDROID", blocking on the
            // first response for its id; the app only learns of these on its next load.
            ids[i] = HttpManager.getHttpService().createOrder(SPUtils.getInstance().getString("Token"), "ANDROID", group, "701", "1", "")
                    .toBlocking().first().getData().getOrderId();
            // When paid is false nothing is checked; when true, markPaid must report success.
            assertTrue(!paid || server.markPaid(ids[i]));
        }
        return ids;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View dialogView(Activity a, String tag, int id) {
        // If no fragment has the tag, d is null and the next line throws.
        DialogFragment d = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
        return d.getDialog().findViewById(id);
    }

    @Test
    public void meTabOpensOrdersAndUnpaidOrderIsCancelled() {
        logIn();
        Activity main = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screen.click(main.findViewById(R.id.tab_me));
        Screen.click(main.findViewById(R.id.new_me_order));
        Activity orders = Screen.follow(main);
        assertTrue(orders instanceof MeOrderActivity);
        // The logged-in user's whole tab lists ten orders.
        assertEquals(10, list(tab(orders, 0, WholeFragment.class)).getAdapter().getItemCount());
        View page = tab(orders, 1, StayPayFragment.class);
        RecyclerView unpaid = list(page);
        // Exactly one of them is unpaid.
        assertEquals(1, unpaid.getAdapter().getItemCount());
        Screen.click(row(unpaid, 0).findViewById(R.id.tv_me_order_cancel));
        Screen.click(dialogView(orders, "isCancelDialog", R.id.is_cancel_ok));
        // Cancelling the only unpaid order empties the tab, so its empty-state view appears.
        Screen.until(page.findViewById(R.id.ll_no_address_order)::isShown, "the emptied unpaid list");
    }

    @Test
    @Config(shadows = PaidWeChat.class, instrumentedPackages = "com.tencent.mm.opensdk")
    public void unpaidOrderIsPaidFromItsDetail() {
        // Order 1001 is the unpaid one, so its detail offers the pay button way_0.
        Activity detail = detail("1001");
        Screen.click(detail.findViewById(R.id.way_0));
        Activity pay = Screen.follow(detail);
        assertTrue(pay instanceof PayOrderActivity);
        assertEquals("华为 Mate 60 手机", text(pay, R.id.confirm_order_pay));
        assertEquals("¥4999.00", text(pay, R.id.confirm_amount_pay));
        Screen.click(pay.findViewById(R.id.oreder_pay_order));
        // Only WeChat is shadowed in this test, so the default pay method ends in the 支付失败 toast;
        // rl_vx_pay then switches to WeChat.
        Screen.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), "the unpaid Alipay answer");
        Screen.click(pay.findViewById(R.id.rl_vx_pay));
        Screen.click(pay.findViewById(R.id.oreder_pay_order));
        Screen.until(() -> WXAPIFactory.getLastRequest() instanceof PayReq, "the WeChat request");
        // The request sent to WeChat carries a prepayId that starts with "wx".
        assertTrue(((PayReq) WXAPIFactory.getLastRequest()).prepayId.startsWith("wx"));
        // Starting WXPayEntryActivity directly makes it handle its intent through PaidWeChat,
        // which sends it on to PaySusActivity for order 1001 and finishes the pay screen.
        Activity weChat = Screen.start(new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        Activity sus = Screen.follow(weChat);
        assertTrue(sus instanceof PaySusActivity);
        assertEquals("1001", sus.getIntent().getStringExtra("orderID"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void groupInDetailShowsReturnsAndRefunds() {
        Activity detail = detail("1002");
        assertTrue(detail.findViewById(R.id.under_assemble).isShown());
        // Order 1002 belongs to a gathering group, and its detail shows ¥10.00 returned.
        assertEquals("- ¥10.00", text(detail, R.id.actual_return_price));
        Screen.click(detail.findViewById(R.id.rl_return_price));
        // The refund-records dialog is added later, so its presence is awaited before its views
        // are read.
        Screen.until(() -> ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("returnDialog") != null,
                "the refund records");
        assertEquals("- ¥10.00", ((TextView) dialogView(detail, "returnDialog", R.id.tv_whole)).getText().toString());
        Screen.click(dialogView(detail, "returnDialog", R.id.tv_dismiss));
        Screen.click(detail.findViewById(R.id.way_refund));
        Screen.click(dialogView(detail, "isCancelDialog", R.id.is_cancel_ok));
        // After the refund the status reads 已退款, and both the group panel and the refund button
        // are gone.
        Screen.until(() -> text(detail, R.id.tv_after).equals("已退款"), "the refunded order");
        assertFalse(detail.findViewById(R.id.under_assemble).isShown());
        assertEquals(View.GONE, detail.findViewById(R.id.way_refund).getVisibility());
    }

    @Test
    public void shippedDetailShowsLogisticsThenConfirmsReceipt() {
        Activity detail = detail("1004");
        Screen.click(detail.findViewById(R.id.tv_stay_look));
        Activity flow = Screen.follow(detail);
        assertTrue(flow instanceof LookFlowActivity);
        // The logistics screen has loaded once the tracking number of order 1004 is shown.
        Screen.until(() -> text(flow, R.id.tv_look_orderno).equals("物流单号：SF100000000004"), "the logistics");
        assertEquals("顺丰速运", text(flow, R.id.tv_look_flow));
        RecyclerView traces = flow.findViewById(R.id.rv_look);
        assertEquals(3, traces.getAdapter().getItemCount());
        // the newest and the oldest entry's rows, reused for the middle one
        RecyclerView.ViewHolder newest = traces.getChildViewHolder(row(traces, 0)), oldest = traces.getChildViewHolder(row(traces, 2));
        ((RecyclerView.Adapter) traces.getAdapter()).bindViewHolder(newest, 1);
        ((RecyclerView.Adapter) traces.getAdapter()).bindViewHolder(oldest, 1);
        // The middle entry, bound into the holders last used for the newest and oldest entries,
        // must show both view_gray and view_look, so binding has to reset what the ends hid.
        assertEquals(View.VISIBLE, newest.itemView.findViewById(R.id.view_gray).getVisibility());
        assertEquals(View.VISIBLE, oldest.itemView.findViewById(R.id.view_look).getVisibility());
        // Confirming receipt on the detail swaps in the received state, whose comment button
        // way_ev is awaited.
        Screen.click(detail.findViewById(R.id.tv_stay_get));
        Screen.until(() -> detail.findViewById(R.id.way_ev).isShown(), "the comment button");
        assertEquals("收货成功", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.findViewById(R.id.ll_under_get).isShown()); // only the new state's panel
        Screen.click(detail.findViewById(R.id.way_ev));
        Activity comment = Screen.follow(detail);
        assertTrue(comment instanceof CommentActivity);
        assertEquals("1004", comment.getIntent().getStringExtra("orderID"));
    }

    @Test
    public void confirmReceiptInListOpensComment() {
        Activity orders = myOrders();
        // Tab 4 lists orders waiting for receipt, and its first row is order 1004.
        RecyclerView toCollect = list(tab(orders, 4, StayCollectFragment.class));
        // Confirming receipt from the list goes straight to the comment screen for that order.
        Screen.click(row(toCollect, 0).findViewById(R.id.tv_me_order_get_3));
        Activity comment = Screen.follow(orders);
        assertTrue(comment instanceof CommentActivity);
        assertEquals("1004", comment.getIntent().getStringExtra("orderID"));
    }

    @Test
    public void reusedRowsOfferToConfirmAShippedOrder() {
        RecyclerView all = list(tab(myOrders(), 0, WholeFragment.class));
        // the rows of order 1010 (done: no button) and 1005 (received: 去评论), reused for 1004 (shipped)
        RecyclerView.ViewHolder done = all.getChildViewHolder(row(all, 0)), received = all.getChildViewHolder(row(all, 5));
        // Both holders are rebound to position 6, order 1004; whatever state they showed before,
        // the button must be visible and read 确认收货.
        for (RecyclerView.ViewHolder reused : new RecyclerView.ViewHolder[] {done, received}) {
            ((RecyclerView.Adapter) all.getAdapter()).bindViewHolder(reused, 6);
            TextView button = reused.itemView.findViewById(R.id.tv_me_order_get_3);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals("确认收货", button.getText().toString());
        }
    }

    @Test
    public void refusedRefundIsShown() {
        Activity detail = detail("1003");
        // Shipping 1003 after its detail has loaded leaves the refund button on screen, though the
        // server now refuses the refund.
        assertTrue(server.ship("1003"));
        Screen.click(detail.findViewById(R.id.way_refund));
        Screen.click(dialogView(detail, "isCancelDialog", R.id.is_cancel_ok));
        Screen.until(() -> "该订单当前不能退款".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
    }

    @Test
    public void undeliveredOrderTakesCompensationPath() {
        Activity detail = detail("1007");
        // Order 1007 could not be shipped, so its detail shows the ¥10.00 compensation prompt.
        assertEquals("商品缺货未能发货，将赔偿您￥10.00,请选择赔偿路径>>", text(detail, R.id.tv_compensate_msg));
        Screen.click(detail.findViewById(R.id.ll_not_give));
        Activity paths = Screen.follow(detail);
        assertTrue(paths instanceof ChoiceAddress);
        Screen.click(row(paths.findViewById(R.id.rv_choice), 0).findViewById(R.id.ll_choice));
        Screen.until(paths::isFinishing, "the chosen path");
        // Pausing and resuming the detail is what brings in the chosen compensation path.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(detail);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        Screen.until(() -> text(detail, R.id.tv_compensate_msg).equals("赔偿￥10.00将转入支付宝(尾号0000)"), "the compensation message");
        // Once a path is chosen, the prompt row no longer reacts to clicks.
        assertFalse(detail.findViewById(R.id.ll_not_give).isClickable());
    }

    @Test
    public void afterSaleListsItsOrders() {
        logIn();
        Activity afterSale = Screen.start(new Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity.class));
        RecyclerView list = afterSale.findViewById(R.id.after_rv);
        // The user has exactly one after-sale order.
        Screen.until(() -> list.getAdapter().getItemCount() == 1, "the after-sale list");
        assertTrue(row(list, 0).findViewById(R.id.complete).isShown());
    }

    @Test
    public void unreachableServerIsShownInOrders() {
        // Stopping the server before the screen opens makes its first load fail, so the
        // network-failure toast appears.
        server.stop();
        myOrders();
        Screen.until(() -> ShadowToast.getTextOfLatestToast() != null, "a toast");
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidOrdersPageByFiveAndAResumeAfterAnEmptyLoadMoreReplacesThem() {
        logIn();
        // Six new unpaid orders plus the seeded order 1001 make seven.
        order("202", 6, false);
        Activity orders = myOrders();
        View page = tab(orders, 1, StayPayFragment.class);
        RecyclerView unpaid = list(page);
        // The first page holds five orders, so two are left for the next page.
        assertEquals(5, unpaid.getAdapter().getItemCount());
        loadMore(page, "加载完成");
        assertEquals(7, unpaid.getAdapter().getItemCount()); // each of the seven once
        loadMore(page, "加载完成"); // the empty third page
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(orders);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(orders);
        // Resuming reloads from the first page, so the count leaves 7 and settles at 5: the reload
        // replaces the list instead of appending to it.
        Screen.until(() -> unpaid.getAdapter().getItemCount() != 7, "the first page again");
        assertEquals(5, unpaid.getAdapter().getItemCount());
    }

    @Test
    public void refundAfterAnEmptyLoadMoreReplacesTheListAndARefusedOneClosesItsDialogs() {
        logIn();
        order("202", 1, true); // in a group still gathering
        order("103", 1, true); // the last place of its group: waiting for shipping
        Activity orders = myOrders();
        // Each of the two tabs holds its seeded order plus the new one.
        refundTwice(orders, tab(orders, 2, GroupInFragment.class), "1002");
        refundTwice(orders, tab(orders, 3, StayGiveFragment.class), "1003");
    }

    /** On a tab of two orders: an empty load more, a refund of the new order, then one the server refuses. */
    private void refundTwice(Activity orders, View page, String seeded) {
        RecyclerView rv = list(page);
        // Two orders fit one page, so the load more below comes back empty.
        assertEquals(2, rv.getAdapter().getItemCount());
        loadMore(page, "加载完成");
        Screen.click(row(rv, 0).findViewById(R.id.tv_refund));
        Screen.click(dialogView(orders, "isCancelDialog", R.id.is_cancel_ok));
        Screen.until(() -> rv.getAdapter().getItemCount() != 2, "the reloaded list");
        // The refund reloads the list and replaces it, so one row is left, not the two plus
        // duplicates.
        assertEquals(1, rv.getAdapter().getItemCount());

        // Refunding the seeded order straight through the service leaves the app's row stale, so
        // the next refund from the app is refused.
        HttpManager.getHttpService().refund(SPUtils.getInstance().getString("Token"), "ANDROID", seeded).toBlocking().first();
        // Clearing the toasts keeps an earlier toast from satisfying the wait below.
        ShadowToast.reset();
        Screen.click(row(rv, 0).findViewById(R.id.tv_refund));
        Screen.click(dialogView(orders, "isCancelDialog", R.id.is_cancel_ok));
        Screen.until(() -> "该订单当前不能退款".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        FragmentManager fm = ((FragmentActivity) orders).getSupportFragmentManager();
        // After a refusal neither the confirm dialog nor the progress dialog is left behind.
        assertNull(fm.findFragmentByTag("isCancelDialog"));
        assertNull(fm.findFragmentByTag("actingDialog"));
    }

    @Test
    public void receiptAfterAnEmptyLoadMoreReplacesTheListAndARefusedOneOpensNoComment() {
        // Shipping 1003 puts it next to 1004 on the to-receive tab, giving the two rows checked
        // below.
        assertTrue(server.ship("1003"));
        Activity orders = myOrders();
        View page = tab(orders, 4, StayCollectFragment.class);
        RecyclerView rv = list(page);
        assertEquals(2, rv.getAdapter().getItemCount());
        loadMore(page, "加载完成");
        Screen.click(row(rv, 0).findViewById(R.id.tv_me_order_get_3));
        // Confirming receipt of 1004 opens the comment screen for it, and the reloaded list keeps
        // only 1003.
        Screen.until(() -> shadowOf(orders).peekNextStartedActivity() != null, "the comment screen");
        assertEquals("1004", shadowOf(orders).getNextStartedActivity().getStringExtra("orderID"));
        assertEquals(1, rv.getAdapter().getItemCount());

        // Finishing 1003 through the service makes the app's next receipt confirmation fail.
        HttpManager.getHttpService().finishOrder(SPUtils.getInstance().getString("Token"), "ANDROID", "1003").toBlocking().first();
        Screen.click(row(rv, 0).findViewById(R.id.tv_me_order_get_3));
        Screen.until(() -> "该订单当前不能确认收货".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        // A refresh shows the list now empty, and the refusal opened no comment screen.
        MarketTest.pull(page.findViewById(R.id.bl_order), rv, true);
        Screen.until(page.findViewById(R.id.ll_no_address_order)::isShown, "the emptied list");
        assertNull(shadowOf(orders).getNextStartedActivity());
    }

    @Test
    public void wholeListAfterAFailedOrEmptyLoadMoreIsReplacedAndARefusedReceiptOpensNoComment() {
        Activity orders = myOrders();
        String token = SPUtils.getInstance().getString("Token");
        View page = tab(orders, 0, WholeFragment.class);
        RecyclerView all = list(page);
        FragmentManager fm = ((FragmentActivity) orders).getSupportFragmentManager();
        // An invalid token makes this load more fail; the real one is restored before the next
        // request.
        SPUtils.getInstance().put("Token", "expired");
        loadMore(page, "加载失败");
        SPUtils.getInstance().put("Token", token);
        Screen.click(row(all, 9).findViewById(R.id.tv_me_order_cancel)); // 1001, unpaid
        Screen.click(dialogView(orders, "isCancelDialog", R.id.is_cancel_ok));
        // The progress dialog going away marks the reload; ten rows means the list was replaced,
        // not appended to.
        Screen.until(() -> fm.findFragmentByTag("actingDialog") == null, "the reloaded list");
        assertEquals(10, all.getAdapter().getItemCount());

        loadMore(page, "加载完成");
        // This time the load more was empty, and the refund of 1002 in row 8 reloads and replaces
        // the list again.
        Screen.click(row(all, 8).findViewById(R.id.tv_refund)); // 1002, in its group
        Screen.click(dialogView(orders, "isCancelDialog", R.id.is_cancel_ok));
        Screen.until(() -> fm.findFragmentByTag("actingDialog") == null, "the reloaded list");
        assertEquals(10, all.getAdapter().getItemCount());

        // Finishing 1004 through the service makes its row's receipt confirmation fail.
        HttpManager.getHttpService().finishOrder(token, "ANDROID", "1004").toBlocking().first();
        Screen.click(row(all, 6).findViewById(R.id.tv_me_order_get_3));
        Screen.until(() -> "该订单当前不能确认收货".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        // The list is scrolled back to the top so the pull down refreshes it.
        all.scrollToPosition(0);
        MarketTest.pull(page.findViewById(R.id.bl_order), all, true);
        Screen.until(() -> Screen.strip(page.findViewById(R.id.fl_order), 0).equals("刷新完成"), "the refresh");
        // The refused receipt started no comment screen.
        assertNull(shadowOf(orders).getNextStartedActivity());
    }
}
