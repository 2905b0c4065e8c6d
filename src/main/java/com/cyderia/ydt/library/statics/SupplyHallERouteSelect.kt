/*
 * Supply-hall event singleton whose action string is 线路选择.
 */
package com.cyderia.ydt.library.statics

object SupplyHallERouteSelect : SupplyHallE("线路选择") {
}
