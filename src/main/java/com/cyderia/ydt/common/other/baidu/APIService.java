package com.cyderia.ydt.common.other.baidu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cyderia.ydt.common.other.baidu.exception.FaceException;
import com.cyderia.ydt.common.other.baidu.model.AccessToken;
import com.cyderia.ydt.common.other.baidu.model.DynamicParams;
import com.cyderia.ydt.common.other.baidu.model.LivenessVsIdcardResult;

/**
 * Client of the face recognition web service (access token, identity check against the police
 * records). Stands in for that paid outside service, which cannot be reached from here: every call
 * answers on the main thread as the service does when it is unavailable, with
 * FaceException.SERVICE_UNAVAILABLE.
 */
public class APIService {
    private static final APIService INSTANCE = new APIService();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static APIService getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, String apiKey, String secretKey) {
        unavailable(listener);
    }

    public void policeVerify(DynamicParams params, OnResultListener<LivenessVsIdcardResult> listener) {
        unavailable(listener);
    }

    private void unavailable(final OnResultListener<?> listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new FaceException(FaceException.SERVICE_UNAVAILABLE, "人脸识别服务不可用"));
            }
        });
    }
}
