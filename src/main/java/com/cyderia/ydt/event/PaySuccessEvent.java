/*
 * Declares an empty class with no fields or methods, usable only as a type.
 */
package com.cyderia.ydt.event;

public class PaySuccessEvent {
}
