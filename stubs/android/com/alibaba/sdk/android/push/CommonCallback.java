// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push, not served here), plain:
// the answer of a push service call.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
