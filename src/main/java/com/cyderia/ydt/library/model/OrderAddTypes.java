/*
 * Integer codes 0 through 6 naming how an order was created, such as normal, quick, image, or
 * copied from an active or past order.
 */
package com.cyderia.ydt.library.model;

public class OrderAddTypes {
    public static final int TYPE_NORMAL = 0; // 正产下单
    public static final int TYPE_QUICK_PUBLISH = 1; // 快速发单
    public static final int TYPE_IMAGE = 2; // 图片下单
    public static final int TYPE_FROM_HISTORY = 3; // 从订单历史下单
    public static final int TYPE_ONE_CLICK = 4; // 一键下单
    public static final int TYPE_COPY_ONING = 5; // 复制进行中的订单
    public static final int TYPE_COPY_HISTORY = 6; // 复制历史订单
}
