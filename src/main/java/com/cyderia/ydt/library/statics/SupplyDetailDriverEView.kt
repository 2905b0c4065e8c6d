/*
 * Supply-detail event singleton whose action string is 查看货源.
 */
package com.cyderia.ydt.library.statics

object SupplyDetailDriverEView : SupplyDetailE("查看货源") {
}
