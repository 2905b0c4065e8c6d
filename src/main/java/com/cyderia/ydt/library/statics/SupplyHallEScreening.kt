/*
 * Supply-hall event singleton whose action string is 货源筛选.
 */
package com.cyderia.ydt.library.statics

object SupplyHallEScreening : SupplyHallE("货源筛选") {
}
