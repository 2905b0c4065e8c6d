/*
 * Generic callback that delivers loaded data of type T to listeners.
 */
package com.cyderia.ydt.library.ui.widget.listener;

public interface OnLoadedListner<T> {
    void onLoad(T data);
}
