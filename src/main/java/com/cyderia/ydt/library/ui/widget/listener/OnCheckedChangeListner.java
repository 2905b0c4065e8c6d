/*
 * Callback with no arguments, fired when a checked state changes.
 */
package com.cyderia.ydt.library.ui.widget.listener;

public interface OnCheckedChangeListner {
    void onChange();
}
