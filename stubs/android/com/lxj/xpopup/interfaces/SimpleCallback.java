// Stand-in for XPopup (com.lxj.xpopup, not served here), working: popup life-cycle callback;
// override the steps of interest.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /** The popup has just been shown. */
    public void onShow(BasePopupView popupView) {
    }

    /** The popup is about to close. */
    public void beforeDismiss(BasePopupView popupView) {
    }
}
