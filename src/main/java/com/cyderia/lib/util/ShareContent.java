package com.cyderia.lib.util;

public class ShareContent {
}
