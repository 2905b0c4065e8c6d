/*
 * Empty marker class with no fields; only its type carries meaning.
 */
package com.cyderia.ydt.library.event;

public class ChangePhoneLoginEvent {
}
