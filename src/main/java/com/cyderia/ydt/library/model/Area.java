/*
 * Models one region (province, city or lower level) filled by Gson, with helpers that build
 * display labels from the short province, city and own names. Identity in equals and hashCode
 * depends only on the region code, so instances with different names but the same code count as
 * one area in sets and list lookups. The isHead flag and headName mark a synthetic entry that
 * stands for a whole parent region, and toString then shows headName instead of the short name.
 * writeToParcel, readFromParcel and the Parcel constructor share one field order that must stay
 * aligned.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cyderia.ydt.library.common.util.Utils;

import java.util.Objects;

/**
 * 地区信息
 */
public class Area implements Parcelable {

    @SerializedName("areaLevel")
    private int level; //等级

    @SerializedName("areaCode")
    private String code; //地区编码

    @SerializedName("parentCode")
    private String parentCode; //父地区编码

    /**
     * The area's own short name, the lowest of the three name parts that getTop2, getBottom2 and
     * getShortFullName combine.
     */
    private String shortName;
    /**
     * 城市短简称
     */
    private String  shortCityName;

    /**
     * 省市短简称
     */
    private String  shortProvName;

    private String areaName;
    private String provCode; //省编码
    private String cityCode; //城市编码
    private String lng;
    private String lat;
    @SerializedName("keyword")
    private String fullName;

    //用于标识地区是一个头(即一级市等， 已被选择)
    private boolean isHead = false; //是否是头
    private String  headName;

    public Area(){

    }

    /**
     * 复制一个地区
     */
    public Area cloneArea(){
        // Copies every data field but leaves isHead false and headName null, so the copy starts as
        // a plain area; AreaData.createFirstArea then sets the head fields itself.
        Area area = new Area();
        area.level = level;
        area.code = code;
        area.parentCode = parentCode;
        area.shortName = shortName;
        area.shortCityName = shortCityName;
        area.shortProvName = shortProvName;
        area.areaName = areaName;
        area.provCode = provCode;
        area.cityCode = cityCode;
        area.fullName = fullName;
        area.lat = lat;
        area.lng = lng;
        return area;
    }

    /**
     * Picks a two-part label that leans toward the upper levels. With no city name it returns the
     * province name. If province and city differ it joins those two. If they match (a
     * municipality) it joins city and own name. Only when all three match does it return the city
     * name alone. Parts are joined through Utils.join with an empty separator argument.
     */
    public String getTop2() {
        if(Utils.isEmpty(shortCityName)) {
            return shortProvName;
        }
        if (!Utils.equals(shortProvName, shortCityName)) {
            return Utils.join(shortProvName,shortCityName,"");
        }
        if(!Utils.equals(shortCityName, shortName)) {
            return Utils.join(shortCityName,shortName,"");
        }
        return shortCityName;
    }

    /**
     * Leans toward the lower levels. When the own name equals the city name (a city-level area) it
     * pairs province with city, otherwise city with own name. With no city name it falls back to
     * the province name alone.
     */
    public String getBottom2() {
        if(Utils.isEmpty(shortCityName)) {
            return shortProvName;
        }
        if (Utils.equals(shortName, shortCityName)) {
            return Utils.join(shortProvName,shortCityName,"");
        }
        return Utils.join(shortCityName,shortName,"");
    }

    public String getShortFullName(){
        // The province short name is the first segment; the city and own names follow only when
        // non-empty, each after " - ", in the pattern province - city - district.
        StringBuilder builder = new StringBuilder(shortProvName);
        if(Utils.isNotEmpty(shortCityName)){
            builder.append(" - ").append(shortCityName);
        }

        if(Utils.isNotEmpty(shortName)){
            builder.append(" - ").append(shortName);
        }
        return builder.toString();
    }

    public String getShortCityName() {
        return shortCityName;
    }

    public int getLevel() {
        return level;
    }

    public String getCode() {
        return code;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getShortName() {
        return shortName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getFullName() {
        return fullName;
    }

    @Override
    public String toString() {
        // Head entries show their headName, such as the whole-province label, instead of their own
        // name.
        if(isHead){
            return headName;
        }
        String name =  shortName;
        if(Utils.isEmpty(name)){
            return "";
        }
        // Names of up to four characters are shown whole; longer ones are cut to the first four
        // plus "...", so a six-character name shows four characters and an ellipsis.
        if(name.length() <= 4){
            return name;
        }
        return name.substring(0,4) + "...";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Area area = (Area) o;
        // Only code is compared, so two areas with null codes are equal; hashCode hashes the same
        // single field to stay consistent.
        return Objects.equals(code, area.code);
    }

    @Override
    public int hashCode() {

        return Objects.hash(code);
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * 是否是直辖市
     */
    public boolean isDirectlyCity() {
        // Tests whether areaName occurs inside the joined string of the four municipality names,
        // so "上海市" matches; this is a substring test, not an exact match.
        return "北京市天津市上海市重庆市".contains(getAreaName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.level);
        dest.writeString(this.code);
        dest.writeString(this.parentCode);
        dest.writeString(this.shortName);
        dest.writeString(this.shortProvName);
        dest.writeString(this.shortCityName);
        dest.writeString(this.areaName);
        dest.writeString(this.provCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.lng);
        dest.writeString(this.lat);
        dest.writeString(this.fullName);
        dest.writeString(this.headName);
        // isHead is written last as one byte, 1 or 0, and both readers turn any nonzero byte back
        // into true.
        dest.writeByte(this.isHead ? (byte) 1 : (byte) 0);
    }

    /**
     * Fills an existing instance in the same order as the Parcel constructor; a field added to
     * writeToParcel must be added at the same position in both readers.
     */
    public void readFromParcel(Parcel source) {
        this.level = source.readInt();
        this.code = source.readString();
        this.parentCode = source.readString();
        this.shortName = source.readString();
        this.shortProvName = source.readString();
        this.shortCityName = source.readString();
        this.areaName = source.readString();
        this.provCode = source.readString();
        this.cityCode = source.readString();
        this.lng = source.readString();
        this.lat = source.readString();
        this.fullName = source.readString();
        this.headName = source.readString();
        this.isHead = source.readByte() != 0;
    }

    protected Area(Parcel in) {
        this.level = in.readInt();
        this.code = in.readString();
        this.parentCode = in.readString();
        this.shortName = in.readString();
        this.shortProvName = in.readString();
        this.shortCityName = in.readString();
        this.areaName = in.readString();
        this.provCode = in.readString();
        this.cityCode = in.readString();
        this.lng = in.readString();
        this.lat = in.readString();
        this.fullName = in.readString();
        this.headName = in.readString();
        this.isHead = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Area> CREATOR = new Parcelable.Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel source) {
            return new Area(source);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };
}
