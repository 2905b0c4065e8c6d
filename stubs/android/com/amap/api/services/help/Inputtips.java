// Stand-in for the AMap SDK (com.amap.api, not served here), plain: the input-tips service is not
// available here: each request answers, on the main thread, with no tips and an error code instead
// of 1000 (success).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class Inputtips {
    /** The code of a request that could not reach the service. */
    public static final int ERROR_SERVICE_UNAVAILABLE = 1804;

    public interface InputtipsListener {
        void onGetInputtips(java.util.List<Tip> tipList, int resultCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onGetInputtips(new ArrayList<Tip>(), ERROR_SERVICE_UNAVAILABLE);
            }
        });
    }
}
