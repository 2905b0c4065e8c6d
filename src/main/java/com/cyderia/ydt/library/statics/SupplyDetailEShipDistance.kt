/*
 * Supply-detail event singleton whose action string is 点击【预估运输距离】.
 */
package com.cyderia.ydt.library.statics

object SupplyDetailEShipDistance : SupplyDetailE("点击【预估运输距离】") {
}
