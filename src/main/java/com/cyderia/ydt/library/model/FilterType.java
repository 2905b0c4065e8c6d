/*
 * Cargo categories and list tabs, each with a display label and a numeric code; valueOf(Integer)
 * maps null or unknown codes to ALL. The name field holds the Chinese label, while Enum.name()
 * still returns the constant's identifier.
 */
package com.cyderia.ydt.library.model;

/**
 * DESC: 接单设置中使用关心货源类型，以及运单列表的 tab
 */

public enum FilterType {
    ALL("货源大厅", 90),

    NORMAL("普货", 91),
    COLD_CHAIN("冷链", 92),
    ALIVE("活体", 93),
    COMMODITY("大宗", 94),
    BULK("散货", 95),
    OTHER("其他", 96),

    ROUTE("线路", 22),
    PUSH_ROUTE("推送线路", 40),// 运单列表页
    ;

    public final String name;
    public final int status;

    FilterType(String name, int status) {
        this.name = name;
        this.status = status;
    }

    public static FilterType valueOf(Integer status){
        if (status==null){
            return FilterType.ALL;
        }
        for (FilterType type : values()) {
            if (type.status == status) {
                return type;
            }
        }
        return FilterType.ALL;
    }
}
