/*
 * Empty marker class; no fields, so only its type matters.
 */
package com.cyderia.ydt.library.event;

public class RouteTabSelectEvent {
}
