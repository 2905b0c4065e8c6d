/*
 * Pairs a chosen Area with a detail address text and optional coordinates of its own, and passes
 * them as a Parcelable. The coordinate getters prefer the values set here and otherwise fall back
 * to the wrapped area's. Code and full name always come from the area. The area-backed getters
 * return null when no area is set and nothing here overrides them.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyderia.ydt.library.common.util.Utils;

/**
 * 详细地址
 */
public class DetailArea implements Parcelable {

    private Area area;
    private String detailName;
    private String lng; //物流经纬度
    private String lat;

    public DetailArea(Area area) {
        this.area = area;
    }

    public Area getArea() {
        return area;
    }

    /**
     * A null or empty longitude here counts as unset, so the area's longitude is used; for
     * example, with lng "" and an area longitude of "120.1" this returns "120.1".
     */
    public String getLng() {
        if(Utils.isNotEmpty(lng)){
            return lng;
        }
        return area==null?null:area.getLng();
    }

    public String getLat() {
        if(Utils.isNotEmpty(lat)){
            return lat;
        }
        return area==null?null:area.getLat();
    }

    public String getCode(){
        return area==null?null:area.getCode();
    }

    public String getFullName() {
        return area==null?null:area.getFullName();
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested Area goes through writeParcelable, so it may be null; readers must use Area's
        // class loader at this same position.
        dest.writeParcelable(this.area, flags);
        dest.writeString(this.detailName);
        dest.writeString(this.lng);
        dest.writeString(this.lat);
    }

    /**
     * Does the same reads as the Parcel constructor but fills an existing instance; both must
     * follow writeToParcel's order.
     */
    public void readFromParcel(Parcel source) {
        this.area = source.readParcelable(Area.class.getClassLoader());
        this.detailName = source.readString();
        this.lng = source.readString();
        this.lat = source.readString();
    }

    public DetailArea() {
    }

    protected DetailArea(Parcel in) {
        this.area = in.readParcelable(Area.class.getClassLoader());
        this.detailName = in.readString();
        this.lng = in.readString();
        this.lat = in.readString();
    }

    public static final Parcelable.Creator<DetailArea> CREATOR = new Parcelable.Creator<DetailArea>() {
        @Override
        public DetailArea createFromParcel(Parcel source) {
            return new DetailArea(source);
        }

        @Override
        public DetailArea[] newArray(int size) {
            return new DetailArea[size];
        }
    };
}
