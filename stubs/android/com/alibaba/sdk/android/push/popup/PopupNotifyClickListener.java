// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push, not served here), plain:
// hears that a system-channel notification opened the app.
package com.alibaba.sdk.android.push.popup;

import java.util.Map;

public interface PopupNotifyClickListener {
    void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
