/*
 * Private argument key strings, visible only within this file.
 */
package com.cyderia.ydt.library.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
