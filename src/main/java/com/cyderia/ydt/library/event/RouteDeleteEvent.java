/*
 * Empty class with no members; only the type distinguishes it.
 */
package com.cyderia.ydt.library.event;

public class RouteDeleteEvent {
}
