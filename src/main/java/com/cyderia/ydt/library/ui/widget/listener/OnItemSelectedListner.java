/*
 * Generic callback that hands the selected item of type T to listeners.
 */
package com.cyderia.ydt.library.ui.widget.listener;

public interface OnItemSelectedListner<T> {
    void onItemSelect(T data);
}
