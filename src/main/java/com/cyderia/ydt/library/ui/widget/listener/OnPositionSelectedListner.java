/*
 * Callback that reports a selection by its int index only.
 */
package com.cyderia.ydt.library.ui.widget.listener;

public interface OnPositionSelectedListner {
    void onItemSelect(int index);
}
