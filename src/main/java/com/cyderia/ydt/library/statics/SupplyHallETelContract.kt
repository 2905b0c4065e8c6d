/*
 * Supply-hall event singleton whose action string is 电话联系.
 */
package com.cyderia.ydt.library.statics

object SupplyHallETelContract : SupplyHallE("电话联系") {
}
