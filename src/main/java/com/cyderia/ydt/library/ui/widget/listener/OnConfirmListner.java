/*
 * Callback with no arguments, invoked when a confirm action happens.
 */
package com.cyderia.ydt.library.ui.widget.listener;

public interface OnConfirmListner {
    void onConfirm();
}
