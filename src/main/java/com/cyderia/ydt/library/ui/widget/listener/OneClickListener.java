/*
 * Click listener that passes a click to doClick only when no accepted click came within the last
 * second.
 */
package com.cyderia.ydt.library.ui.widget.listener;

import android.view.View;

public abstract class OneClickListener implements View.OnClickListener {
    private static long DIFF = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        if (!isFastDoubleClick()) {
            doClick(v);
        }
    }

    public boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // A rejected click leaves lastClickTime unchanged, so the window counts from the last
        // accepted click: accept at 5000, drop at 5600, accept at 6000.
        if (lastClickTime > 0 && now - lastClickTime < DIFF) {
            return true;
        }

        lastClickTime = now;
        return false;
    }

    public abstract void doClick(View v);
}
