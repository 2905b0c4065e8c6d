/*
 * Polls the server for new orders once a minute while a user is logged in and announces changes in
 * the reported count. The constructor queues an immediate first tick on a ServerTimer. Each handle
 * call queries MoneyCore when UserManager has a user and schedules the next tick 60 seconds later,
 * whatever the outcome. The listener compares each result with the last count. On a change it
 * posts a notification that opens MoneyRecordActivity and sends an in-package broadcast to
 * receivers registered through registerNewOrderReceiver.
 */
package com.cyderia.ydt.common.server;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.cyderia.core.MoneyCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.activity.MoneyRecordActivity;

/**
 * Description : 检测是否有新的订单
 *
 * @PackageName : com.cyderia.ydt.common.server
 */

public class CheckOrderServer extends SubServer implements ServerTimer.TimerHandler {
    private static final String ACTION_NEW_ORDER = "new_order_action";

    private MoneyCore moneyCore;
    private ServerTimer timer;

    private ActionListener<Integer> checkHasNewOrderListener = new ActionListener<Integer>() {
        @Override
        public void onSuccess(Integer data) {
            // Null or negative results are ignored. Zero resets the baseline, and only a changed
            // nonzero count notifies: 3 then 3 alerts once, 3 then 5 alerts again, and 3, 0, 3
            // alerts twice.
            if (data != null && data >= 0) {
                if (data == 0) {
                    count = 0;
                } else if (data != count) {
                    count = data;
                    notifyHasNewOrder();
                }
            }
        }

        @Override
        public void onError(int code, String message) {
            System.err.println("检测是否有新订单失败 : " + message);
        }
    };

    private int count;//新订单的个数

    public CheckOrderServer(Context context) {
        super(context);

        moneyCore = new MoneyCore();
        timer = new ServerTimer(this);
        timer.sendEmptyMessage(0);
    }

    @Override
    public void destroy() {
        timer.stop();
        super.destroy();
    }

    @Override
    public void handle(Message message) {
        if (UserManager.getUser() != null) {
            moneyCore.checkHasNewOrder(checkHasNewOrderListener);
        }
        // Rescheduled even when no user is present or the query fails, so polling resumes by
        // itself after login.
        timer.sendEmptyMessageDelayed(0,60_000);
    }

    private void notifyHasNewOrder() {
        sendNotification();
        sendBroadcast();
    }

    private void sendNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.icon_app_consignor);//设置状态栏中的小图片，尺寸一般建议在24×24，这个图片同样也是在下拉状态栏中所显示
        builder.setWhen(System.currentTimeMillis());//设置该消息发出的时间
        builder.setContentTitle("56888一点通通知");
        builder.setContentText("您有" + count + "个新运单");

        Intent intent = new Intent(context, MoneyRecordActivity.class);
        // Request code 0 with no flags, so every notification shares the same pending intent for
        // opening the record screen.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,intent,0);
        builder.setContentIntent(pendingIntent);
        builder.setDefaults(Notification.DEFAULT_ALL);
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL; //点击清除按钮或点击通知后自动清除

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new notification replace the previous one rather than stack.
        manager.notify(0,notification);
    }

    private void sendBroadcast() {
        Intent intent = new Intent(ACTION_NEW_ORDER);
        // Restricting the broadcast to this app's package keeps it from reaching other apps.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void registerNewOrderReceiver(Context context,BroadcastReceiver broadcastReceiver) {
        IntentFilter intentFilter = new IntentFilter(ACTION_NEW_ORDER);
        context.registerReceiver(broadcastReceiver,intentFilter);
    }

    public static void unregisterNewOrderReceiver(Context context,BroadcastReceiver broadcastReceiver) {
        context.unregisterReceiver(broadcastReceiver);
    }
}
