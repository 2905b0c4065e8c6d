/*
 * Shows a full-width tip popup that covers the screen below the status bar and closes on the first
 * touch.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cyderia.ydt.R;
import com.cyderia.ydt.common.helper.ViewHelper;

public class SpeechTipWindow extends PopupWindow {

    private int statusHeight;

    public SpeechTipWindow(final Context context) {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        statusHeight = ViewHelper.getStatusBarHeight(context);
        // Example: a 1920-pixel screen with a 60-pixel status bar gives a height of 1860, which
        // ends at the screen bottom once show places the popup at y 60.
        int screenHeight = ViewHelper.getScreenSize(context).height() - ViewHelper.getStatusBarHeight(context);
        setHeight(screenHeight);
        View view = LayoutInflater.from(context).inflate(R.layout.window_speech_tip, null);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                // Returning true consumes the touch so it does not reach views beneath.
                return true;
            }
        });

        setFocusable(true);
        // An empty background together with focusability lets the popup receive back presses and
        // outside touches.
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(view);
    }

    public void show(View anchor) {
        // The status bar height is the y offset, so the popup starts just below it.
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, statusHeight);
    }

}
