/*
 * Supply-hall event singleton whose action string is 查看货源.
 */
package com.cyderia.ydt.library.statics

object SupplyHallEView : SupplyHallE("查看货源") {
}
