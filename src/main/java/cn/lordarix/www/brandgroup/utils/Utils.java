package cn.lordarix.www.brandgroup.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import cn.lordarix.www.brandgroup.R;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * App-wide helpers and the few values screens hand to each other through statics.
 */
public class Utils {

    /** The order being paid, kept while the payment screens run. */
    public static String id;
    /** True when the payment started from the confirm-order screen, false from an unpaid order. */
    public static boolean isOrder;
    /** WeChat pay result for ConfirmOrderActivity: 0 paid, 1 not paid, -1 none pending. */
    public static int VXpay = -1;

    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();
    private static final Pattern SPECIAL_CHARS =
            Pattern.compile("[`~!@#$%^&*()+=|{}':;\",\\[\\].<>/?\\\\！￥…（）—【】‘；：”“’。，、？]");

    /** The font of the given assets file, loaded once; the default bold font if it can't be read. */
    public static Typeface createTypeface(Context context, String assetFontName) {
        synchronized (TYPEFACES) {
            Typeface typeface = TYPEFACES.get(assetFontName);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), assetFontName);
                } catch (RuntimeException e) {
                    typeface = Typeface.DEFAULT_BOLD;
                }
                TYPEFACES.put(assetFontName, typeface);
            }
            return typeface;
        }
    }

    /** A JSON object text as a map of its members; empty for null or empty text. */
    public static Map jsonToMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return new HashMap();
        }
        return JSON.parseObject(json);
    }

    /** The text of an assets file read as UTF-8; empty if it can't be read. */
    public static String getJson(String assetFileName, Context context) {
        try (InputStream in = context.getAssets().open(assetFileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /** Stops special characters and punctuation from being typed into the field; keeps its other filters. */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                boolean dropped = false;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (SPECIAL_CHARS.matcher(String.valueOf(c)).matches()) {
                        dropped = true;
                    } else {
                        kept.append(c);
                    }
                }
                return dropped ? kept.toString() : null;
            }
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    /**
     * Shares a group buy the user joined, as a web page that invites friends into it.
     *
     * @param platformName "Wechat" or "WechatMoments" shares there at once; empty shows the
     *                     share board with every platform
     * @param imagePath    a local picture to share with it; null shares the app's picture
     * @param goodName     the goods of the group buy
     * @param inviteCode   the inviter code of the group: the text carries it as $code$, which the
     *                     Home tab picks up from the clipboard
     * @param type         the kind of activity page the link opens
     */
    public static void showShare(Context context, String platformName, String imagePath, final String goodName,
                                 final String inviteCode, final int type) {
        OnekeyShare oks = new OnekeyShare();
        if (Wechat.NAME.equals(platformName)) {
            oks.setPlatform(Wechat.NAME);
        } else if (WechatMoments.NAME.equals(platformName)) {
            oks.setPlatform(WechatMoments.NAME);
        }
        oks.disableSSOWhenAuthorize();
        Bitmap image = imagePath != null ? BitmapFactory.decodeFile(imagePath) : null;
        if (image == null) {
            image = BitmapFactory.decodeResource(context.getResources(), R.drawable.home_iv, null);
        }
        oks.setImageData(image);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                paramsToShare.setTitle("我在拼团：" + goodName);
                paramsToShare.setText("快来和我一起拼团，复制这段话打开本应用即可加入 $" + inviteCode + "$");
                paramsToShare.setUrl("http://share.app.example/html/free.html?inviteCode=" + inviteCode + "&type=" + type);
                paramsToShare.setShareType(4);
            }
        });
        oks.show(context);
    }
}
