/*
 * Tests writing a comment on a received order, with and without pictures, and commenting on an
 * energy order after viewing its logistics. A comment starts from the "去评论" button of a row in my
 * orders or my energy orders, which opens the comment screen. Pictures come back from a faked
 * album pick as a ClipData result. A successful send closes the screen with a toast, and the
 * comment then shows on the goods' comment list. row waits for a list to load, then forces a
 * layout so that the view holder of a given position exists before it is read.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.mvp.view.activity.comment.CommentActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.comment.WholeCommentActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MarketDetailsActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.energy.MeEnergyActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.LookFlowActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.MeOrderActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J26 comments on orders (and J25 logistics of an energy order, from the same list). */
public class CommentTest extends AppTest {

    /** A small picture to pick. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mP4z8AAAAMBAQD3A0FDAAAAAElFTkSuQmCC";

    /**
     * Builds a plain explicit intent for the test application.
     */
    private static Intent open(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The row at a position of a loaded list, laid out. */
    private static View row(RecyclerView rv, int pos) {
        // Waits until the adapter holds more than pos items, so pos 5 needs at least six.
        Screen.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos, "the list");
        rv.scrollToPosition(pos);
        // Without measure and layout at a fixed 1080 by 4000 size, the scrolled position has no
        // view holder and the lookup below returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The comment screen of received order 1005, from its "去评论" button in my orders. */
    private Activity commentOnReceivedOrder() {
        logIn();
        Activity orders = Screen.start(open(MeOrderActivity.class));
        RecyclerView all = orders.findViewById(R.id.me_order_rv);
        // Position 5 of the full order list is the received order 1005, and its third button is
        // the one that opens the comment screen.
        TextView button = row(all, 5).findViewById(R.id.tv_me_order_get_3);
        assertEquals("去评论", button.getText().toString());
        Screen.click(button);
        Activity comment = Screen.follow(orders);
        assertTrue(comment instanceof CommentActivity);
        return comment;
    }

    private static void send(Activity comment, String text) {
        ((EditText) comment.findViewById(R.id.et_eve)).setText(text);
        Screen.click(comment.findViewById(R.id.commit_ev));
    }

    @Test
    public void commentWithPhotosShowsInTheGoodsComments() throws IOException {
        Activity comment = commentOnReceivedOrder();
        // The steps run in a fixed order: choose the kind, tap the first picture slot, then enter
        // the album, which starts a picker for a result.
        Screen.click(comment.findViewById(R.id.ll_kind));
        Screen.click(comment.findViewById(R.id.iv_one));
        Screen.click(comment.findViewById(R.id.tv_enter_album));
        ClipData picked = null;
        // The same decoded picture is written under three names. The first file starts the
        // ClipData and the others are added as items, so the pick carries three URIs in that
        // order.
        for (String name : new String[] {"gone.png", "cover-red.png", "cover-blue.png"}) {
            File file = new File(comment.getCacheDir(), name);
            Files.write(file.toPath(), Base64.getDecoder().decode(PNG));
            if (picked == null) {
                picked = ClipData.newRawUri("", Uri.fromFile(file));
            } else {
                picked.addItem(new ClipData.Item(Uri.fromFile(file)));
            }
        }
        Intent result = new Intent();
        result.setClipData(picked);
        // Answers the picker request that is still pending with RESULT_OK and the three picked
        // files.
        shadowOf(comment).receiveResult(shadowOf(comment).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        // The third slot shows only once all three pictures were taken in.
        assertTrue(comment.findViewById(R.id.iv_three).isShown());
        new File(comment.getCacheDir(), "gone.png").delete(); // the first picture's upload fails
        send(comment, "物流快，瓶子完好");
        Screen.until(comment::isFinishing, "the comment sent");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        // Goods 205 is the goods of the commented order, so its details lead to the new comment.
        Activity details = Screen.start(open(MarketDetailsActivity.class).putExtra("GroupId", "205"));
        TextView name = details.findViewById(R.id.tv_good_name);
        Screen.until(() -> name.getText().length() > 0, "the goods details");
        Screen.click(details.findViewById(R.id.rl_ev));
        Activity all = Screen.follow(details);
        assertTrue(all instanceof WholeCommentActivity);
        View first = row(all.findViewById(R.id.rv_comment), 0);
        assertEquals("物流快，瓶子完好", ((TextView) first.findViewById(R.id.user_sign)).getText().toString());
        // The pictures tab counts one comment with pictures, although the first of its three
        // uploads failed.
        assertEquals("有图(1)", ((TextView) all.findViewById(R.id.tv_comment_have_view)).getText().toString());
    }

    @Test
    public void emptyCommentIsRefused() {
        Activity comment = commentOnReceivedOrder();
        // Empty text is refused on the device with a toast, so the screen must not close.
        send(comment, "");
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        assertFalse(comment.isFinishing());
    }

    @Test
    public void energyOrderShowsLogisticsAndTakesComment() {
        logIn();
        Activity energy = Screen.start(open(MeEnergyActivity.class));
        RecyclerView list = energy.findViewById(R.id.me_energy_rv);
        // Row 3 of the energy orders is one with a logistics button.
        Screen.click(row(list, 3).findViewById(R.id.tv_energy_get_logistics));
        Activity flow = Screen.follow(energy);
        assertTrue(flow instanceof LookFlowActivity);
        TextView no = flow.findViewById(R.id.tv_look_orderno);
        // More than five characters means the tracking number has filled in after its label.
        Screen.until(() -> no.getText().length() > 5, "the energy order's logistics");
        assertTrue(no.getText().toString().startsWith("物流单号：SF"));
        String time = ((TextView) row(flow.findViewById(R.id.rv_look), 0).findViewById(R.id.tv_look_time)).getText().toString();
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")); // a date, not the data's "-3h"

        // Row 2 is an energy order that can take a comment, and its button opens the same comment
        // screen used for orders.
        Screen.click(row(list, 2).findViewById(R.id.tv_energy_ev));
        Activity comment = Screen.follow(energy);
        assertTrue(comment instanceof CommentActivity);
        send(comment, "中奖啦");
        Screen.until(comment::isFinishing, "the energy comment sent");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }
}
