package com.cyderia.lib.util;

public class MD5 {
}
