/*
 * Empty marker class with no data beyond its type.
 */
package com.cyderia.ydt.library.event;

public class WXBindChangeEvent {
}
