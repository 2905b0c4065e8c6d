/*
 * Sealed group of events under category 会员续费; subclasses supply actions.
 */
package com.cyderia.ydt.library.statics

sealed class MemberRenewalE(action: String) : BaseEvent("会员续费", action) {
}
