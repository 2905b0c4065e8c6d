/*
 * Fieldless marker class; an instance signals by its type alone.
 */
package com.cyderia.ydt.library.event;

public class UserAvatarEvent {
}
