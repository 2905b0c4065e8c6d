// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push, not served here), plain:
// reads a system-channel notification click from the launch intent. No push channel exists here, so
// no launch intent carries one and the listener is never called.
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;

public class PopupNotifyClick {
    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Activity activity, Intent intent) {
    }
}
