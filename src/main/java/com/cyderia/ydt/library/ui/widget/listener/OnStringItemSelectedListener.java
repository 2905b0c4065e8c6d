/*
 * Callback that reports a selection as the chosen String item.
 */
package com.cyderia.ydt.library.ui.widget.listener;

public interface OnStringItemSelectedListener {
    void onItemSelect(String item);
}
