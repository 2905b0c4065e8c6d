/*
 * Fieldless class whose instances carry nothing except their own type.
 */
package com.cyderia.ydt.library.event;

public class GpsSuccessEvent {
}
