package com.cyderia.lib.util;

public class Base64 {
}
