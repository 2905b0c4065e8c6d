/*
 * Runs a background Android service that owns the app's polling workers: one location poller
 * created in onCreate, any number of route subscriptions keyed by their condition's tag, and at
 * most one new-order checker. Callers never bind. Each static helper builds an explicit intent
 * carrying an integer command, plus a serialized RouteCondition for subscriptions, and calls
 * startService. Every request therefore arrives in onStartCommand on the main thread and is
 * dispatched there. Logout stops subscriptions and order checking but keeps location polling,
 * while onDestroy tears down every worker.
 */
package com.cyderia.ydt.common.server;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.cyderia.data.module.RouteCondition;

import java.util.HashMap;
import java.util.Map;

public class AppServer extends Service {
    private static final String KEY_OF_COMMAND = "command_key";
    private static final int COMMAND_STOP = 1;
    private static final int COMMAND_START_SUBSCRIBE = 2;
    private static final int COMMAND_STOP_SUBSCRIBE = 3;
    private static final int COMMAND_START_CHECK_NEW_ORDER = 4;
    private static final int COMMAND_GET_LOCATION = 5;

    private static final int COMMAND_LOGOUT = 100;

    private static final String FIELD_ROUTE_CONDITION = "route_condition_field";

    /**
     * Keyed by RouteCondition.getTag() and holds at most one subscription per tag, so a second
     * start with the same tag keeps the existing worker and ignores the new condition.
     */
    private Map<String,SubscribeServer> subscribeServerMap;
    /**
     * Null until the first start-check command, and null again after logout or destroy; repeated
     * starts replace it rather than adding a second one.
     */
    private CheckOrderServer checkOrderServer;

    private LocationServer locationServer;

    public AppServer() {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Created before any onStartCommand runs, so the location poller queues its first fix as
        // soon as the service exists and COMMAND_GET_LOCATION can rely on it being non-null.
        locationServer = new LocationServer(this);

        subscribeServerMap = new HashMap<>();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null disables binding, so all interaction goes through startService intents.
        return null;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // -1 marks an intent without a command, such as the one sent by start(), which only
            // makes sure the service is running.
            int command = intent.getIntExtra(KEY_OF_COMMAND, -1);
            if (command != -1) {
                switch (command) {
                    // stopSelf leads to onDestroy, which releases every worker.
                    case COMMAND_STOP:
                        stopSelf();
                        break;
                    case COMMAND_START_SUBSCRIBE: {
                        // The condition travels as a Serializable extra; a missing one makes the
                        // command a no-op.
                        RouteCondition condition = (RouteCondition) intent.getSerializableExtra(FIELD_ROUTE_CONDITION);
                        if (condition != null) {
                            SubscribeServer subscribeServer = subscribeServerMap.get(condition.getTag());
                            if (subscribeServer == null) {
                                subscribeServer = new SubscribeServer(this, condition);
                                subscribeServerMap.put(condition.getTag(), subscribeServer);
                            }
                        }
                        break;
                    }
                    case COMMAND_STOP_SUBSCRIBE: {
                        RouteCondition condition = (RouteCondition) intent.getSerializableExtra(FIELD_ROUTE_CONDITION);
                        if (condition != null) {
                            SubscribeServer subscribeServer = subscribeServerMap.get(condition.getTag());
                            if (subscribeServer != null) {
                                subscribeServer.destroy();
                                subscribeServerMap.remove(condition.getTag());
                            }
                        }
                        break;
                    }
                    case COMMAND_START_CHECK_NEW_ORDER:
                        // Destroying the old checker first stops its timer, so repeated start
                        // calls leave a single one-minute poll instead of stacking several.
                        if (checkOrderServer != null) {
                            checkOrderServer.destroy();
                            checkOrderServer = null;
                        }
                        checkOrderServer = new CheckOrderServer(this);
                        break;
                    case COMMAND_LOGOUT:
                        // Only subscriptions and the order checker are torn down here; the
                        // location poller and the service itself keep running.
                        for (SubscribeServer server : subscribeServerMap.values()) {
                            server.destroy();
                        }
                        subscribeServerMap.clear();

                        if (checkOrderServer != null) {
                            checkOrderServer.destroy();
                            checkOrderServer = null;
                        }
                        break;
                    case COMMAND_GET_LOCATION:
                        // Requests an immediate fix outside the poller's regular three-minute
                        // cycle.
                        locationServer.getLocation();
                        break;
                }
            }
        }
        // Asks the system to recreate the service after it is killed and redeliver the last
        // intent; a redelivered subscribe is harmless because of the tag check above.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {

        // Each worker's destroy stops its timer, so no further polls fire once the service is
        // gone.
        locationServer.destroy();

        if (checkOrderServer != null) {
            checkOrderServer.destroy();
            checkOrderServer = null;
        }
        for (SubscribeServer subscribeServer : subscribeServerMap.values()) {
            subscribeServer.destroy();
        }
        subscribeServerMap.clear();

        super.onDestroy();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AppServer.class);
        context.startService(intent);
    }

    public static void stop(Context context) {
        Intent intent = new Intent(context, AppServer.class);
        // Because it goes through startService, stopping a service that is not running first
        // creates it, starting the location poller, and then stops it via stopSelf.
        intent.putExtra(KEY_OF_COMMAND, COMMAND_STOP);
        context.startService(intent);
    }

    /**
     * 开始订阅查询
     * @param context
     * @param condition
     */
    public static void startSubscribe(Context context, RouteCondition condition) {
        Intent intent = new Intent(context, AppServer.class);
        intent.putExtra(KEY_OF_COMMAND, COMMAND_START_SUBSCRIBE);
        intent.putExtra(FIELD_ROUTE_CONDITION, condition);
        context.startService(intent);
    }

    public static void stopSubscribe(Context context, RouteCondition condition) {
        Intent intent = new Intent(context, AppServer.class);
        intent.putExtra(KEY_OF_COMMAND, COMMAND_STOP_SUBSCRIBE);
        intent.putExtra(FIELD_ROUTE_CONDITION, condition);
        context.startService(intent);
    }

    public static void startCheckNewOrder(Context context) {
        Intent intent = new Intent(context, AppServer.class);
        intent.putExtra(KEY_OF_COMMAND, COMMAND_START_CHECK_NEW_ORDER);
        context.startService(intent);
    }

    public static void getLocation(Context context) {
        Intent intent = new Intent(context, AppServer.class);
        intent.putExtra(KEY_OF_COMMAND, COMMAND_GET_LOCATION);
        context.startService(intent);
    }

    public static void logout(Context context) {
        Intent intent = new Intent(context, AppServer.class);
        intent.putExtra(KEY_OF_COMMAND, COMMAND_LOGOUT);
        context.startService(intent);
    }
}
