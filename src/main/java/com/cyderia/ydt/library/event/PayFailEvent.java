/*
 * Empty marker class; instances hold no data besides their type.
 */
package com.cyderia.ydt.library.event;

public class PayFailEvent {
}
