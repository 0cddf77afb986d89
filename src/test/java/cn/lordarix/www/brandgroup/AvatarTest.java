/*
 * Checks the avatar change from the Me tab of MainActivity against the test server. avatarShown
 * keeps clicking the avatar until the URL passed to the next screen has the wanted start, which
 * waits out the profile loading; openAvatarScreen uses it and then opens HeadActivity. pick
 * answers the album request with a file Uri, as a gallery would. The tests cover a good upload, a
 * file gone before its upload, and a login replaced by a newer one.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.lordarix.www.brandgroup.mvp.view.activity.MainActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.HeadActivity;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HexFormat;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J11: a picked picture is uploaded Qiniu-style and becomes the user's avatar. */
public class AvatarTest extends AppTest {

    private Activity main;

    /** The avatar URL the Me tab hands to the avatar screen, once it is one that starts so. */
    private String avatarShown(String prefix) {
        String[] head = new String[1];
        // Each click starts an activity, and getNextStartedActivity takes it off Robolectric's
        // queue, so each pass reads that pass's start.
        Screen.until(() -> {
            Screen.click(main.findViewById(R.id.me_head_new));
            head[0] = shadowOf(main).getNextStartedActivity().getStringExtra("head");
            return head[0] != null && head[0].startsWith(prefix);
        }, "an avatar from " + prefix);
        return head[0];
    }

    private Activity openAvatarScreen() {
        main = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screen.click(main.findViewById(R.id.tab_me));
        // Waiting for the server's default picture makes sure the profile has loaded before
        // HeadActivity is opened.
        avatarShown(server.baseUrl() + "/files/head.png");
        Screen.click(main.findViewById(R.id.me_head_new));
        Activity head = Screen.follow(main);
        assertTrue(head instanceof HeadActivity);
        return head;
    }

    private static void pick(Activity head, File picture) {
        Screen.click(head.findViewById(R.id.change_head));
        Screen.click(head.findViewById(R.id.head_album));
        Intent picker = shadowOf(head).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The result goes straight to the album request, as if a picture had been chosen.
        shadowOf(head).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void pickedPictureIsUploadedAndBecomesTheAvatar() throws Exception {
        com.qiniu.android.collect.Config.isUpload = false; // no upload statistics to Qiniu's log host
        logIn();
        Activity head = openAvatarScreen();
        File picture = File.createTempFile("avatar", ".png");
        // The content matters only for its hash and for the byte comparison at the end.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        pick(head, picture);
        Screen.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), "the avatar change");

        // Lowercase hex SHA-1 of the file, 40 characters long; the new avatar URL must be the
        // server's /files/ path with this key, so the file is stored under its content hash.
        String key = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(Files.readAllBytes(picture.toPath())));
        String avatar = avatarShown(server.baseUrl() + "/files/" + key);
        try (InputStream served = new URL(avatar).openStream()) {
            // Reading the URL back shows that the server stored exactly the picked bytes.
            assertArrayEquals(Files.readAllBytes(picture.toPath()), served.readAllBytes());
        }
    }

    @Test
    public void failedUploadIsTold() throws Exception {
        com.qiniu.android.collect.Config.isUpload = false;
        logIn();
        Activity head = openAvatarScreen();
        File picture = File.createTempFile("avatar", ".png");
        pick(head, picture);
        picture.delete(); // gone before its upload
        Screen.until(() -> ShadowToast.getTextOfLatestToast() != null, "a toast");
        assertEquals("上传失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstLoginHasTheDefaultAvatarAndAnExpiredLoginStopsTheUpload() throws Exception {
        String mobile = "13600000000"; // not in the data: the first login makes the user
        SPUtils.getInstance().put("Token", server.tokenFor(mobile));
        SPUtils.getInstance().put("mobile", mobile);
        Activity head = openAvatarScreen(); // with the default head picture
        server.tokenFor(mobile); // a newer login elsewhere ends this one
        // The picked file is empty; with the login replaced, the upload stops with the
        // expired-login toast.
        pick(head, File.createTempFile("avatar", ".png"));
        Screen.until(() -> ShadowToast.getTextOfLatestToast() != null, "a toast");
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
