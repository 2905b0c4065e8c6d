/*
 * Login-group event singleton whose action string is 司机端-登录.
 */
package com.cyderia.ydt.library.statics

object DriverELogin : LoginE("司机端-登录") {
}
