/*
 * Checks the Home tab of MainActivity against the stub server: paging and refresh by pull
 * gestures, the version-check dialog, the invite dialog raised by a dollar-delimited code on the
 * clipboard, sharing, and the rules dialog. openHome fills the main and list fields that every
 * other helper reads, so each test calls it before them. Server dictionary entries and clipboard
 * text are set before openHome because the checks run as the tab loads. Dialogs are found by
 * fragment tag, and a null result means a dialog was dismissed or never shown. When an update and
 * an invite both apply, the update dialog comes first.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.http.HttpManager;
import cn.lordarix.www.brandgroup.mvp.view.activity.LoginActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.MainActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.details.MarketDetailsActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.ConfirmOrderActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.UnderWayActivity;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J4 to J7: the Home tab's list, version check, clipboard invite code, share and rules. */
public class HomeTest extends AppTest {

    /**
     * This field is set by openHome and is null until then, so pull, strip and dialog all need
     * openHome first.
     */
    private FragmentActivity main;
    private RecyclerView list;

    /** The main screen with the Home tab's first page loaded. */
    private void openHome() {
        main = (FragmentActivity) Screen.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        list = main.findViewById(R.id.rv_new_home);
        Screen.until(() -> list.getAdapter().getItemCount() == 10, "the Home list");
    }

    /** A finger pull on the list, down (refresh) or up (load more). */
    private void pull(boolean down) {
        // The pull goes to the bounce layout that wraps the list, not to the list itself.
        Screen.pull(main.findViewById(R.id.bl_new_home), down);
    }

    /** The text of the pull header (0) or footer (1) above and below the list. */
    private String strip(int which) {
        // The header and footer strips belong to the frame layout: index 0 is above the list and 1
        // is below it.
        return Screen.strip(main.findViewById(R.id.fl_new_home), which);
    }

    private DialogFragment dialog(String tag) {
        // Returns null when no fragment has the tag, which tests use to check that a dialog was
        // dismissed or never shown.
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void copy(String text) {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("text", text));
    }

    private static String clipboard() {
        // Reads the first item of the primary clip and throws if the clipboard was never set.
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(DialogFragment d, int id) {
        return ((TextView) d.getDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void listPagesRefreshesAndOpensGoodsDetails() {
        logIn();
        openHome();
        // The logged-in user's pay count comes with the Home data.
        assertEquals("1", text(main, R.id.paycount));

        // Scrolling to the last of the ten rows lets the upward pull reach the list's end and load
        // more.
        list.scrollToPosition(9);
        Screen.idle();
        pull(false);
        // The second page adds one row, which makes 11.
        Screen.until(() -> list.getAdapter().getItemCount() == 11, "the second page");
        pull(false);
        // A third page with no rows puts the finished text in the footer and leaves the count at
        // 11.
        Screen.until(() -> strip(1).equals("加载完成"), "the empty third page");
        assertEquals(11, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        Screen.idle();
        // A refresh from the top reloads only the first page, so the count drops from 11 back to
        // 10.
        pull(true);
        Screen.until(() -> strip(0).equals("刷新完成"), "the refresh");
        assertEquals(10, list.getAdapter().getItemCount());

        // The buy button in the first row opens the details with that row's GroupId, 101.
        Screen.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.new_to_go_buy));
        Activity details = Screen.follow(main);
        assertTrue(details instanceof MarketDetailsActivity);
        assertEquals("101", details.getIntent().getStringExtra("GroupId"));
    }

    @Test
    public void failedRefreshStopsAndIsReported() {
        openHome();
        // Stopping the server after the first page has loaded makes the next refresh fail.
        server.stop();
        pull(true);
        Screen.until(() -> strip(0).equals("刷新失败"), "the failed refresh");
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // The failed refresh keeps the ten rows already shown.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void newerVersionOffersUpdateWhichDownloadsTheFile() {
        // The version entry holds a newer version, a flag (0 here, and 1 in
        // forcedUpdateHasNoCancel, where cancel is hidden) and the APK's URL on the stub server;
        // it must be set before openHome because the check runs while Home loads.
        server.setDictionary("ANDROID_VERSION", "1.0.1", "0", server.baseUrl() + "/files/app-update.apk");
        openHome();
        Screen.until(() -> dialog("upapkDialog") != null, "the update dialog");
        assertEquals(View.VISIBLE, dialog("upapkDialog").getDialog().findViewById(R.id.up_cancel).getVisibility());
        // Confirming dismisses the dialog and starts the download in the background.
        Screen.click(dialog("upapkDialog").getDialog().findViewById(R.id.is_ok));
        assertNull(dialog("upapkDialog"));
        assertEquals("后台下载中...", ShadowToast.getTextOfLatestToast());
        // The file is saved in the app's external Downloads directory under the URL's last path
        // segment.
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app-update.apk");
        Screen.until(apk::exists, "the downloaded update");
        assertTrue(apk.length() > 0);
    }

    @Test
    public void forcedUpdateHasNoCancel() {
        // Flag 1 makes the update forced, so the cancel button is GONE.
        server.setDictionary("ANDROID_VERSION", "2.0.0", "1", server.baseUrl() + "/files/app-update.apk");
        openHome();
        Screen.until(() -> dialog("upapkDialog") != null, "the update dialog");
        assertEquals(View.GONE, dialog("upapkDialog").getDialog().findViewById(R.id.up_cancel).getVisibility());
    }

    @Test
    public void cancelledUpdateGoesOnToTheClipboardInvite() {
        server.setDictionary("ANDROID_VERSION", "1.0.1", "0", server.baseUrl() + "/files/app-update.apk");
        // The invite dialog waits behind the update dialog and appears only after cancel is
        // clicked.
        copy("$MING02$");
        openHome();
        Screen.until(() -> dialog("upapkDialog") != null, "the update dialog");
        Screen.click(dialog("upapkDialog").getDialog().findViewById(R.id.up_cancel));
        Screen.until(() -> dialog("inviteDialog") != null, "the invite dialog");
    }

    @Test
    public void clipboardInviteCodeGoesWithTheOrder() throws Exception {
        logIn();
        // The code is the text between the two dollar signs, wherever it sits in the copied text.
        copy("快来一起拼团$MING02$打开本应用");
        openHome();
        Screen.until(() -> dialog("inviteDialog") != null, "the invite dialog");
        // No version entry is set here, so no update dialog comes first.
        assertNull(dialog("upapkDialog"));
        assertEquals("小米 14 手机", text(dialog("inviteDialog"), R.id.tv_invite_name));
        // Once the code has been read, the clipboard is overwritten with a single space.
        assertEquals(" ", clipboard());

        Screen.click(dialog("inviteDialog").getDialog().findViewById(R.id.tv_invite_go));
        Activity details = Screen.follow(main);
        // The dialog opens the details of the invite code's group buy, 202.
        assertEquals("202", details.getIntent().getStringExtra("GroupId"));
        // Waiting for the join button's text makes sure the details have loaded before it is
        // clicked.
        Screen.until(() -> text(details, R.id.details_rob).equals("立即参团"), "the goods details");
        Screen.click(details.findViewById(R.id.details_rob));
        Activity confirm = Screen.follow(details);
        assertTrue(confirm instanceof ConfirmOrderActivity);
        assertEquals("MING02", confirm.getIntent().getStringExtra("inviterCode"));
        // The order name must show, meaning the preview has loaded, before pay is clicked.
        Screen.until(() -> text(confirm, R.id.order_name).length() > 0, "the order preview");
        Screen.click(confirm.findViewById(R.id.oreder_pay));
        Activity order = Screen.follow(confirm);
        assertTrue(order instanceof UnderWayActivity);

        // once paid, the order counts for the inviter
        assertTrue(server.markPaid(order.getIntent().getStringExtra("orderID")));
        // The pay count is read straight from the HTTP service with the inviter's token, as a Home
        // request for page 1 of size 10; toBlocking waits for the single response.
        assertEquals("1", HttpManager.getHttpService().newHome(server.tokenFor("13900000000"), "ANDROID", "true", "1", "10")
                .toBlocking().first().getData().getUserInfo().getPayCount());
    }

    @Test
    public void clipboardWithoutCodeShowsNothingAndUnknownCodeIsRefused() {
        // A lone dollar sign is not a code, so no dialog shows and the clipboard is left
        // unchanged.
        copy("没有邀请码 $ 的文字");
        openHome();
        assertNull(dialog("inviteDialog"));
        assertEquals("没有邀请码 $ 的文字", clipboard());

        // A new code followed by a refresh makes the clipboard be read again; an unknown code gets
        // a refusal toast instead of the dialog.
        copy("$NOPE99$");
        pull(true);
        Screen.until(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        assertNull(dialog("inviteDialog"));
    }

    @Test
    public void shareSendsTheInviteLinkToWechat() {
        logIn();
        openHome();
        // Keeping the previous share lets assertNotSame prove that a new share was made.
        Object before = OnekeyShare.getLastShare();
        Screen.click(main.findViewById(R.id.iv_increase));
        Screen.click(dialog("shareDialog").getDialog().findViewById(R.id.tv_share_wechat));
        assertNull(dialog("shareDialog"));
        assertNotSame(before, OnekeyShare.getLastShare());
        assertEquals(Wechat.NAME, OnekeyShare.getLastPlatform().getName());
        assertEquals("高价商品包邮2元免费拿活动开启", OnekeyShare.getLastShare().getTitle());
        // The link carries the logged-in user's own invite code.
        assertEquals("http://share.app.example/html/free.html?inviteCode=TUAN01", OnekeyShare.getLastShare().getUrl());
        assertEquals(4, OnekeyShare.getLastShare().getShareType());
        assertNotNull(OnekeyShare.getLastShare().getImageData());

        // The dialog closed after the first share, so it is opened again for moments.
        Screen.click(main.findViewById(R.id.iv_increase));
        Screen.click(dialog("shareDialog").getDialog().findViewById(R.id.tv_share_moments));
        assertEquals(WechatMoments.NAME, OnekeyShare.getLastPlatform().getName());
    }

    @Test
    public void shareWithoutLoginOpensLoginThenSharesTheNewCode() {
        openHome();
        // Without a login, the share icon opens LoginActivity instead of the dialog.
        Screen.click(main.findViewById(R.id.iv_increase));
        Activity login = Screen.follow(main);
        assertTrue(login instanceof LoginActivity);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(USER);
        Screen.click(login.findViewById(R.id.tv_login_get));
        // The stub server records the SMS code it sent, and the test types that code back in.
        Screen.until(() -> server.lastCode(USER, "TO_LOGIN") != null, "the SMS code");
        ((EditText) login.findViewById(R.id.et_login_code)).setText(server.lastCode(USER, "TO_LOGIN"));
        Screen.click(login.findViewById(R.id.tv_login));
        Screen.until(login::isFinishing, "the login");
        // The pay count showing 1 proves that the Home tab has reloaded as the logged-in user.
        Screen.until(() -> text(main, R.id.paycount).equals("1"), "the Home tab reloaded");

        Object before = OnekeyShare.getLastShare();
        Screen.click(main.findViewById(R.id.iv_increase));
        Screen.click(dialog("shareDialog").getDialog().findViewById(R.id.tv_share_wechat));
        assertNotSame(before, OnekeyShare.getLastShare());
        // The share now carries the code of the user who has just logged in.
        assertEquals("http://share.app.example/html/free.html?inviteCode=TUAN01", OnekeyShare.getLastShare().getUrl());
    }

    @Test
    public void firstRowImageShowsTheRules() {
        openHome();
        // The image in the first row opens the rules dialog.
        Screen.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_tow_m));
        assertEquals("2元购", text(dialog("newsDialog"), R.id.tv_rule));
        // Clicking the dialog's root layout closes it.
        Screen.click(dialog("newsDialog").getDialog().findViewById(R.id.rl_news_dialog));
        assertNull(dialog("newsDialog"));
    }
}
