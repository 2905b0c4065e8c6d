/*
 * Singleton analytics event with category 找车 and action 添加熟车.
 */
package com.cyderia.ydt.library.statics

object AddEverCarE : BaseEvent("找车", "添加熟车") {
}
