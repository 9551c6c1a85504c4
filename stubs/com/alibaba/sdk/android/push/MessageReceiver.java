// Stand-in for the Aliyun push SDK's MessageReceiver: turns push broadcasts into the overridable callbacks.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * No push channel reaches this device; a broadcast to the receiver drives it instead. Action
 * ACTION_RECEIVE with extra "type" = "message" (extras "messageId", "title", "content"),
 * "notification" or "notificationInApp" (extras "title", "summary", bundle "extraMap", and for the
 * latter "openType", "openActivity", "openUrl"); ACTION_OPENED with extras "title", "summary",
 * "extraMap" (a JSON string), or "noAction" = true for a click with no action; ACTION_REMOVED
 * with extra "messageId".
 */
public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) return;
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        switch (intent.getAction()) {
            case ACTION_RECEIVE:
                String type = intent.getStringExtra("type");
                if ("message".equals(type)) {
                    CPushMessage message = new CPushMessage();
                    message.setMessageId(intent.getStringExtra("messageId"));
                    message.setTitle(title);
                    message.setContent(intent.getStringExtra("content"));
                    onMessage(context, message);
                } else if ("notification".equals(type)) {
                    onNotification(context, title, summary, extraMap(intent));
                } else if ("notificationInApp".equals(type)) {
                    onNotificationReceivedInApp(context, title, summary, extraMap(intent),
                            intent.getIntExtra("openType", 0), intent.getStringExtra("openActivity"),
                            intent.getStringExtra("openUrl"));
                }
                break;
            case ACTION_OPENED:
                if (intent.getBooleanExtra("noAction", false)) {
                    onNotificationClickedWithNoAction(context, title, summary, intent.getStringExtra("extraMap"));
                } else {
                    onNotificationOpened(context, title, summary, intent.getStringExtra("extraMap"));
                }
                break;
            case ACTION_REMOVED:
                onNotificationRemoved(context, intent.getStringExtra("messageId"));
                break;
            default:
                break;
        }
    }

    private static Map<String, String> extraMap(Intent intent) {
        Map<String, String> map = new HashMap<>();
        Bundle bundle = intent.getBundleExtra("extraMap");
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                map.put(key, value == null ? null : value.toString());
            }
        }
        return map;
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
                                                        Map<String, String> extraMap, int openType,
                                                        String openActivity, String openUrl);
}
