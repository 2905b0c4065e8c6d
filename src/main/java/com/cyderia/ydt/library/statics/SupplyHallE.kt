/*
 * Sealed group of events under category 货源大厅; subclasses supply actions.
 */
package com.cyderia.ydt.library.statics

sealed class SupplyHallE(action: String) : BaseEvent("货源大厅", action) {
}
