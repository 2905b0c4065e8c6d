package com.cyderia.ydt.common.server;

public class SubServer {
}
