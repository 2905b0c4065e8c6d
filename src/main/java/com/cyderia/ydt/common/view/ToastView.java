package com.cyderia.ydt.common.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A short toast in the middle of the screen; a new one replaces the one still showing.
 */
public class ToastView {
    private static Toast toast;

    public static void show(Context context, String text) {
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
