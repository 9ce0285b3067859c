/*
 * Receives JPush broadcasts, logs the action with a dump of its extras, and branches on the action
 * string. Only the notification-opened action does more than log. It calls processCustomMessage,
 * which parses the EXTRA JSON and stores an EquipmentInfo, named from the article_id value, as the
 * default equipment in SpUtils. It then starts MainActivity with isReloadPage set to true. Any
 * Exception thrown in onReceive is caught and printed rather than propagated.
 */
package com.obritor.wenduji.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obritor.wenduji.common.Constants;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.view.activity.MainActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    private final String TAG = "MessageReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // printBundle runs before the action check. A broadcast with no extras leaves bundle null,
        // so the NullPointerException from keySet is caught below before any branch runs.
        try {
            Bundle bundle = intent.getExtras();

            LogUtils.e(TAG, "[MessageReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.e(TAG, "[MessageReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.e(TAG, "[MessageReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.e(TAG, "[MessageReceiver] 接收到推送下来的通知");
                // Reads the notification id without using it; this branch only logs.
                bundle.getInt("cn.jpush.android.NOTIFICATION_ID");

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.e(TAG, "[MessageReceiver] 点击打开通知" + bundle.getString("cn.jpush.android.MSG_ID"));
                processCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.e(TAG, "[MessageReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.e(TAG, "[MessageReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.e(TAG, "[MessageReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Formats each extra as a key:value line. It uses getInt and getBoolean for the two keys
        // known to hold those types and getString for the rest. The EXTRA JSON is expanded to one
        // line per inner key; for example, EXTRA of {"a":"1"} appends key:cn.jpush.android.EXTRA,
        // value: [a - 1].
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA is logged and skipped, adding no line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.e("", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Invalid JSON adds no line for EXTRA; the remaining keys still print.
                    LogUtils.e("MessageReceiver", "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    //send msg to MainActivity
    private void processCustomMessage(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        LogUtils.e(TAG, "processCustomMessage: " + extras);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(extras);
            //修改默认设备
            EquipmentInfo equipmentInfo = new EquipmentInfo();
            // getString throws JSONException when article_id is missing, so nothing is stored and
            // MainActivity is not started.
            equipmentInfo.setDevice_name(jsonObject.getString("article_id"));

            Intent mainIntent = new Intent(context, MainActivity.class);
            mainIntent.putExtra("isReloadPage", true);
            // A receiver's Context is not an Activity, and starting an activity from it without
            // NEW_TASK throws.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Saved before startActivity, so the new default equipment is already stored when the
            // reloaded page starts.
            SpUtils.getInstance().putBean(Constants.DEFAULT_EQUIPMENT, equipmentInfo);
            context.startActivity(mainIntent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
