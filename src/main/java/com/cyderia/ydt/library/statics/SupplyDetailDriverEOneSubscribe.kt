/*
 * Supply-detail event singleton whose action string is 一键订阅.
 */
package com.cyderia.ydt.library.statics

object SupplyDetailDriverEOneSubscribe : SupplyDetailE("一键订阅") {
}
