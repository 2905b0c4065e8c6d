/*
 * Sealed group of events under category 登录注册; subclasses supply actions.
 */
package com.cyderia.ydt.library.statics

sealed class LoginE(action: String) : BaseEvent("登录注册", action) {
}
