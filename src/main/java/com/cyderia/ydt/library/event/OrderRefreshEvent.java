/*
 * Empty marker class with no fields; its type alone is the signal.
 */
package com.cyderia.ydt.library.event;

public class OrderRefreshEvent {
}
