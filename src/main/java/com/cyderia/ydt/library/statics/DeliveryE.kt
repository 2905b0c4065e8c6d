/*
 * Sealed group of events under category 发货; subclasses supply actions.
 */
package com.cyderia.ydt.library.statics

sealed class DeliveryE(action:String) : BaseEvent("发货",action) {
}
