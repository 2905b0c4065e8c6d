package com.cyderia.ydt.library.net;

import android.os.Handler;
import android.os.Looper;

import com.cyderia.ydt.library.common.util.LogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a task on a background thread and hands its result (or its failure) to a callback on the
 * main thread. A task that throws an APIException fails with the server's code and message.
 */
public class BgTaskExecutor {

    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static <T> void execute(final BgTask<T> task, final MainThreadCallback<T> callback) {
        sExecutor.execute(() -> {
            try {
                task.execute(callback);
            } catch (APIException e) {
                callback.respFail(e.getCode(), e.getMessage());
            } catch (Exception e) {
                LogUtils.e(APIUtils.TAG, "background task failed", e);
                callback.respFail(APIUtils.ERROR_CODE_NETWORK, e.getMessage());
            }
        });
    }

    /** The work done off the main thread; it answers through the callback. */
    public interface BgTask<T> {
        void execute(MainThreadCallback<T> callback) throws Exception;
    }

    /** A task written against the plain answer interface. */
    public interface DataGetter<T> extends BgTask<T> {
        void getData(Callback<T> callback) throws Exception;

        @Override
        default void execute(MainThreadCallback<T> callback) throws Exception {
            getData(callback);
        }
    }

    /** How a task answers: with its data, or with a failure message. */
    public interface Callback<T> {
        void respData(T data);

        void respFail(String message);
    }

    /** Receives a task's answer on the main thread. */
    public static abstract class MainThreadCallback<T> implements Callback<T> {

        @Override
        public void respData(final T data) {
            mainHandler().post(() -> onData(data));
        }

        @Override
        public void respFail(String message) {
            respFail(APIUtils.ERROR_CODE_NETWORK, message);
        }

        public void respFail(final int code, final String message) {
            mainHandler().post(() -> {
                // an expired login is offered to onTokenInvalid first; the failure still follows
                if (code == APIUtils.ERROR_CODE_TOKEN_INVALID) {
                    onTokenInvalid();
                }
                onFail(code, message);
            });
        }

        /** The server no longer accepts the stored login token. */
        protected void onTokenInvalid() {
        }

        protected abstract void onData(T data);

        protected void onFail(int code, String message) {
            LogUtils.i(APIUtils.TAG, "background task failed: " + code + " " + message);
        }
    }
}
