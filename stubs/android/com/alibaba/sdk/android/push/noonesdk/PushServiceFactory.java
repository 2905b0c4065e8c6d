// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push, not served here), plain:
// hands out the push service, which is unavailable here: each call ends in onFailed.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {

    private static final CloudPushService SERVICE = (account, callback) -> {
        if (callback != null) {
            callback.onFailed("SERVICE_UNAVAILABLE", "push service is not available");
        }
    };

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
