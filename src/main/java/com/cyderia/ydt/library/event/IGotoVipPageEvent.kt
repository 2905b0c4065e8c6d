/*
 * Holds no fields or behaviour, so an instance carries only its type.
 */
package com.cyderia.ydt.library.event

class IGotoVipPageEvent
