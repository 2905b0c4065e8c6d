// Stand-in for XPopup (com.lxj.xpopup, not served here), working: a list of rows dropped down
// under the builder's atView; tapping a row closes the popup and reports the row. Icons are not
// drawn.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {
    final OnSelectListener selectListener;

    public AttachListPopupView(Context context, String[] data, OnSelectListener listener) {
        super(context);
        selectListener = listener;
        addView(BottomListPopupView.rows(this, null, data));
    }
}
