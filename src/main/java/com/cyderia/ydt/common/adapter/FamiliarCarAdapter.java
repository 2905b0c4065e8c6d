package com.cyderia.ydt.common.adapter;

public class FamiliarCarAdapter {
}
