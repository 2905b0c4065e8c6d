/*
 * Share-group event singleton whose action string is 朋友圈分享.
 */
package com.cyderia.ydt.library.statics

object SupplyShareEWxMoment : SupplyShareE("朋友圈分享") {

}
