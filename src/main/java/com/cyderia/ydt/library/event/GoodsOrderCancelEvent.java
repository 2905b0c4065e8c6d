/*
 * Empty marker class; instances hold no state, so only the type matters.
 */
package com.cyderia.ydt.library.event;

public class GoodsOrderCancelEvent {
}
