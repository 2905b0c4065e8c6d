/*
 * Sealed group of events under category 货源详情; subclasses supply actions.
 */
package com.cyderia.ydt.library.statics

sealed class SupplyDetailE(action: String) : BaseEvent("货源详情", action) {
}
