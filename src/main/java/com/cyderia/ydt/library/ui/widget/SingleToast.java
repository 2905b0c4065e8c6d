/*
 * Shows short, centred toasts with custom layouts for plain, success and error messages. All
 * methods share one static Toast, created once from the application context. Each call inflates a
 * fresh view, sets the text, swaps the view in and shows the same toast again. cancleToast hides
 * it.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyderia.ydt.library.R;

public class SingleToast {

    /**
     * Built from the application context, so it holds no reference to the caller's Activity.
     */
    private static Toast toast;

    public static void showToast(Context context, String talking) {
        // A null context is silently ignored.
        if (context == null) return;
        context = context.getApplicationContext();
        if (toast == null) {
            toast = new Toast(context);
        }
        View v = View.inflate(context, R.layout.layout_mytoast, null);
        TextView talks = (TextView) v.findViewById(R.id.talks);
        talks.setText(talking);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(v);
        toast.show();
    }

    /**
     * The text comes from a string resource id, and an unknown id raises
     * Resources.NotFoundException.
     */
    public static void showToast(Context context, int talking) throws Resources.NotFoundException {
        context = context.getApplicationContext();
        if (toast == null) {
            toast = new Toast(context);
        }
        View v = View.inflate(context, R.layout.layout_mytoast, null);
        TextView talks = (TextView) v.findViewById(R.id.talks);
        talks.setText(talking);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(v);
        toast.show();
    }

    public static void showSuccess(Context context, String message) {
        if (context == null) return;
        context = context.getApplicationContext();
        if (toast == null) {
            toast = new Toast(context);
        }
        View v = View.inflate(context, R.layout.layout_toast_success, null);
        TextView talks = (TextView) v.findViewById(R.id.message_text);
        talks.setText(message);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(v);
        toast.show();
    }

    public static void showError(Context context, String message) {
        if (context == null) return;
        context = context.getApplicationContext();
        if (toast == null) {
            toast = new Toast(context);
        }
        View v = View.inflate(context, R.layout.layout_toast_error, null);
        TextView talks = (TextView) v.findViewById(R.id.message_text);
        talks.setText(message);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(v);
        toast.show();
    }

    public static void cancleToast() {
        // Does nothing if no toast has ever been created.
        if (toast != null) {
            toast.cancel();
        }
    }
}
