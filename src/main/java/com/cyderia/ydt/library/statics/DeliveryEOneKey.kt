/*
 * Delivery-group event singleton whose action string is 一键批量发货.
 */
package com.cyderia.ydt.library.statics

object DeliveryEOneKey : DeliveryE("一键批量发货") {
}
