/*
 * Integer codes for order list screens, grouped by tens: 0 to 5 are general lists, 10 is detail
 * recommendations, the 20s are route lists, the 30s shipper lists, the 40s pushed orders, and 51
 * and 56 the two other entries. Every value is distinct. As plain ints, nothing checks a caller's
 * code against this set.
 */
package com.cyderia.ydt.library.model;

public class OrderViewTypes {
    /** 所有订单 */
    public static final int TYPE_ORDER_ALL = 0;
    /** 推荐订单 */
    public static final int TYPE_ORDER_RECOMMENDED = 1;
    /** 附近订单 */
    public static final int TYPE_ORDER_NEARBY = 2;
    /** 冷链订单 */
    public static final int TYPE_ORDER_COLD_CHAIN = 3;
    /** 零担订单 */
    public static final int TYPE_ORDER_LESS_THAN = 4;
    /** 所有订单推荐 */
    public static final int TYPE_ORDER_ALL_RECOMMENDED = 5;
    /** 订单详情推荐 */
    public static final int TYPE_ORDER_DETAIL_RECOMMENDED = 10;
    /** 路线-所有订单 */
    public static final int TYPE_ORDER_ROUTE_ALL = 20;
    /** 路线-所有订单推荐 */
    public static final int TYPE_ORDER_ROUTE_ALL_RECOMMENDED = 21;
    /** 路线-单条路线订单 */
    public static final int TYPE_ORDER_ROUTE_SINGLE = 22;
    /** 路线-单条路线订单推荐 */
    public static final int TYPE_ORDER_ROUTE_SINGLE_RECOMMENDED = 23;
    /** 货主-发货中 */
    public static final int TYPE_ORDER_SHIPPER_ONING = 30;
    /** 货主-历史运单 */
    public static final int TYPE_ORDER_SHIPPER_HISTORY = 31;
    /** 推送的订单列表 */
    public static final int TYPE_ORDER_PUSH_ORDER_LIST = 40;
    /** 推送的订单列表-推荐 */
    public static final int TYPE_ORDER_PUSH_ORDER_LIST_RECOMMENDED = 41;
    /** 推送的订单 */
    public static final int TYPE_ORDER_PUSH_ORDER = 42;
    public static final int TYPE_ORDER_OTHER_H5 = 51;
    public static final int TYPE_ORDER_OTHER_INNER = 56;

}
