/*
 * Supply-detail event singleton whose action string is 支付定金.
 */
package com.cyderia.ydt.library.statics

object SupplyDetailDriverEPay : SupplyDetailE("支付定金") {
}
