/*
 * Drives a group buy's participants and comments screens against the test server that AppTest
 * provides, each test waiting on the main looper through Screen until the expected rows or toasts
 * appear. The first test goes from the details page to the paged participant list, then to the
 * filtered comments and a full-size comment picture. The others start one screen directly with its
 * extras: a comments filter after an empty load-more, a single participant, and an unknown group
 * buy.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.mvp.view.activity.comment.SeeIVLargeActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.comment.WholeCommentActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.DetailsPeopleActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MarketDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J19: a group buy's participants page by page, its comments by filter, a comment picture large. */
public class ParticipantsCommentsTest extends AppTest {

    @Test
    public void participantsPageAndCommentsFilterUpToALargePicture() {
        // Both later screens are opened from this details activity, and the wait on the evaluation
        // header "商品评价(4)" shows the details reply has landed before any row is clicked.
        Activity details = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MarketDetailsActivity.class).putExtra("GroupId", "201"));
        Screen.until(() -> ((TextView) details.findViewById(R.id.tv_ev)).getText().toString().equals("商品评价(4)"), "the details");

        Screen.click(details.findViewById(R.id.rl_partake_user));
        // follow consumes the started intent, so the later follow from the same details activity
        // sees the comments screen and not this one.
        Activity people = Screen.follow(details);
        assertTrue(people instanceof DetailsPeopleActivity);
        RecyclerView users = people.findViewById(R.id.rv_details_people);
        // The adapter counts rows rather than participants, so 15 rows means the first page of 30
        // participants.
        Screen.until(() -> users.getAdapter().getItemCount() == 15, "30 participants, two a row");
        // the recorded buyers, newest first
        assertEquals("135****0132", ((TextView) users.getChildAt(0).findViewById(R.id.tv_call_one)).getText().toString());
        // A second page is asked for with a pull on the list; the participant list's layout is the
        // one pulled.
        MarketTest.pull(people.findViewById(R.id.people_bl), users, false);
        // 32 participants in pairs need 16 rows, so the last two add one row.
        Screen.until(() -> users.getAdapter().getItemCount() == 16, "the last 2 of 32");

        Screen.click(details.findViewById(R.id.rl_ev));
        Activity comments = Screen.follow(details);
        assertTrue(comments instanceof WholeCommentActivity);
        // The praise count "(2)" is already in the tab label before the list loads.
        assertEquals("好评(2)", ((TextView) comments.findViewById(R.id.tv_comment_praise)).getText().toString());
        RecyclerView list = comments.findViewById(R.id.rv_comment);
        Screen.until(() -> list.getAdapter().getItemCount() == 4, "all comments");
        // The praise filter narrows the four comments to the two that praise.
        Screen.click(comments.findViewById(R.id.tv_comment_praise));
        Screen.until(() -> list.getAdapter().getItemCount() == 2, "the praising comments");
        // findViewHolderForAdapterPosition returns null for a row that is not laid out yet, so the
        // looper is idled first.
        Screen.idle();
        ViewGroup pictures = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_holder);
        // Two levels into the holder's picture container lead to the first picture's view.
        Screen.click(((ViewGroup) ((ViewGroup) pictures.getChildAt(0)).getChildAt(0)).findViewById(R.id.iv_add));
        Activity large = Screen.follow(comments);
        assertTrue(large instanceof SeeIVLargeActivity);
        // The large-picture screen receives the full server URL of the picture in the "ivURL"
        // extra.
        assertEquals(server.baseUrl() + "/files/cover-red.png", large.getIntent().getStringExtra("ivURL"));
    }

    @Test
    public void aFilterAfterLoadMoreWithoutCommentsSaysSoAndAnotherBringsThemBack() {
        // The counts travel as strings, and a picsCount of "0" means the picture filter has
        // nothing to show.
        Activity comments = Screen.start(new Intent(RuntimeEnvironment.getApplication(), WholeCommentActivity.class)
                .putExtra("goodId", "g101").putExtra("commentCount", "1").putExtra("praiseCount", "1").putExtra("picsCount", "0"));
        RecyclerView list = comments.findViewById(R.id.rv_comment);
        Screen.until(() -> list.getAdapter().getItemCount() == 1, "the comment");
        MarketTest.pull(comments.findViewById(R.id.bl_comment), list, false);
        // The footer text "加载完成" marks the second page as loaded and empty.
        Screen.until(() -> MarketTest.text(comments.findViewById(R.id.fl_comment), "加载完成") != null, "the empty second page");
        Screen.click(comments.findViewById(R.id.tv_comment_have_view));
        // With no picture comments, tv_comw is shown and the list is hidden.
        Screen.until(() -> comments.findViewById(R.id.tv_comw).isShown(), "no comment with pictures");
        assertTrue(!list.isShown());
        // The whole filter must bring the list back after the empty filter hid it.
        Screen.click(comments.findViewById(R.id.tv_comment_whole));
        Screen.until(list::isShown, "the comment again");
    }

    @Test
    public void aSingleParticipantIsListed() {
        Activity people = Screen.start(new Intent(RuntimeEnvironment.getApplication(), DetailsPeopleActivity.class).putExtra("ID", "203"));
        RecyclerView users = people.findViewById(R.id.rv_details_people);
        // One participant still fills a row, so one row is expected.
        Screen.until(() -> users.getAdapter().getItemCount() == 1, "the one participant's row");
    }

    @Test
    public void participantsOfAnUnknownGroupBuyAreRefused() {
        Screen.start(new Intent(RuntimeEnvironment.getApplication(), DetailsPeopleActivity.class).putExtra("ID", "999"));
        // The wait is only for some toast, and the next line checks that its text is "团购不存在".
        Screen.until(() -> ShadowToast.getTextOfLatestToast() != null, "a toast");
        assertEquals("团购不存在", ShadowToast.getTextOfLatestToast());
    }
}
