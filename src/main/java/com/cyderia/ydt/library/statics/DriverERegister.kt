/*
 * Login-group event singleton whose action string is 司机端-注册.
 */
package com.cyderia.ydt.library.statics

object DriverERegister : LoginE("司机端-注册") {
}
