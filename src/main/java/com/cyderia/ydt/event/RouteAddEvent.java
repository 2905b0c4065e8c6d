/*
 * Event with no fields, so its type alone is all it conveys.
 */
package com.cyderia.ydt.event;

public class RouteAddEvent {
}
