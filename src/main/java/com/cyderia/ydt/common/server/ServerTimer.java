/*
 * Turns Android Handler messages into calls on a TimerHandler that it holds only through a
 * SoftReference; callers schedule ticks with sendEmptyMessage or sendEmptyMessageDelayed. stop
 * removes every queued message and drops the reference, after which any late message is ignored.
 */
package com.cyderia.ydt.common.server;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.SoftReference;

/**
 * Description : 用作计时器
 */

public class ServerTimer extends Handler {

    private SoftReference<TimerHandler> weakReference;

    public ServerTimer(TimerHandler timerHandler) {
        weakReference = new SoftReference<TimerHandler>(timerHandler);
    }

    @Override
    public void handleMessage(Message msg) {
        TimerHandler handler = weakReference == null ? null : weakReference.get();
        if (handler != null) {
            handler.handle(msg);
        }
    }

    private void clear() {
        if (weakReference != null) {
            weakReference.clear();
            weakReference = null;
        }
    }

    public void stop() {
        removeCallbacksAndMessages(null);
        clear();
    }

    /**
     * 定时处理事件
     */
    public interface TimerHandler {

        /**
         * 接收到定时事件时，用这个方法处理
         * @param message 携带有定时事件的附加消息
         */
        void handle(Message message);
    }
}
