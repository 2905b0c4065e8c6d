// Stand-in for XPopup (com.lxj.xpopup, not served here), working: a list of rows dropped down under
// the builder's atView (see ListPopupView). Icons are not drawn.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends ListPopupView {

    public AttachListPopupView(Context context, String[] data, OnSelectListener listener) {
        super(context, null, data);
        selectListener = listener;
    }
}
