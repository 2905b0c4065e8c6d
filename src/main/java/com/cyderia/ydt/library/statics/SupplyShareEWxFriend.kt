/*
 * Share-group event singleton whose action string is 微信好友分享.
 */
package com.cyderia.ydt.library.statics

object SupplyShareEWxFriend : SupplyShareE("微信好友分享") {
}
