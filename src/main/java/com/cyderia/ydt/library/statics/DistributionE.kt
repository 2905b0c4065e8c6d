/*
 * Sealed group of events under category 配货; subclasses supply actions.
 */
package com.cyderia.ydt.library.statics

sealed class DistributionE(action:String) : BaseEvent("配货",action) {
}
