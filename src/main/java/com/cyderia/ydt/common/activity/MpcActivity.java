/*
 * Each instance binds the service at most once, guarded by its own binding flag. A static counter
 * shared by all instances counts the connections that delivered a binder. The counter rises when a
 * binder arrives and falls in onConnectionLost, which runs from the system's disconnect callback
 * and from onDestroy. The connected flag ensures that each connection is subtracted only once.
 * Subclasses customise behaviour through autoConnect and the three empty hooks.
 */
package com.cyderia.ydt.common.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.support.annotation.Nullable;

import com.cyderia.data.remote.mpc.MpcDispatcher;
import com.cyderia.mpc.MpcServer;
import com.soltevio.view.finder.ViewFinder;

/**
 * A screen that talks to the MPC service: it binds MpcServer (in onCreate unless autoConnect()
 * says no, else by connectMpc()), hands the service's messenger to MpcDispatcher and is told by
 * serviceConnected / serviceDisconnected / failToConnectMpc. The dispatcher keeps the messenger
 * while any screen is bound.
 */
public abstract class MpcActivity<F extends ViewFinder> extends BaseActivity<F> {
    /**
     * Number of instances whose connection currently holds a binder; when it drops to zero the
     * dispatcher is told to unbind.
     */
    private static int boundCount;

    /**
     * Set only once a non-null binder arrives, and cleared by onConnectionLost.
     */
    private boolean connected;
    /**
     * True from a successful bindService until onDestroy unbinds; it blocks a second bind from
     * connectMpc.
     */
    private boolean binding;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A null binder counts as a failed connection: binding is cleared and the failure hook
            // runs, but the counter and the dispatcher are not touched.
            if (service == null) {
                binding = false;
                failToConnectMpc();
                return;
            }
            connected = true;
            boundCount++;
            MpcDispatcher.onServerBind(new Messenger(service));
            serviceConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the connected state and the counter are undone here; binding stays set, so
            // onDestroy still unbinds.
            onConnectionLost();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (autoConnect()) {
            connectMpc();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds only after a bind succeeded; onConnectionLost is called directly because
        // unbindService does not deliver onServiceDisconnected.
        if (binding) {
            unbindService(connection);
            binding = false;
            onConnectionLost();
        }
        super.onDestroy();
    }

    private void onConnectionLost() {
        if (connected) {
            connected = false;
            boundCount--;
            // Clamping to zero keeps the counter from going negative; for example, a count of 1
            // drops to 0 and the dispatcher unbinds.
            if (boundCount <= 0) {
                boundCount = 0;
                MpcDispatcher.onServerUnbind();
            }
            serviceDisconnected();
        }
    }

    protected void connectMpc() {
        // Calls made while a bind is outstanding are ignored.
        if (binding) {
            return;
        }
        // A false return means the bind was refused, so the failure hook runs at once instead of
        // waiting for a callback.
        binding = bindService(new Intent(this, MpcServer.class), connection, Context.BIND_AUTO_CREATE);
        if (!binding) {
            failToConnectMpc();
        }
    }

    protected boolean isConnected() {
        return connected;
    }

    protected boolean autoConnect() {
        return true;
    }

    protected void serviceConnected() {
    }

    protected void serviceDisconnected() {
    }

    protected void failToConnectMpc() {
    }
}
