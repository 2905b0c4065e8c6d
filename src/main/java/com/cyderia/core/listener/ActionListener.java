package com.cyderia.core.listener;

/**
 * Result of one call: onSuccess with its data, or onError.
 */
public interface ActionListener<T> extends ErrorListener {
    void onSuccess(T data);
}
