/*
 * Login-group event singleton whose action string is 货主端-注册.
 */
package com.cyderia.ydt.library.statics

object ShipperERegister : LoginE("货主端-注册") {
}
