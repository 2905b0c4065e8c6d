/*
 * Renewal-group event singleton whose action string is 司机端-续费开通.
 */
package com.cyderia.ydt.library.statics

object MemberRenewalDriverEActivation : MemberRenewalE("司机端-续费开通") {
}
