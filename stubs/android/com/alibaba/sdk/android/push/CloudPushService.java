// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push, not served here), plain:
// the push service. No push channel exists here, so every call fails as an unreachable service
// does.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    void bindAccount(String account, CommonCallback callback);
}
