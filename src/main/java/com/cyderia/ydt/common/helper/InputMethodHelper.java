package com.cyderia.ydt.common.helper;

public class InputMethodHelper {
}
