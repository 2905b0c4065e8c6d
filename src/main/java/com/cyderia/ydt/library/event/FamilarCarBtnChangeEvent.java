/*
 * Empty class with no fields or methods; only its type distinguishes it.
 */
package com.cyderia.ydt.library.event;

public class FamilarCarBtnChangeEvent {
}
