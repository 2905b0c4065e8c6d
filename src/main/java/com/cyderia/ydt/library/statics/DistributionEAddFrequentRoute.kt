/*
 * Distribution-group event singleton whose action string is 添加常跑线路.
 */
package com.cyderia.ydt.library.statics

object DistributionEAddFrequentRoute : DistributionE("添加常跑线路") {
}
