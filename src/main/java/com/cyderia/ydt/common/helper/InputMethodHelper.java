/*
 * Asks the input method manager to close the keyboard tied to the view's window. It does nothing
 * when the service or the view is null.
 */
package com.cyderia.ydt.common.helper;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of a field.
 */
public class InputMethodHelper {

    public static void hide(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
