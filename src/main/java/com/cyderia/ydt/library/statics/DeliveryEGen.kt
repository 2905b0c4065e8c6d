/*
 * Delivery-group event singleton whose action string is 普通发货.
 */
package com.cyderia.ydt.library.statics

object DeliveryEGen : DeliveryE("普通发货") {
}
