/*
 * Drives the goods details screen in Robolectric and checks the figures it shows against the stub
 * server's data. It reaches the screen in one of two ways: through the Market tab's first row via
 * fromMarket, or by starting MarketDetailsActivity directly with a GroupId extra. The opened
 * helper clicks a view and takes the next intent the activity started, so checks that chain clicks
 * must stay in click order. Tests that call logIn first see the join and share buttons lead
 * onward, and without it both lead to LoginActivity. The countdown is ended by advancing the
 * shadow system clock.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.adapter.MarketDetailsPeopleAdapter;
import cn.lordarix.www.brandgroup.mvp.model.MmrketDetailsModel;
import cn.lordarix.www.brandgroup.mvp.view.activity.LoginActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.MainActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.comment.WholeCommentActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.DetailsPeopleActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.HelpActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MarketDetailsActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.ConfirmOrderActivity;
import cn.lordarix.www.brandgroup.utils.ProgressBarView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** J18: the goods details screen, opened from a Market row, and where its buttons lead. */
public class GoodsDetailsTest extends AppTest {

    @Test
    public void detailsShowTheGroupBuyAndLeadOnward() throws ReflectiveOperationException {
        // logIn must come first, because without it the join and share buttons open LoginActivity,
        // as joiningAndSharingAskForALoginFirst shows.
        logIn();
        Activity details = fromMarket();
        assertEquals("￥4999.00", text(details, R.id.details_price));
        assertEquals("620人已团", text(details, R.id.details_already));
        assertEquals("仅剩380个名额", text(details, R.id.details_surplus));
        assertEquals("距结束还剩", text(details, R.id.tv_time));
        // The banner's first child is read as a ViewPager, and its adapter count of 2 is the
        // number of banner pages.
        assertEquals(2, ((ViewPager) ((ViewGroup) details.findViewById(R.id.details_banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals("品牌 · 产地", text(details, R.id.tv_key));
        assertEquals("商品评价(4)", text(details, R.id.tv_ev));
        assertEquals("好评 2", text(details, R.id.praise_count));
        assertTrue(details.findViewById(R.id.rl_ev_tow).isShown());
        // Three adapter items stand for six participants laid two to a row, as the wait message in
        // oddLastParticipantShowsAlone says.
        assertEquals(3, ((RecyclerView) details.findViewById(R.id.rv_add_user)).getAdapter().getItemCount());

        // Each opened call consumes one started intent, so these clicks must stay in this order,
        // or a leftover intent would be read by the next call.
        assertEquals("201", opened(details, R.id.rl_partake_user, DetailsPeopleActivity.class).getStringExtra("ID"));
        Intent comments = opened(details, R.id.rl_ev, WholeCommentActivity.class);
        assertEquals("g201", comments.getStringExtra("goodId"));
        assertEquals("2", comments.getStringExtra("praiseCount"));
        opened(details, R.id.rl_help, HelpActivity.class);
        Intent order = opened(details, R.id.details_rob, ConfirmOrderActivity.class);
        assertEquals("201", order.getStringExtra("ID"));
        // Reached from the Market list, the details were started without an inviter code, so the
        // order intent carries none.
        assertNull(order.getStringExtra("inviterCode"));

        Screen.click(details.findViewById(R.id.rv_share));
        // The share dialog is looked up by its fragment tag after the click on the share icon.
        DialogFragment share = (DialogFragment) ((FragmentActivity) details).getSupportFragmentManager().findFragmentByTag("mobUIShareDialog");
        ProgressBarView bar = share.getDialog().findViewById(R.id.pbv_mob);
        for (String[] num : new String[][] {{"joinNum", "620"}, {"inAllNum", "1000"}}) {
            // joinNum and inAllNum are private fields of ProgressBarView, so reflection reads
            // them; 620 joined of 1000 matches the 620 joined plus the 380 places left shown
            // above.
            Field field = ProgressBarView.class.getDeclaredField(num[0]);
            field.setAccessible(true);
            // Concatenating with an empty string compares the field's string form, whatever its
            // numeric type.
            assertEquals(num[1], "" + field.get(bar));
        }
        Screen.click(share.getDialog().findViewById(R.id.wx_s));
        assertEquals("Wechat", OnekeyShare.getLastPlatform().getName());
        // The shared text must carry the logged-in user's own invite code between dollar signs,
        // the form that HomeTest's clipboard tests paste back.
        assertTrue(OnekeyShare.getLastShare().getText().contains("$TUAN01$"));
    }

    @Test
    public void joiningAndSharingAskForALoginFirst() {
        // There is no logIn here, so both clicks must open LoginActivity instead of the order
        // screen or the share dialog.
        Activity details = fromMarket();
        opened(details, R.id.details_rob, LoginActivity.class);
        opened(details, R.id.rv_share, LoginActivity.class);
    }

    @Test
    public void anInvitersCodeGoesOnToTheOrder() {
        logIn();
        Activity details = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MarketDetailsActivity.class)
                .putExtra("GroupId", "201").putExtra("inviterCode", "MING02"));
        // Waiting for the join button's text makes sure the details have loaded before the button
        // is clicked.
        Screen.until(() -> "立即参团".equals(text(details, R.id.details_rob)), "the details");
        assertEquals("MING02", opened(details, R.id.details_rob, ConfirmOrderActivity.class).getStringExtra("inviterCode"));
    }

    @Test
    public void theEndOfTheGroupBuyStopsJoining() {
        logIn();
        Activity details = fromMarket();
        // Advancing the shadow clock by 25 hours takes the time past the group buy's end, and
        // idling runs the pending countdown work so the labels update.
        ShadowSystemClock.advanceBy(Duration.ofHours(25));
        Screen.idle();
        assertEquals("拼团已结束", text(details, R.id.tv_time));
        assertEquals("暂不可参团", text(details, R.id.details_rob));
        Screen.click(details.findViewById(R.id.details_rob));
        // A null next intent shows that the disabled join button started nothing, not even the
        // order screen.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void oddLastParticipantShowsAlone() {
        // This test starts the details without logIn because it only looks at the participant
        // list.
        Activity details = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MarketDetailsActivity.class).putExtra("GroupId", "201"));
        RecyclerView users = details.findViewById(R.id.rv_add_user);
        Screen.until(() -> users.getAdapter().getItemCount() == 3, "six participants, two a row");
        List<MmrketDetailsModel.DataBean.UsersDTOBean> five = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            five.add(new MmrketDetailsModel.DataBean.UsersDTOBean());
            // The masked numbers end in the index 0 to 4, so the fifth user is 139****0004.
            five.get(i).setMobile("139****000" + i);
        }
        ((MarketDetailsPeopleAdapter) users.getAdapter()).setUserList(five);
        // Measuring and laying out by hand at 1080 by 2000 makes the RecyclerView bind the new
        // list's positions, so the holder for position 2 can be found without idling.
        users.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        users.layout(0, 0, 1080, 2000);
        // the last row's holder showed two users before
        View last = users.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("139****0004", ((TextView) last.findViewById(R.id.tv_call_one)).getText().toString());
        // The rebound holder must hide the second slot it filled before.
        assertEquals(View.INVISIBLE, last.findViewById(R.id.tv_call_tow1).getVisibility());
    }

    @Test
    public void unknownGroupBuyIsReported() {
        // 999 is a GroupId missing from the stub data, so loading the details ends in a toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketDetailsActivity.class).putExtra("GroupId", "999");
        Screen.start(intent);
        Screen.until(() -> ShadowToast.getTextOfLatestToast() != null, "a toast");
        assertEquals("团购不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The first Market row's details (华为 Mate 60 手机), loaded. */
    private static Activity fromMarket() {
        // The test starts at MainActivity and switches to the Market tab so that the details open
        // the way a user reaches them.
        Activity main = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screen.click(main.findViewById(R.id.tab_market));
        RecyclerView list = main.findViewById(R.id.new_market_rv);
        // Ten rows is the first page; clicking before they load would find no holder at position
        // 0.
        Screen.until(() -> list.getAdapter().getItemCount() == 10, "the Market list");
        Screen.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_new_market));
        Activity details = Screen.follow(main);
        // Waiting on the goods name makes sure the details request has finished before callers
        // read the other fields.
        Screen.until(() -> "华为 Mate 60 手机".equals(text(details, R.id.tv_good_name)), "the details");
        return details;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The intent a click on the view starts, checked to open the given screen. */
    private static Intent opened(Activity from, int id, Class<? extends Activity> screen) {
        Screen.click(from.findViewById(id));
        // getNextStartedActivity removes the intent it returns, so repeated calls step through the
        // clicks in order; a click that starts nothing leaves started null and the next line
        // throws.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }
}
