/*
 * Has no members, so only the type of an instance carries meaning.
 */
package com.cyderia.ydt.library.event;

public class OrderOningTabEvent {
}
