/*
 * Answers whether an active network is connected, and registers or unregisters a receiver for the
 * connectivity-change broadcast. The register and unregister calls are paired on the same context.
 */
package com.cyderia.ydt.common.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the phone is online, and a receiver for changes of the connection.
 */
public class NetHelper {

    public static boolean hasNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, the result is false rather than an exception.
        return info != null && info.isConnected();
    }

    @SuppressWarnings("deprecation")
    public static void registerNetReceiver(Context context, BroadcastReceiver receiver) {
        // CONNECTIVITY_ACTION is deprecated, hence the suppression. The receiver is called on each
        // change and can call hasNetwork to learn the new state.
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void unregisterNetReceiver(Context context, BroadcastReceiver receiver) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered
        // on this context.
        context.unregisterReceiver(receiver);
    }
}
