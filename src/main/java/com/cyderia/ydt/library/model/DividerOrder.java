package com.cyderia.ydt.library.model;

/**
 * 分单ES运单
 */
public class DividerOrder extends ESOrder {
}
