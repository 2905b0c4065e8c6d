// Stand-in for XPopup (com.lxj.xpopup, not served here), working: a titled list of rows at the
// bottom of the screen (see ListPopupView). Icons are not drawn.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends ListPopupView {

    public BottomListPopupView(Context context, CharSequence title, String[] data) {
        super(context, title, data);
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
        return this;
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
