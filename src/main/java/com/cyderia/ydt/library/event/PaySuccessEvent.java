/*
 * Contains no fields, so an instance conveys only its class.
 */
package com.cyderia.ydt.library.event;

public class PaySuccessEvent {
}
