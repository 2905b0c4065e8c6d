package com.cyderia.core.listener;

import java.io.IOException;

import retrofit2.HttpException;
import rx.functions.Action1;

/**
 * The error end of a subscription: hands the failure to the listener as a code and a message.
 * An HTTP error gives its status code, a network failure -1, anything else -2.
 */
public class ErrorAction implements Action1<Throwable> {
    private final ErrorListener listener;

    public ErrorAction(ErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void call(Throwable throwable) {
        throwable.printStackTrace();
        if (listener == null) {
            return;
        }
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            listener.onError(e.code(), "服务器错误(" + e.code() + ")");
        } else if (throwable instanceof IOException) {
            listener.onError(-1, "网络连接失败，请检查网络");
        } else {
            String message = throwable.getMessage();
            listener.onError(-2, message == null ? throwable.toString() : message);
        }
    }
}
