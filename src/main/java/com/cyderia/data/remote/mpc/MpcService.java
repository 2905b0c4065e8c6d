/*
 * Builds one request per remote operation: each public method fills an MpcData from
 * MpcData.obtain() with an action code and its fields, then wraps it in an Observable. Nothing is
 * sent until subscription. On subscription, on a thread of the bounded pool defined here, the
 * subscriber is attached to the data and handed to MpcDispatcher. The dispatcher answers with one
 * onNext or one onError, which observeOn delivers on the Android main thread.
 */
package com.cyderia.data.remote.mpc;

import android.text.TextUtils;

import com.cyderia.data.local.preferences.LastData;
import com.cyderia.mpc.LocationMessage;
import com.cyderia.mpc.MpcData;
import com.cyderia.mpc.MpcResult;
import com.cyderia.mpc.MpcUtil;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MpcService {

    public static final int ORDER_BY_DEFAULT = 0;
    public static final int ORDER_BY_TIME = 1;
    public static final int ORDER_BY_DISTANCE = 2;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * The core size clamps the CPU count minus one to the range 2..4: 8 cores give 4, and 2 cores
     * give max(2, 1) = 2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    /**
     * Example: 8 cores allow 17 threads, but threads beyond the core count start only once the
     * 128-slot queue is full.
     */
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final int KEEP_ALIVE_SECONDS = 30;

    /**
     * Under the default abort policy, a task arriving when this queue is full and all maximum
     * threads are busy is rejected with RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue =
            new LinkedBlockingQueue<Runnable>(128);

    /**
     * Threads are named "MpcService #1", "#2" and so on, counting every thread the pool ever
     * creates.
     */
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "MpcService #" + mCount.getAndIncrement());
        }
    };

    /**
     * The static block below lets core threads time out too, so an idle pool shrinks to zero
     * threads after 30 seconds.
     */
    public static final Executor MPC_EXECUTOR
            = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
            sPoolWorkQueue, sThreadFactory);

    static {
        ((ThreadPoolExecutor) MPC_EXECUTOR).allowCoreThreadTimeOut(true);
    }

    /**
     * An empty or null server falls back to the last saved one. A non-empty server is saved at
     * once, before the login is even subscribed.
     */
    public static Observable<MpcResult> login(String server, String username, String password, LocationMessage locationMessage) {
        if (TextUtils.isEmpty(server)) {
            server = LastData.getServer();
        } else {
            LastData.saveServer(server);
        }
        MpcData data = MpcData.obtain();
        data.action = 1;
        data.server = server;
        data.kind = 0;
        data.username = username;
        data.password = password;
        data.locationMessage = locationMessage;
        return createObservable(data);
    }

    public static Observable<MpcResult> updateLocation(LocationMessage locationMessage) {
        MpcData data = MpcData.obtain();
        data.action = 2;
        data.locationMessage = locationMessage;
        return createObservable(data);
    }

    /**
     * Each list is turned into an array and combined by MpcUtil.composeFromArray. A null list
     * throws NullPointerException here, when the request is built rather than when it is sent.
     */
    public static Observable<MpcResult> search(List<Integer> from, List<Integer> to, List<String> key) {
        MpcData data = MpcData.obtain();
        data.action = 3;
        data.from = MpcUtil.composeFromArray(from.toArray(new Integer[from.size()]));
        data.to = MpcUtil.composeFromArray(to.toArray(new Integer[to.size()]));
        data.key = MpcUtil.composeFromArray(key.toArray(new String[key.size()]));
        return createObservable(data);
    }

    public static Observable<MpcResult> searchRefresh(String session) {
        MpcData data = MpcData.obtain();
        data.action = 4;
        data.session = session;
        return createObservable(data);
    }

    public static Observable<MpcResult> searchMore(String session) {
        MpcData data = MpcData.obtain();
        data.action = 5;
        data.session = session;
        return createObservable(data);
    }

    public static Observable<MpcResult> getMessage(long id, String content) {
        MpcData data = MpcData.obtain();
        data.action = 6;
        data.ids = id;
        data.content = content;
        return createObservable(data);
    }

    public static Observable<MpcResult> getUserInfo(String name) {
        MpcData data = MpcData.obtain();
        data.action = 7;
        data.name = name;
        return createObservable(data);
    }

    /**
     * The arguments from and to are stored in putFrom and putTo, not in the from and to fields
     * that search fills.
     */
    public static Observable<MpcResult> publish(int put, int from, int to, String content, String tel, int repeatInterval, int repeatCount) {
        MpcData data = MpcData.obtain();
        data.action = 8;
        data.put = put;
        data.putFrom = from;
        data.putTo = to;
        data.content = content;
        data.tel = tel;
        data.repeatInterval = repeatInterval;
        data.repeatCount = repeatCount;
        return createObservable(data);
    }

    public static Observable<MpcResult> updateMessageState(long id, int hash, int state) {
        MpcData data = MpcData.obtain();
        data.action = 9;
        data.ids = id;
        data.hash = hash;
        data.state = state;
        return createObservable(data);
    }

    public static Observable<MpcResult> getMessageVisited(String session, long id) {
        MpcData data = MpcData.obtain();
        data.action = 10;
        data.ids = id;
        data.session = session;
        return createObservable(data);
    }

    public static Observable<MpcResult> getNearby(int cat, int loc, int radius, float carLength, float carLoad, int target, int orderBy, LocationMessage locationMessage) {
        MpcData data = MpcData.obtain();
        data.action = 11;
        data.cat = cat;
        data.loc = loc;
        data.radius = radius;
        data.carLength = carLength;
        data.carLoad = carLoad;
        data.target = target;
        data.orderBy = orderBy;
        data.locationMessage = locationMessage;
        return createObservable(data);
    }

    public static Observable<MpcResult> getNearbyMore(String session) {
        MpcData data = MpcData.obtain();
        data.action = 12;
        data.session = session;
        return createObservable(data);
    }

    public static Observable<MpcResult> getUserDetail(String identity) {
        MpcData data = MpcData.obtain();
        data.action = 13;
        data.identity = identity;
        return createObservable(data);
    }

    public static Observable<MpcResult> getUserDetailFree(String identity) {
        MpcData data = MpcData.obtain();
        data.action = 14;
        data.identity = identity;
        return createObservable(data);
    }

    public static Observable<MpcResult> modifyCarInfo(String carNumber, String carType, float carLength, float carLoad) {
        MpcData data = MpcData.obtain();
        data.action = 15;
        data.carNumber = carNumber;
        data.carType = carType;
        data.carLength = carLength;
        data.carLoad = carLoad;
        return createObservable(data);
    }

    /**
     * carLine must be non-null, because it is composed the same way as the search lists.
     */
    public static Observable<MpcResult> modifyCarState(int carIdle, List<Integer> carLine, String carMobile) {
        MpcData data = MpcData.obtain();
        data.action = 16;
        data.carIdle = carIdle;
        data.carLine = MpcUtil.composeFromArray(carLine.toArray(new Integer[carLine.size()]));
        data.carMobile = carMobile;
        return createObservable(data);
    }

    /**
     * Returns a cold Observable: each subscription attaches its subscriber to this same data
     * object and enqueues it, so the request goes out once per subscribe. The subscribe body only
     * enqueues. The result is emitted on the dispatcher's thread and moved to the main thread by
     * observeOn.
     */
    private static Observable createObservable(final MpcData data) {
        return Observable.create(new Observable.OnSubscribe<MpcResult>() {
            @Override
            public void call(Subscriber<? super MpcResult> subscriber) {
                // This must be set before dispatch, because the dispatcher takes the subscriber
                // from the data at the moment it sends the item.
                data.subscriber = subscriber;
                MpcDispatcher.dispatch(data);
            }
        })
                .subscribeOn(Schedulers.from(MPC_EXECUTOR))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
