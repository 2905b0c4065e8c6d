// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform, not served here), plain:
// the liveness camera screen. There is no camera here, so no face is ever seen: once created, the
// screen reports Error_DetectTimeout through onLivenessCompletion, with no images.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceLiveness2Activity extends Activity {
    /** Whether every liveness action was done. */
    protected boolean mIsCompletion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    onLivenessCompletion(FaceStatusEnum.Error_DetectTimeout, "no camera",
                            new HashMap<String, String>());
                }
            }
        });
    }

    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
    }

    /** The Base64 JPEG of the best face crop; null, as no face was captured. */
    public String getFaceImageBase64() {
        return null;
    }
}
