/*
 * Sealed group of events under category 货源分享; subclasses supply actions.
 */
package com.cyderia.ydt.library.statics

sealed class SupplyShareE(action: String) : BaseEvent("货源分享", action) {
}
