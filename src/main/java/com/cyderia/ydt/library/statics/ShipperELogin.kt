/*
 * Login-group event singleton whose action string is 货主端-登录.
 */
package com.cyderia.ydt.library.statics

object ShipperELogin : LoginE("货主端-登录") {
}
