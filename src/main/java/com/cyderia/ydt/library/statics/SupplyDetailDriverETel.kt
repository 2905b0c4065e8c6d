/*
 * Supply-detail event with the same category and action as SupplyDetailETelContract.
 */
package com.cyderia.ydt.library.statics

object SupplyDetailDriverETel : SupplyDetailE("电话联系") {
}
