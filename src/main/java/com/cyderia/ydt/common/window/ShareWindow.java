package com.cyderia.ydt.common.window;

public class ShareWindow {
}
