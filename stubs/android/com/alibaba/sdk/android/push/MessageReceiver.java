// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push, not served here), plain:
// the receiver of push callbacks. No push channel exists here, so nothing is ever delivered:
// onReceive ignores what it gets and the hooks below run only when called directly.
// customNotificationUI builds a plain grouped notification from the map's "title" and "summary".
package com.alibaba.sdk.android.push;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    /** The group of the notifications built here. */
    public static final String NOTIFICATION_GROUP = "push";

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotification(Context context, String title, String summary,
                               Map<String, String> extraMap) {
    }

    public void onMessage(Context context, CPushMessage message) {
    }

    public void onNotificationOpened(Context context, String title, String summary,
                                     String extraMap) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary,
                                                     String extraMap) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary,
                                               Map<String, String> extraMap, int openType,
                                               String openActivity, String openUrl) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }

    public Notification customNotificationUI(Context context, Map<String, String> map) {
        return new NotificationCompat.Builder(context, "normal")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(map.get("title"))
                .setContentText(map.get("summary"))
                .setGroup(NOTIFICATION_GROUP)
                .setAutoCancel(true)
                .build();
    }
}
