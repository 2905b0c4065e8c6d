/*
 * Address of an order location: region code, region names, detail address and an optional
 * ESOrderLocation. It is parcelled as a whole and converted into the app's other place models.
 * writeToParcel and the Parcel constructor use the same field order, and the nested location goes
 * through writeParcelable, so it may be null. toOrderPlace and toArea copy fields into OrderPlace
 * and DetailArea, and getFullName builds one display string from the name parts.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cyderia.ydt.library.common.util.Utils;

import java.util.ArrayList;

public class ESOrderPlace implements Parcelable{
    //省市县编码
    @SerializedName("place_code")
    private String placeCode;
    //省市县
    private String place;
    //省名称
    @SerializedName("prov_name")
    private String provName;
    //市名称
    @SerializedName("city_name")
    private String cityName;
    //县名称
    @SerializedName("county_name")
    private String countyName;
    //详细地址
    @SerializedName("detail_addr")
    private String detailAddr;
    //地理位置
    private ESOrderLocation location;

    public ESOrderLocation getLocation() {
        return location;
    }

    protected ESOrderPlace(Parcel in) {
        placeCode = in.readString();
        place = in.readString();
        provName = in.readString();
        cityName = in.readString();
        countyName = in.readString();
        detailAddr = in.readString();
        location =in.readParcelable(ESOrderLocation.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeCode);
        dest.writeString(place);
        dest.writeString(provName);
        dest.writeString(cityName);
        dest.writeString(countyName);
        dest.writeString(detailAddr);
        // writeParcelable records a null marker when location is null, and readParcelable returns
        // null for it, so places without coordinates survive the round trip.
        dest.writeParcelable(location,flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ESOrderPlace> CREATOR = new Creator<ESOrderPlace>() {
        @Override
        public ESOrderPlace createFromParcel(Parcel in) {
            return new ESOrderPlace(in);
        }

        @Override
        public ESOrderPlace[] newArray(int size) {
            return new ESOrderPlace[size];
        }
    };

    /**
     * Copies the code, place text, province, city and detail address into a new OrderPlace; the
     * county name and location are not set on it.
     */
    public OrderPlace toOrderPlace(){
        OrderPlace orderPlace = new OrderPlace();
        orderPlace.setPlaceCode(placeCode);
        orderPlace.setPlace(place);
        orderPlace.setProvName(provName);
        orderPlace.setCityName(cityName);
        orderPlace.setDetailAddr(detailAddr);
        return orderPlace;
    }


    /**
     * Puts placeCode and place into a nested Area and the detail address on the DetailArea itself.
     * The string coordinates are copied only when a location exists; otherwise lat and lng are
     * left unset.
     */
    public DetailArea toArea(){
        DetailArea area = new DetailArea();
        Area area1 = new Area();
        area1.setCode(getPlaceCode());
        area1.setFullName(getPlace());
        area.setArea(area1);
        area.setDetailName(getDetailAddr());
        if (location != null) {
            area.setLat(location.getLat());
            area.setLng(location.getLon());
        }
        return area;
    }

    public String getPlaceCode() {
        return placeCode;
    }

    public String getPlace() {
        return place;
    }

    public String getPlaceAndDetailName(){
        return Utils.join(place,detailAddr);
    }

    public String getProvName() {
        return provName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    /**
     * Concatenates the non-empty province, city, county and detail parts with no separator. For
     * example, 浙江省, 杭州市, an empty county and 文一路1号 give 浙江省杭州市文一路1号.
     */
    public String getFullName(){
        ArrayList<String> list = new ArrayList<>();
        if (Utils.isNotEmpty(provName)){
            list.add(provName);
        }
        if (Utils.isNotEmpty(cityName)){
            list.add(cityName);
        }
        if (Utils.isNotEmpty(countyName)){
            list.add(countyName);
        }
        if (Utils.isNotEmpty(detailAddr)){
            list.add(detailAddr);
        }
        return Utils.join(list,"");
    }
}
