/*
 * Shows whether the stored user is authenticated and opens the consignor authentication screen
 * when not. onResume rereads the user every time the screen returns to the front, so a state
 * changed on the pushed screen shows on coming back. The static helpers share one action through
 * LocalBroadcastManager, so only receivers in this app's process hear it.
 */
package com.cyderia.ydt.common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.User;
import com.cyderia.ydt.R;
import com.soltevio.view.finder.AutoFind;

/**
 * The user's authentication: whether the account is authenticated, and the way to submit it. A
 * change of the state is announced to the screens that registered for it.
 */
@AutoFind
public class AuthenticationActivity extends BaseActivity<AuthenticationViewFinder> {
    /**
     * Shared by the register and notify helpers; a receiver registered through this class hears
     * every notifyUpdateAuthentication call.
     */
    private static final String ACTION_UPDATE_AUTHENTICATION = "com.cyderia.ydt.update_authentication";

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();
        finder.titleView.setText("实名认证");
    }

    @Override
    protected void onResume() {
        super.onResume();
        User user = UserManager.getUser();
        // No stored user counts as not authenticated.
        boolean auth = user != null && user.isAuth();
        finder.stateView.setText(auth ? "已认证" : "未认证");
        // Once authenticated, the submit button is removed from the layout (GONE, not INVISIBLE).
        finder.authButton.setVisibility(auth ? View.GONE : View.VISIBLE);
    }

    public void authenticate(View view) {
        // No result is awaited; onResume refreshes the state on return instead.
        go(ConsignorAuthenticationActivity.class);
    }

    public static void registerUpdateAuthenticationReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ACTION_UPDATE_AUTHENTICATION));
    }

    public static void unregisterUpdateAuthenticationReceiver(Context context, BroadcastReceiver receiver) {
        // Removes the receiver from every filter it was registered with, not just this action.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public static void notifyUpdateAuthentication(Context context) {
        // The intent carries no data; receivers must read the new state themselves.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_UPDATE_AUTHENTICATION));
    }
}
