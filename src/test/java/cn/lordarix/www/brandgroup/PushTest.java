/*
 * Sends JPush broadcasts to the app and checks what its receiver does with them. An opened
 * notification whose extras carry a "from" entry starts the order screen with the order id, and
 * one without it starts nothing. A custom message is shown as a toast and forwarded by local
 * broadcast only while MainActivity is resumed.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import cn.lordarix.www.brandgroup.mvp.view.activity.MainActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.UnderWayActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J3: JPush broadcasts reach the manifest's PushReceiver. */
public class PushTest extends AppTest {

    private static Intent push(String action, String key, String value) {
        Application app = RuntimeEnvironment.getApplication();
        // Category and package are both the app's package name; the package keeps delivery inside
        // this app and the category matches receiver filters that list it.
        return new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName()).putExtra(key, value);
    }

    @Test
    public void openedNotificationOpensTheOrder() {
        logIn();
        Activity main = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Application app = RuntimeEnvironment.getApplication();
        // without a "from" entry nothing opens
        app.sendBroadcast(push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"x\":\"1\"}"));
        Screen.idle();
        assertNull(shadowOf(app).peekNextStartedActivity());

        // The "from" value is itself a JSON string holding orderId 1003 and pushType "1".
        app.sendBroadcast(push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA",
                "{\"from\":\"{\\\"orderId\\\":1003,\\\"pushType\\\":\\\"1\\\"}\"}"));
        Screen.idle();
        Intent started = shadowOf(app).peekNextStartedActivity();
        assertEquals(UnderWayActivity.class.getName(), started.getComponent().getClassName());
        // orderId is a number in the push but reaches the order screen as the string "1003".
        assertEquals("1003", started.getStringExtra("orderID"));
        // NEW_TASK is required when an activity is started from a context that is not an activity,
        // such as a receiver.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Activity order = Screen.follow(main);
        TextView no = order.findViewById(R.id.way_order_no);
        Screen.until(() -> no.getText().toString().contains("GB20241003"), "the order number");
    }

    @Test
    public void customMessageIsForwardedOnlyWhileMainIsInFront() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> got = new ArrayList<>();
        // The receiver collects whatever is forwarded on MESSAGE_RECEIVED_ACTION, so got counts
        // the forwards.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, new android.content.IntentFilter("cn.lordarix.www.brandgroup.MESSAGE_RECEIVED_ACTION"));
        // setup takes MainActivity through resume, putting it in front.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.idle();

        // This message is sent again after the pause, to compare the two outcomes.
        Intent message = push("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "订单已发货")
                .putExtra("cn.jpush.android.EXTRA", "{\"orderId\":\"1003\"}");
        app.sendBroadcast(message);
        Screen.idle();
        assertEquals("订单已发货", ShadowToast.getTextOfLatestToast()); // MainActivity shows it
        // extras that are not a JSON object are left out, the message still goes
        app.sendBroadcast(push("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "你好")
                .putExtra("cn.jpush.android.EXTRA", "not json"));
        Screen.idle();
        assertEquals(2, got.size());
        assertEquals("订单已发货", got.get(0).getStringExtra("message"));
        // Extras that are valid JSON are forwarded as the same string.
        assertEquals("{\"orderId\":\"1003\"}", got.get(0).getStringExtra("extras"));
        assertEquals("你好", got.get(1).getStringExtra("message"));
        assertNull(got.get(1).getStringExtra("extras"));

        // Once paused, MainActivity is no longer in front, so the same message is not forwarded
        // and got stays at 2.
        main.pause();
        app.sendBroadcast(message);
        Screen.idle();
        assertEquals(2, got.size());
    }
}
