package com.cyderia.core.listener;

/**
 * Failure callback: a code (negative for network and client errors, else the server's) and a
 * message to show.
 */
public interface ErrorListener {
    void onError(int code, String message);
}
