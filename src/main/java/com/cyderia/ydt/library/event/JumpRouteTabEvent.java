/*
 * Fieldless marker; instances differ from other events only by class.
 */
package com.cyderia.ydt.library.event;

public class JumpRouteTabEvent {
}
