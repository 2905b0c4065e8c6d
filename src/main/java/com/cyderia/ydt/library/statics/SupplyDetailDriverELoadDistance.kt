/*
 * Supply-detail event with the same category and action as SupplyDetailELoadDistance.
 */
package com.cyderia.ydt.library.statics

object SupplyDetailDriverELoadDistance : SupplyDetailE("点击【预估装货距离】") {
}
