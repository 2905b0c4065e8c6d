/*
 * Supply-detail event singleton whose action string is 点击【更多货源】.
 */
package com.cyderia.ydt.library.statics

object SupplyDetailEMore : SupplyDetailE("点击【更多货源】") {
}
