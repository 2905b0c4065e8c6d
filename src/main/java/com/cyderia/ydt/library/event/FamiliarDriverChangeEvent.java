/*
 * Fieldless marker class; an instance carries no data beyond its type.
 */
package com.cyderia.ydt.library.event;

public class FamiliarDriverChangeEvent {
}
