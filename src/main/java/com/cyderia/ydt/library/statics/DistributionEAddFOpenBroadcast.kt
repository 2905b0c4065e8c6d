/*
 * Distribution-group event singleton whose action string is 开启播报.
 */
package com.cyderia.ydt.library.statics

object DistributionEAddFOpenBroadcast : DistributionE("开启播报") {
}
