/*
 * Supply-detail event with the same category and action as SupplyDetailEMore.
 */
package com.cyderia.ydt.library.statics

object SupplyDetailDriverEMore : SupplyDetailE("点击【更多货源】") {
}
