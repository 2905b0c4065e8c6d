/*
 * Holds one recently used district: province, city and district names, city and district codes,
 * plus short names and coordinates. It converts itself into an Area head entry. getShortFullName
 * and getFullName each collect three names and pass them to Utils.join. toArea builds a level-2
 * head entry keyed by the district code, with the short names as the heading and the full names as
 * the full name.
 */
package com.cyderia.ydt.library.model;

import com.cyderia.ydt.library.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class LRUArea {

    /**
     * provName : 广东省
     * cityCode : 4401000000
     * cityName : 广州市
     * areaCode : 4401060000
     * areaName : 荔湾区
     */

    private String provName;
    private String cityCode;
    private String cityName;
    private String areaCode;
    private String areaName;

    //region 补充属性给地区选择
    private String shortAreaName;
    private String shortCityName;
    private String shortProvName;
    private String lat;
    private String lng;
    //endregion


    public Area toArea() {
        Area area = new Area();
        area.setHeadName(getShortFullName());
        area.setCode(getAreaCode());
        area.setFullName(getFullName());
        area.setHead(true);
        area.setLevel(2);
        area.setLng(lng);
        area.setLat(lat);
        return area;
    }

    public String getShortFullName() {
        List<String> names = new ArrayList<>();
        names.add(shortProvName);
        names.add(shortCityName);
        names.add(shortAreaName);

        // With short names 广东, 广州 and 荔湾, this gives "广东 - 广州 - 荔湾"; how a null name is handled
        // depends on Utils.join.
        return Utils.join(names, " - ");
    }

    public String getFullName() {
        List<String> names = new ArrayList<>();
        names.add(provName);
        names.add(cityName);
        names.add(areaName);

        // With the sample names, this gives 广东省广州市荔湾区, with no separator.
        return Utils.join(names, "");
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getShortAreaName() {
        return shortAreaName;
    }

    public String getShortCityName() {
        return shortCityName;
    }

    public String getShortProvName() {
        return shortProvName;
    }
}
