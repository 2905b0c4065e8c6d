// Stand-in for XPopup (com.lxj.xpopup, not served here), working: the settings that XPopup.Builder
// hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    /** When set, the popup opens as a drop-down under this view. */
    public View atView;
    public SimpleCallback callback;
}
