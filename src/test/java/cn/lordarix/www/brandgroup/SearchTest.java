/*
 * Checks search opened from the Market tab of MainActivity: the results list and its footer, the
 * keyword history on a fresh search screen, and a load-more followed by a new keyword. marketTab,
 * openSearch and search are the steps every test shares; the history is checked by opening another
 * search screen from the same main. The last test stores a PushBean through ListDataSave and reads
 * it back.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.mvp.model.PushBean;
import cn.lordarix.www.brandgroup.mvp.view.activity.MainActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MarketDetailsActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.SearchActivity;
import cn.lordarix.www.brandgroup.utils.ListDataSave;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J17: search from the Market tab, with its history. */
public class SearchTest extends AppTest {

    @Test
    public void keywordSearchesIsKeptAndItsTagSearchesAgain() {
        Activity main = marketTab();
        Activity search = openSearch(main);
        RecyclerView found = search.findViewById(R.id.rv_search);
        search(search, "小米");
        Screen.until(() -> found.getAdapter().getItemCount() == 4, "the 小米 goods");
        // fl_search is the results frame, shown when something is found.
        assertTrue(search.findViewById(R.id.fl_search).isShown());

        // The history is read by opening another search screen from the same main activity.
        Activity again = openSearch(main);
        ViewGroup history = again.findViewById(R.id.grvg_test);
        assertEquals(1, history.getChildCount());
        // Clicking a history tag fills the keyword field and searches again.
        Screen.click(history.getChildAt(0));
        RecyclerView foundAgain = again.findViewById(R.id.rv_search);
        Screen.until(() -> foundAgain.getAdapter().getItemCount() == 4, "the tag's search");
        assertEquals("小米", ((EditText) again.findViewById(R.id.search_content)).getText().toString());
        Screen.click(foundAgain.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_new_market));
        Activity details = Screen.follow(again);
        assertTrue(details instanceof MarketDetailsActivity);
        // The first result is group buy 102, passed as the "GroupId" extra.
        assertEquals("102", details.getIntent().getStringExtra("GroupId"));
    }

    @Test
    public void blankKeywordIsRefusedARepeatIsKeptOnceAndDeleteClearsHistory() {
        Activity main = marketTab();
        Activity search = openSearch(main);
        search(search, "   ");
        // A keyword of only spaces is refused with a toast at once.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        // The spaces around the keyword are trimmed: the history tag below is "手机".
        search(search, " 手机 ");
        RecyclerView found = search.findViewById(R.id.rv_search);
        Screen.until(() -> found.getAdapter().getItemCount() == 2, "the phones");
        search(search, "没有这种货");
        // A search with no results hides the results frame.
        Screen.until(() -> !search.findViewById(R.id.fl_search).isShown(), "no goods found");
        search(search, "手机 ");
        Screen.until(() -> search.findViewById(R.id.fl_search).isShown(), "the phones again");

        Activity again = openSearch(main);
        ViewGroup history = again.findViewById(R.id.grvg_test);
        // The keyword 手机 is searched twice with different spacing but kept once; with 没有这种货 that
        // makes two tags, and the blank keyword is never stored.
        assertEquals(2, history.getChildCount());
        assertEquals("手机", ((TextView) history.getChildAt(0)).getText().toString());
        Screen.click(again.findViewById(R.id.fl_delete));
        // A fresh search screen no longer has the 手机 tag.
        assertNull(MarketTest.text(openSearch(main).findViewById(R.id.grvg_test), "手机"));
    }

    @Test
    public void newKeywordAfterAnEmptyLoadMoreReplacesTheList() {
        Activity search = openSearch(marketTab());
        RecyclerView found = search.findViewById(R.id.rv_search);
        search(search, "手机");
        Screen.until(() -> found.getAdapter().getItemCount() == 2, "the phones");
        // The load-more of the phone list returns an empty second page.
        MarketTest.pull(search.findViewById(R.id.bl_search), found, false);
        Screen.until(() -> MarketTest.text(search.findViewById(R.id.fl_search), "加载完成") != null, "the empty second page");
        search(search, "小米");
        Screen.until(() -> found.getAdapter().getItemCount() != 2, "the 小米 goods");
        // Four rows, not 2 + 4 = 6, shows that the new keyword replaced the list rather than
        // appending to it.
        assertEquals(4, found.getAdapter().getItemCount());
    }

    @Test
    public void savedListReadsBackAsItsElementType() {
        ListDataSave save = new ListDataSave(RuntimeEnvironment.getApplication(), "beans");
        PushBean bean = new PushBean();
        bean.setOrderId(1003);
        save.setDataList("beans", Collections.singletonList(bean));
        // getDataList with the element class returns PushBean objects, so their fields can be read
        // back directly.
        assertEquals(1003, save.getDataList("beans", PushBean.class).get(0).getOrderId());
    }

    /**
     * Returns the main activity, not the tab, because the search button is found through it.
     */
    private static Activity marketTab() {
        Activity main = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screen.click(main.findViewById(R.id.tab_market));
        return main;
    }

    private static Activity openSearch(Activity main) {
        Screen.click(main.findViewById(R.id.market_iv_search));
        Activity search = Screen.follow(main);
        assertTrue(search instanceof SearchActivity);
        return search;
    }

    private static void search(Activity search, String keyword) {
        ((EditText) search.findViewById(R.id.search_content)).setText(keyword);
        View button = search.findViewById(R.id.start_search);
        Screen.click(button);
    }
}
