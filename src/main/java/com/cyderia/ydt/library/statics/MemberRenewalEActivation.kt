/*
 * Renewal-group event singleton whose action string is 货主端-续费开通.
 */
package com.cyderia.ydt.library.statics

object MemberRenewalEActivation : MemberRenewalE("货主端-续费开通") {
}
