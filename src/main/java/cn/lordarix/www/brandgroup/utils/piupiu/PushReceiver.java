/*
 * Handles JPush broadcasts by branching on the intent action. Custom messages are logged and,
 * while the main screen is in the foreground, re-sent as a local broadcast by
 * processCustomMessage. An opened notification whose extra carries a push type starts the order
 * screen with its order ID. The other actions are only logged or read. Any exception inside
 * onReceive is caught and dropped.
 */
package cn.lordarix.www.brandgroup.utils.piupiu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import cn.lordarix.www.brandgroup.mvp.model.PushBean;
import cn.lordarix.www.brandgroup.mvp.view.activity.MainActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.order.UnderWayActivity;
import cn.lordarix.www.brandgroup.utils.Utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 自定义接收器
 */
public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "PushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The outer catch drops failures such as a null bundle or malformed JSON, so one bad push
        // only ends its own handling.
        try {
            Bundle bundle = intent.getExtras();

            // Putting the constant first keeps a null action from throwing; it falls through to
            // the final else.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.i(TAG, "接收Registration: ");

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.i(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.EXTRA"));

                Log.i(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                Log.i(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.APPKEY"));
                Log.i(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MSG_ID"));
                // Forwarding runs before the parse below, so a message body that is not valid
                // PushBean JSON still reaches the local broadcast.
                processCustomMessage(context, bundle);
                PushBean pushBean = JSONObject.parseObject(bundle.getString("cn.jpush.android.MESSAGE"), PushBean.class);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.i(TAG, "接收到推送下来的通知的ID: ");
                Log.i(TAG, "[MyReceiver] 接收到推送下来的通知");
                String alert = bundle.getString("cn.jpush.android.ALERT");
                PushBean pushBean = JSONObject.parseObject(bundle.getString("cn.jpush.android.MESSAGE"), PushBean.class);
                Log.i(TAG, "[MyReceiver] notifactionId: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {


                String extra = bundle.getString("cn.jpush.android.EXTRA");

                // Starting with an empty map means a failed conversion leaves the from check false
                // instead of stopping the branch.
                Map map = new HashMap();
                try {
                    map = Utils.jsonToMap(extra);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                PushBean pushBean = null;
                // Only an extra with a "from" entry, itself a JSON string with a push type, opens the
                // order screen.
                if (map.get("from") != null) {
                    pushBean = JSON.parseObject((String) map.get("from"), PushBean.class);
                    if (!TextUtils.isEmpty(pushBean.getPushType())) {
                        Intent i = new Intent();
                        // Appending "" makes the extra a String whatever type getOrderId returns;
                        // a null object becomes the text null.
                        i.putExtra("orderID", pushBean.getOrderId()+"");
                        // NEW_TASK is needed to start an activity from a receiver's context;
                        // CLEAR_TOP brings back an UnderWayActivity already in the task by
                        // finishing the activities above it.
                        i.setClass(context, UnderWayActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);

                    }

                }


            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.i(TAG, "用户收到到RICH PUSH CALLBACK: ");
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // A missing extra reads as disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            } else {
                Log.i(TAG, "Unhandled: ");
            }
        } catch (Exception e) {
        }
    }

    // 主界面在前台时，把自定义消息以本地广播转发出去
    private void processCustomMessage(Context context, Bundle bundle) {
        // MainActivity keeps this as a static flag; while it is false, the custom message is not
        // forwarded.
        if (MainActivity.isForeground) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            Intent msgIntent = new Intent("cn.lordarix.www.brandgroup.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            // Extras are attached only when they parse as a JSON object with at least one key, so
            // "{}" or invalid text sends the message alone.
            if (!ExampleUtil.isEmpty(extras)) {
                try {
                    org.json.JSONObject extraJson = new org.json.JSONObject(extras);
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {

                }

            }
            // The local broadcast reaches only receivers registered inside this app.
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
}
