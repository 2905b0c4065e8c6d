/*
 * Declares a subclass of ESOrder with no members of its own.
 */
package com.cyderia.ydt.library.model;

public class TYOrder extends ESOrder {
}
