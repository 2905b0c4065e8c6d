/*
 * Shows a route's current announcement state and sends the user's choice as a local broadcast,
 * then closes. Receivers subscribe through register and unregister, and read the choice and the
 * route tag with parseSetting and parseTag. The action string is private, so outside code goes
 * through these helpers.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.cyderia.data.module.RouteCondition;
import com.cyderia.ydt.R;
import com.soltevio.view.finder.AutoFind;

/**
 * Whether new cargo on a followed route is announced: the choice (1 on, 2 off) goes out as a
 * broadcast with the route's tag to the screens that registered for it.
 */
@AutoFind
public class SubscribeSettingActivity extends BaseActivity<SubscribeSettingViewFinder> {
    public static final int SETTING_ON = 1;
    public static final int SETTING_OFF = 2;
    /**
     * The same action is used by send and by the filter in register, so the two always match.
     */
    private static final String ACTION_SUBSCRIBE_SETTING = "com.cyderia.ydt.subscribe_setting";
    private static final String FIELD_OF_CONDITION = "condition";
    private static final String FIELD_OF_SETTING = "setting";
    private static final String FIELD_OF_TAG = "tag";

    private RouteCondition condition;

    public static void startActivity(Activity activity, RouteCondition condition) {
        Intent intent = new Intent(activity, SubscribeSettingActivity.class);
        intent.putExtra(FIELD_OF_CONDITION, condition);
        activity.startActivity(intent);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_subscribe_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();
        condition = (RouteCondition) getIntent().getSerializableExtra(FIELD_OF_CONDITION);
        finder.titleView.setText("订阅设置");
        finder.routeView.setText(condition.formatLocation());
        // The state shown comes from the condition passed in, not from any receiver's reply.
        finder.stateView.setText(condition.isListener() ? "语音提醒已开启" : "语音提醒已关闭");
    }

    public void turnOn(View view) {
        send(SETTING_ON);
    }

    public void turnOff(View view) {
        send(SETTING_OFF);
    }

    private void send(int setting) {
        Intent intent = new Intent(ACTION_SUBSCRIBE_SETTING);
        intent.putExtra(FIELD_OF_SETTING, setting);
        intent.putExtra(FIELD_OF_TAG, condition.getTag());
        // LocalBroadcastManager delivers only within this app's process, to receivers added
        // through register.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // The screen closes right after sending, without waiting for any receiver.
        finish();
    }

    public static void register(Context context, BroadcastReceiver receiver) {
        // Each call adds the receiver for this action; unregister removes it from every filter it
        // was registered with.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ACTION_SUBSCRIBE_SETTING));
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public static int parseSetting(Intent intent) {
        // Returns 0 when the extra is missing; the values sent are SETTING_ON (1) or SETTING_OFF
        // (2).
        return intent.getIntExtra(FIELD_OF_SETTING, 0);
    }

    public static String parseTag(Intent intent) {
        // The tag taken from condition.getTag() when the broadcast was sent, or null if the extra
        // is absent.
        return intent.getStringExtra(FIELD_OF_TAG);
    }
}
