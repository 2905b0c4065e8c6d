/*
 * Has no fields, so an instance signals by its type alone.
 */
package com.cyderia.ydt.library.event;

public class GoodsPaySuccessEvent {
}
