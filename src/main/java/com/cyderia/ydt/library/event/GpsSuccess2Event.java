/*
 * Empty marker class with no data; its type is the only content.
 */
package com.cyderia.ydt.library.event;

public class GpsSuccess2Event {
}
