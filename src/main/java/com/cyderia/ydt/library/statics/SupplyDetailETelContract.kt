/*
 * Supply-detail event singleton whose action string is 电话联系.
 */
package com.cyderia.ydt.library.statics

object SupplyDetailETelContract : SupplyDetailE("电话联系") {
}
