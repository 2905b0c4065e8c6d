/*
 * Empty marker class; no fields, so the type is the whole message.
 */
package com.cyderia.ydt.library.event;

public class JumpFamiliarDriverTabEvent {
}
