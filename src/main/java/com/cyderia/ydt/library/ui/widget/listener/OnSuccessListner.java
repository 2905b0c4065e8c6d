/*
 * Callback with no arguments, invoked to report that something succeeded.
 */
package com.cyderia.ydt.library.ui.widget.listener;

public interface OnSuccessListner {
    void onSuccess();
}
