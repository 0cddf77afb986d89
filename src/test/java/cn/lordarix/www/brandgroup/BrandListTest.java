/*
 * Drives the brand list screen through three paths. The first browses from the category tiles into
 * one brand's goods, then to a goods detail page, then loads a second page of discounts. The
 * second flips the header's sort controls and resets to all goods. The third picks a category from
 * the header so it replaces the brand. Each test starts an activity, waits for an adapter count
 * that matches the server's data, and reads rows by adapter position through cell and header. In
 * these tests row 0 of the brand list is the header, so goods start at position 1.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.mvp.view.activity.ChoiceBrandActiviy;
import cn.lordarix.www.brandgroup.mvp.view.activity.DiscountActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MarketDetailsActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MoreActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J20: the brand/category list reached by browsing MoreActivity, and the discount list, started directly. */
public class BrandListTest extends AppTest {

    @Test
    public void browsedBrandListsItsGoodsAndDiscountsPage() {
        Activity more = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class));
        RecyclerView tiles = more.findViewById(R.id.rv_more);
        // Clicking a tile before the adapter holds all three categories could miss the tile with
        // the brand's text.
        Screen.until(() -> tiles.getAdapter().getItemCount() == 3, "the categories");
        // The click goes to the label's parent, the tile itself, not to the text view found by its
        // text.
        Screen.click((View) MarketTest.text(tiles, "华为").getParent());
        Activity brand = Screen.follow(more);
        assertTrue(brand instanceof ChoiceBrandActiviy);
        RecyclerView list = brand.findViewById(R.id.rv_choice_a);
        // Five items are the header plus the brand's four goods, so position 1 is the first goods
        // row.
        Screen.until(() -> list.getAdapter().getItemCount() == 5, "the header and 华为's four goods");
        assertEquals("华为", cell(list, 0, R.id.id_text));
        assertEquals("华为 FreeBuds 无线耳机", cell(list, 1, R.id.tv_group));
        // The details screen must get the group id of the clicked row, 101 here, in its "GroupId"
        // extra.
        Screen.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_rob));
        Activity details = Screen.follow(brand);
        assertTrue(details instanceof MarketDetailsActivity);
        assertEquals("101", details.getIntent().getStringExtra("GroupId"));

        Activity discounts = Screen.start(new Intent(RuntimeEnvironment.getApplication(), DiscountActivity.class));
        RecyclerView offers = discounts.findViewById(R.id.discount_rv);
        // The discount list loads ten offers per page, and the server holds eleven.
        Screen.until(() -> offers.getAdapter().getItemCount() == 10, "the first ten offers");
        // Passing false pulls from the bottom to load more, so one more offer brings the count
        // from 10 to 11.
        MarketTest.pull(discounts.findViewById(R.id.discount_bl), discounts.findViewById(R.id.nsv), false);
        Screen.until(() -> offers.getAdapter().getItemCount() == 11, "the last offer");
    }

    @Test
    public void headerSortsFlipAndInitShowsAllUnfiltered() {
        Activity brand = Screen.start(new Intent(RuntimeEnvironment.getApplication(), ChoiceBrandActiviy.class)
                .putExtra("brandID", "11").putExtra("name", "华为"));
        RecyclerView list = brand.findViewById(R.id.rv_choice_a);
        Screen.until(() -> list.getAdapter().getItemCount() == 5, "华为's goods");
        // A second click on the same sort control flips its order, so the row with the most places
        // left moves to position 1.
        header(list, R.id.ll_popularity);
        header(list, R.id.ll_popularity);
        Screen.until(() -> "华为 MatePad 平板".equals(cell(list, 1, R.id.tv_group)), "most places left first");
        // This control sorts by price, and the cheapest goods row then comes first.
        header(list, R.id.ll_surplus);
        Screen.until(() -> "华为 FreeBuds 无线耳机".equals(cell(list, 1, R.id.tv_group)), "cheapest first");
        // This control drops the brand filter: the count becomes 11, the header plus a first page
        // of ten goods, and the header shows the generic brand title.
        header(list, R.id.tv_init);
        Screen.until(() -> list.getAdapter().getItemCount() == 11, "a first page of all goods");
        assertEquals("品牌", cell(list, 0, R.id.id_text));
    }

    @Test
    public void categoryPickedFromTheHeaderReplacesTheBrand() {
        Activity brand = Screen.start(new Intent(RuntimeEnvironment.getApplication(), ChoiceBrandActiviy.class)
                .putExtra("brandID", "11").putExtra("name", "华为"));
        RecyclerView list = brand.findViewById(R.id.rv_choice_a);
        Screen.until(() -> list.getAdapter().getItemCount() == 5, "华为's goods");
        // The category control opens the category screen for a result, and the test answers that
        // request itself through MarketTest.returnResult.
        header(list, R.id.rl_classify);
        Activity more = Screen.follow(brand);
        RecyclerView tiles = more.findViewById(R.id.rv_more);
        Screen.until(() -> tiles.getAdapter().getItemCount() == 3, "the categories");
        // The "全部" entry inside the tile at position 1 picks that whole category.
        Screen.click((View) MarketTest.text(tiles.findViewHolderForAdapterPosition(1).itemView, "全部").getParent());
        MarketTest.returnResult(brand, more);
        // Nine items are the header plus that category's eight goods, which replace the brand's
        // four.
        Screen.until(() -> list.getAdapter().getItemCount() == 9, "家用电器's eight goods");
        assertEquals("家用电器", cell(list, 0, R.id.id_text));
    }

    /**
     * Returns null while the row is not bound to a view holder, so a condition inside Screen.until
     * just stays false and keeps waiting instead of throwing.
     */
    private static String cell(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Assumes the header row at position 0 is bound; if it is not, the lookup returns null and the
     * click throws.
     */
    private static void header(RecyclerView list, int id) {
        Screen.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(id));
    }
}
