/*
 * Supply-detail event with the same category and action as SupplyDetailEShipDistance.
 */
package com.cyderia.ydt.library.statics

object SupplyDetailDriverEShipDistance : SupplyDetailE("点击【预估运输距离】") {
}
