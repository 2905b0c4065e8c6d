/*
 * Empty marker class with no data; its type is the signal.
 */
package com.cyderia.ydt.library.event;

public class RouteAddEvent {
}
