/*
 * Fieldless marker; an instance carries only its type.
 */
package com.cyderia.ydt.library.event;

public class RouteClearEvent {
}
