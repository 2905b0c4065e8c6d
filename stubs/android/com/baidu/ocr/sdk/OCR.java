// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served here), plain: the OCR service is not
// reachable here and no licence is installed: every call answers onError, on the main thread, with
// SERVICE_UNAVAILABLE, and there is no licence text.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    private static final OCR INSTANCE = new OCR();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    public String getLicense() {
        return null;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, String licenseFile,
                                Context context) {
        fail(listener);
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        fail(listener);
    }

    private void fail(final OnResultListener<?> listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError(OCRError.SERVICE_UNAVAILABLE,
                        "OCR service unavailable"));
            }
        });
    }
}
