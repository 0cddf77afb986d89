/*
 * Checks the Market tab of MainActivity against the stub server: its rules dialog, the category
 * and brand filter picked in MoreActivity, the popularity and price sorts, reset, and the results
 * of refresh and load more. MoreActivity sets a result and finishes, and returnResult hands that
 * result to MainActivity by hand before the list reloads. pull scrolls to the list's end before an
 * upward pull so that load more fires. rowName returns null for rows that are not laid out, which
 * keeps the waits polling. The last test restarts the stub server on a copy of its data with every
 * end time moved into the past.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.view.activity.MainActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MarketDetailsActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MoreActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopServer;

/** J16: the Market tab's list, its sorts, the brand/category filter picked in MoreActivity, the rules. */
public class MarketTest extends AppTest {

    @Test
    public void brandPickedInMoreFiltersTheListAndARowOpensDetails() {
        Activity main = marketTab();
        RecyclerView list = main.findViewById(R.id.new_market_rv);
        Screen.click(main.findViewById(R.id.invitation));
        DialogFragment rules = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("newsDialog");
        // The whole dumped view tree of the dialog is searched for the rule text, wherever it
        // sits.
        assertTrue(Screen.dump(rules.getDialog().getWindow().getDecorView()).contains("千人大团购"));
        rules.dismiss();

        Screen.click(main.findViewById(R.id.ll_classify));
        Activity more = Screen.follow(main);
        assertTrue(more instanceof MoreActivity);
        RecyclerView tiles = more.findViewById(R.id.rv_more);
        Screen.until(() -> tiles.getAdapter().getItemCount() == 3, "the categories");
        // text finds the brand's TextView, and its parent is the clickable tile.
        Screen.click((View) text(tiles, "小米").getParent());
        // The picker has finished with its result, and returnResult delivers it to MainActivity,
        // which reloads the list.
        returnResult(main, more);
        Screen.until(() -> list.getAdapter().getItemCount() == 2, "the 小米 list");
        assertEquals("小米", ((TextView) main.findViewById(R.id.id_text)).getText().toString());
        assertEquals("小米 14 手机", rowName(list, 0));

        Screen.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_new_market));
        Activity details = Screen.follow(main);
        assertTrue(details instanceof MarketDetailsActivity);
        assertEquals("202", details.getIntent().getStringExtra("GroupId"));
    }

    @Test
    public void popularityFlipsItsOrderPriceReplacesItAndInitClearsBoth() {
        Activity main = marketTab();
        RecyclerView list = main.findViewById(R.id.new_market_rv);
        // The first click sorts by places left with the most first, and a second click flips that
        // order.
        Screen.click(main.findViewById(R.id.ll_popularity));
        Screen.until(() -> "美的 洗碗机".equals(rowName(list, 0)), "most places left first");
        // a load more in between keeps the chosen order
        pull(main.findViewById(R.id.new_market_bl), list, false);
        Screen.until(() -> list.getAdapter().getItemCount() == 11, "the second page");
        // Scrolling back to the top lays out row 0 so rowName can read it after the sort.
        list.scrollToPosition(0);
        Screen.click(main.findViewById(R.id.ll_popularity));
        Screen.until(() -> "兰蔻 小黑瓶 100ml".equals(rowName(list, 0)), "fewest places left first");
        // The price sort replaces the popularity sort: the first click puts the dearest first and
        // the second puts the cheapest first.
        Screen.click(main.findViewById(R.id.ll_surplus));
        Screen.until(() -> "华为 Mate 60 手机".equals(rowName(list, 0)), "dearest first");
        Screen.click(main.findViewById(R.id.ll_surplus));
        Screen.until(() -> "雅诗兰黛 小棕瓶 50ml".equals(rowName(list, 0)), "cheapest first");
        // tv_init clears both sorts and returns the list to the data's own order.
        Screen.click(main.findViewById(R.id.tv_init));
        Screen.until(() -> "华为 Mate 60 手机".equals(rowName(list, 0)), "the data's own order");
        // the next load more keeps the data's order and adds the last group buy
        pull(main.findViewById(R.id.new_market_bl), list, false);
        Screen.until(() -> list.getAdapter().getItemCount() == 11, "the second page");
        // Row 10 must be laid out before rowName can read it; until then rowName returns null and
        // the wait keeps going.
        list.scrollToPosition(10);
        Screen.until(() -> "兰蔻 菁纯面霜".equals(rowName(list, 10)), "the last group buy at the end");
    }

    @Test
    public void categoryFilterAndALeftPickerReloadTheList() {
        Activity main = marketTab();
        RecyclerView list = main.findViewById(R.id.new_market_rv);
        chooseBeauty(main, list);

        Screen.click(main.findViewById(R.id.ll_classify));
        Activity more = Screen.follow(main);
        // Clicking the left picker area picks no filter, so the list returns to all ten rows and
        // the label to its default.
        Screen.click(more.findViewById(R.id.fl_left_more));
        returnResult(main, more);
        Screen.until(() -> list.getAdapter().getItemCount() == 10, "the whole list again");
        assertEquals("品牌", ((TextView) main.findViewById(R.id.id_text)).getText().toString());
    }

    @Test
    public void failedRefreshIsToldAndKeepsTheList() {
        Activity main = marketTab();
        RecyclerView list = main.findViewById(R.id.new_market_rv);
        // Stopping the server makes the refresh fail.
        server.stop();
        pull(main.findViewById(R.id.new_market_bl), list, true);
        Screen.until(() -> ShadowToast.getTextOfLatestToast() != null, "a toast");
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void afterAnEmptyLoadMoreResetAndFilterReplaceTheListAndAnEmptyRefreshEmptiesIt() throws IOException {
        Activity main = marketTab();
        RecyclerView list = main.findViewById(R.id.new_market_rv);
        View bounce = main.findViewById(R.id.new_market_bl);
        pull(bounce, list, false);
        Screen.until(() -> list.getAdapter().getItemCount() == 11, "the second page");
        pull(bounce, list, false);
        // The footer is strip index 1, and the empty third page leaves the finished text there.
        Screen.until(() -> Screen.strip(main.findViewById(R.id.new_market_fl), 1).equals("加载完成"), "the empty third page");
        Screen.click(main.findViewById(R.id.tv_init));
        // Waiting until the count is no longer 11 catches the replaced list, and then the exact
        // count of 10 is checked.
        Screen.until(() -> list.getAdapter().getItemCount() != 11, "the reset list");
        assertEquals(10, list.getAdapter().getItemCount());

        // after the reset, a chosen category stays chosen
        chooseBeauty(main, list);

        // every group buy has ended: the refresh shows none
        Path ended = Files.createTempFile("shop-data", ".json");
        // In a temporary copy of the data file, the sign after each endTime quote is flipped from
        // plus to minus, which puts every group buy's end in the past.
        Files.writeString(ended, Files.readString(Paths.get("stubs/server/shop-data.json")).replace("\"endTime\":\"+", "\"endTime\":\"-"));
        server.stop();
        // A server started on port 0 gets a new address, so the base URL property is pointed at it
        // before the refresh.
        server = ShopServer.start(0, ended, "YOUR_SIGN_KEY");
        System.setProperty(HttpManager.BASE_URL_PROPERTY, server.baseUrl());
        pull(bounce, list, true);
        Screen.until(() -> Screen.strip(main.findViewById(R.id.new_market_fl), 0).equals("刷新完成"), "the refresh");
        // The refresh replaces the list with an empty one.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Chooses the whole 美妆个护 category in MoreActivity and waits for its list. */
    private static void chooseBeauty(Activity main, RecyclerView list) {
        Screen.click(main.findViewById(R.id.ll_classify));
        Activity more = Screen.follow(main);
        RecyclerView tiles = more.findViewById(R.id.rv_more);
        Screen.until(() -> tiles.getAdapter().getItemCount() == 3, "the categories");
        // the first tile of a category stands for the whole category
        Screen.click((View) text(tiles.findViewHolderForAdapterPosition(2).itemView, "全部").getParent());
        returnResult(main, more);
        // The whole category holds three group buys in the stub data.
        Screen.until(() -> list.getAdapter().getItemCount() == 3, "the 美妆个护 list");
        assertEquals("美妆个护", ((TextView) main.findViewById(R.id.id_text)).getText().toString());
    }

    private static Activity marketTab() {
        Activity main = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screen.click(main.findViewById(R.id.tab_market));
        RecyclerView list = main.findViewById(R.id.new_market_rv);
        Screen.until(() -> list.getAdapter().getItemCount() == 10, "the Market list");
        return main;
    }

    private static String rowName(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // A row that is not laid out has no holder, so null is returned and the callers' waits
        // keep polling.
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_new_news)).getText().toString();
    }

    /** The shown TextView under root with exactly this text. */
    static TextView text(View root, String text) {
        // The search is depth-first: the root is checked before its children, and the first match
        // in child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no TextView under root has the text, and callers then fail on
        // getParent.
        return null;
    }

    /** Hands the finished picker's result to its opener, as Android does. */
    static void returnResult(Activity opener, Activity picker) {
        // The picker's result is read only after it has finished.
        assertTrue(picker.isFinishing());
        ShadowActivity shadow = shadowOf(picker);
        // receiveResult is given the picker's own intent as the request, together with its result
        // code and data, much as the system would deliver them.
        shadowOf(opener).receiveResult(picker.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        // Idling lets the opener's reload start before the caller waits on the list.
        Screen.idle();
    }

    /** A finger pull on the bounce layout: down to refresh, or up at the list's end to load more. */
    static void pull(View bounce, View list, boolean down) {
        if (!down) {
            // Each poll scrolls far down and repeats until the list cannot scroll further, which
            // also covers rows added by a layout between tries.
            Screen.until(() -> {
                list.scrollBy(0, 10_000);
                return !list.canScrollVertically(1);
            }, "the end of the list");
        }
        Screen.pull(bounce, down);
    }
}
