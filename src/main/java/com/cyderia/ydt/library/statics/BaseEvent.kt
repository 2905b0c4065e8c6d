/*
 * Sealed base for analytics events; buryEvent reports their category and action.
 */
package com.cyderia.ydt.library.statics

sealed class BaseEvent(val category:String,val action:String) {
}
