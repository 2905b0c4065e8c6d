/*
 * Contains no members; an instance conveys only which class it is.
 */
package com.cyderia.ydt.library.event;

public class JumpInviteEvent {
}
