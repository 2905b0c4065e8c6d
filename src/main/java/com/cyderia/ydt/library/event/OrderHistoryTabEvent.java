/*
 * Empty marker class; it carries no fields, only its type.
 */
package com.cyderia.ydt.library.event;

public class OrderHistoryTabEvent {
}
