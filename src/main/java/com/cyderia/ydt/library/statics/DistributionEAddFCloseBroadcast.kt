/*
 * Distribution-group event singleton whose action string is 关闭播报.
 */
package com.cyderia.ydt.library.statics

object DistributionEAddFCloseBroadcast : DistributionE("关闭播报") {
}
