/*
 * Fieldless class whose instances carry nothing but their type.
 */
package com.cyderia.ydt.library.event;

public class PayCancelEvent {
}
