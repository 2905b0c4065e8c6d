/*
 * Uses itself as the full flat list of areas and answers tree-style queries by scanning it: by
 * level, by parent code, by exact code and by full-name substring. Child lists from getSubList get
 * a synthetic head entry in front, cloned from the parent and labelled as the whole province or
 * whole city, so a picker can offer the parent itself as a choice. Static factories build the
 * other synthetic entries, the common-use and whole-country items. Each query builds a new result
 * list on every call.
 */
package com.cyderia.ydt.library.model;

import com.cyderia.ydt.library.common.Constants;
import com.cyderia.ydt.library.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区数据
 */
public class AreaData extends ArrayList<Area> {

    public static Area createNormalUseArea(){
        Area area = new Area();
        area.setAreaName("常用");
        area.setShortName("常用");
        area.setHeadName("常用");
        area.setLevel(1);
        return area;
    }

    /**
     * The whole-country entry is a level-1 head carrying the shared country code constant, so it
     * equals any other area that has that code.
     */
    public static Area createWholeCountryArea(){
        Area area = new Area();
        area.setAreaName("全国");
        area.setShortName("全国");
        area.setHeadName("全国");
        area.setLevel(1);
        area.setHead(true);
        area.setCode(Constants.GLOBAL_COUNTRY_CODE);
        return area;
    }

    /**
     * When present is true, the whole-country entry goes in at index 0 of the level-1 list;
     * getAreaList returns a new list, so the stored data is not changed.
     */
    public List<Area> getFirstList(boolean present){
        List<Area> list = getAreaList(1);
        if(present && list != null){
            list.add(0, createWholeCountryArea());
        }
        return  list;
    }

    public List<Area> getAreaList(int level){
        List<Area> result = new ArrayList<>();
        List<Area> list = getList();
        if(Utils.isEmpty(list)){
            return result;
        }
        for(Area area:list){
            if(area.getLevel() == level){
                result.add(area);
            }
        }
        return result;
    }



    public List<Area> getSubList(Area area){
        List<Area> result = new ArrayList<>();
        if(area ==null){
            return result;
        }
        String code = area.getCode();
        if(code == null){
            return result;
        }
        List<Area> list = getList();
        if(Utils.isEmpty(list)){
            return result;
        }
        for(Area subArea: list){
            String parentCode = subArea.getParentCode();
            if(parentCode != null && parentCode.equals(code)){
                result.add(subArea);
            }
        }
        // A parent with no children gets an empty list with no head entry, so callers can treat it
        // as a leaf.
        if(result.size() == 0){
            return result;
        }
        result.add(0, createFirstArea(area));
        return result;
    }

    /**
     * Municipalities are checked first so they get the whole-city label whatever their level, and
     * their short name is replaced by the one mapped from the province code. Other level-2 areas
     * get the whole-city label and level-1 areas the whole-province label; any other level keeps a
     * null headName but is still marked as a head.
     */
    private Area createFirstArea(Area area) {
        Area first = area.cloneArea();
        if(first.isDirectlyCity()){
            first.setHeadName("全市");
            first.setCode(first.getCode());
            first.setShortName(getShortName(first.getProvCode()));
        }else if(first.getLevel() == 2){
            first.setHeadName("全市");
            first.setCode(first.getCode());
        }else if(first.getLevel() == 1){
            first.setHeadName("全省");
            first.setCode(first.getCode());
        }
        first.setHead(true);
        return first;
    }

    /**
     * Maps the four municipality province codes to their short names and returns an empty string
     * for any other code.
     */
    private String getShortName(String proCode){
        if("110000".equals(proCode)){
            return "北京";
        }else if("120000".equals(proCode)){
            return "天津";
        }else if("310000".equals(proCode)) {
            return "上海";

        }else if("500000".equals(proCode)){
            return "重庆";
        }
        return "";
    }

    /**
     * Linear scan that returns the first area whose code equals the argument, or null for an empty
     * code, empty data or no match.
     */
    public Area getArea(String code) {
        if(Utils.isEmpty(code)){
            return null;
        }
        List<Area> list = getList();
        if(Utils.isEmpty(list)){
            return null;
        }
        for(Area area: list){
            if(Utils.equals(area.getCode(),code)){
                return area;
            }
        }
        return null;
    }

    public List<Area> getSearchList(String locationName) {
        List<Area> result = new ArrayList<>();
        List<Area> list = getList();
        if(Utils.isEmpty(list)){
            return result;
        }
        for(Area area: list){
            // Matching is a substring test on fullName, and areas with a null fullName are
            // skipped.
            if(area.getFullName() != null && area.getFullName().contains(locationName)){
                result.add(area);
            }
        }
        return result;
    }

    public List<Area> getList(){
        return this;
    }
}
