/*
 * Supply-detail event singleton whose action string is 点击【预估装货距离】.
 */
package com.cyderia.ydt.library.statics

object SupplyDetailELoadDistance : SupplyDetailE("点击【预估装货距离】") {
}
