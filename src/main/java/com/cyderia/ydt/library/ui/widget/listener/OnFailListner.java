/*
 * Callback with no arguments, invoked to report that something failed.
 */
package com.cyderia.ydt.library.ui.widget.listener;

public interface OnFailListner {
    void onFail();
}
