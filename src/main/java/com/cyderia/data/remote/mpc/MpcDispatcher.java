/*
 * Serializes requests to a bound remote messenger so that at most one is in flight. Callers
 * enqueue data, and doNext sends the head of the queue with a reply address pointing at a private
 * handler thread. The handler's next message, either the reply or a 15-second timeout, completes
 * that request's subscriber and sends the next item. The queue, the current subscriber and the
 * late-reply count are shared between caller threads and the handler thread and are changed only
 * under lock. onServerBind must run before anything can be sent, and onServerUnbind fails the
 * in-flight request and drops the queue.
 */
package com.cyderia.data.remote.mpc;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.cyderia.mpc.MpcData;
import com.cyderia.mpc.MpcPackage;
import com.cyderia.mpc.MpcResult;

import java.util.ArrayDeque;
import java.util.Queue;

import rx.Subscriber;

public class MpcDispatcher {

    private static final String MPC_THREAD_NAME = "mpc-dispatcher-thread";
    /**
     * In milliseconds: a request with no reply after 15 s is failed and the queue moves on.
     */
    private static final long TIME_OUT = 15 * 1000;
    private static final int MSG_TIME_OUT = 1;

    private static MpcDispatcher instance = new MpcDispatcher();
    private Handler handler;
    private Messenger remoteMessenger;
    private Messenger localMessenger;
    private Queue<MpcData> dataQueue;
    /**
     * Subscriber of the request now in flight; null means idle, and dispatch sends only while it
     * is null.
     */
    private Subscriber<? super MpcResult> subscriber;
    private Object lock = new Object();
    // replies still owed to requests that timed out; the server answers each request in turn
    private int lateReplies;
    /**
     * The timeout is posted back through the handler rather than acting directly, so it runs on
     * the same thread and under the same lock as replies.
     */
    private Runnable TimeOutHandler = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(MSG_TIME_OUT);
        }
    };

    private MpcDispatcher() {
        dataQueue = new ArrayDeque<>();

        HandlerThread handlerThread = new HandlerThread(MPC_THREAD_NAME);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                synchronized (lock) {
                    // a late reply belongs to a request that already timed out, not to this one
                    if (msg.what != MSG_TIME_OUT && lateReplies > 0) {
                        lateReplies--;
                        return;
                    }
                    // Example: request A times out, the count becomes 1 and B is sent. A's reply
                    // then arrives, is counted off and dropped, and B's own reply is the next one
                    // delivered to B.
                    if (msg.what == MSG_TIME_OUT) lateReplies++;
                    // Cancels the timeout of the request being completed so it cannot fire against
                    // the next one.
                    handler.removeCallbacks(TimeOutHandler);
                    // With no request in flight the message has no owner, so it only restarts the
                    // queue.
                    if (subscriber == null) {
                        doNext();
                    } else {
                        // an empty message (from the timeout) unpacks to null
                        MpcResult result = (MpcResult) MpcPackage.unpack(msg.getData());
                        // A null result, as from a timeout, fails the request with a timeout
                        // error.
                        if (result == null) {
                            subscriber.onError(new Exception("网络慢，连接超时，请重试(0)"));
                        } else {
                            subscriber.onNext(result);
                        }
                        subscriber = null;
                        doNext();
                    }
                }
            }
        };
        localMessenger = new Messenger(handler);
    }

    public void onBind(Messenger messenger) {
        remoteMessenger = messenger;
    }

    /**
     * Resets lateReplies so that replies on a new connection are not discarded. Queued items are
     * dropped without any error reaching their subscribers.
     */
    public void onUnbind() {
        synchronized (lock) {
            remoteMessenger = null;
            lateReplies = 0;
            dataQueue.clear();
            if (subscriber != null) {
                subscriber.onError(new Exception("连接已断开"));
                subscriber = null;
            }
        }
    }

    /**
     * The caller must hold lock. Without a bound messenger the polled item fails at once and the
     * rest stay queued until the next dispatch; otherwise it becomes the in-flight request.
     */
    private void doNext() {
        MpcData mpcData = dataQueue.poll();
        if (mpcData != null) {
            if (remoteMessenger == null) {
                if (mpcData.subscriber != null) {
                    mpcData.subscriber.onError(new Exception("正在连接（" + mpcData.action + "）"));
                }
            } else {
                subscriber = mpcData.subscriber;
                mpcData.subscriber = null;
                Message message = Message.obtain();
                message.setData(MpcPackage.pack(mpcData));
                // The remote side answers through this messenger, which routes the reply into
                // handler.
                message.replyTo = localMessenger;
                try {
                    remoteMessenger.send(message);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    if (subscriber != null) {
                        subscriber.onError(e);
                    }
                    subscriber = null;
                    // A failed send ends that request with the exception and moves straight on to
                    // the next queued item.
                    doNext();
                    return;
                }
                handler.postDelayed(TimeOutHandler, TIME_OUT);
            }
        }
    }

    /**
     * Does nothing while a request is in flight; the handler sends the next item when that one
     * finishes.
     */
    public void dispatch() {
        synchronized (lock) {
            if (subscriber == null) {
                doNext();
            }
        }
    }

    public static void onServerBind(Messenger messenger) {
        instance.onBind(messenger);
    }

    public static void onServerUnbind() {
        instance.onUnbind();
    }

    /**
     * Enqueuing and starting take the lock separately, and dispatch sends only if no request is in
     * flight.
     */
    public static void dispatch(MpcData data) {
        synchronized (instance.lock) {
            instance.dataQueue.add(data);
        }
        instance.dispatch();
    }
}
