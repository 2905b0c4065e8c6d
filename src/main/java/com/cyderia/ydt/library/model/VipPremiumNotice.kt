/*
 * Holds a tip text and a remaining count as an immutable value with generated equality.
 */
package com.cyderia.ydt.library.model

data class VipPremiumNotice(val tips: String, val remaining_num: Int)
