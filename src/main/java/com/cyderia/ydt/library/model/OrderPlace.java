/*
 * A loading or unloading place of an order, read from JSON, where the place code accepts either
 * key spelling. The main-place flag is kept as the int 10 or 0 but exposed as a boolean. `toArea`
 * converts the place into a `DetailArea`. It is parcelable, with `writeToParcel` and the `Parcel`
 * constructor using the same field order.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderPlace implements Parcelable{

    private String orderId;
    /**
     * Gson accepts both `placeCode` and `place_code` for this field.
     */
    @SerializedName(value = "placeCode", alternate = { "place_code"})
    private String placeCode;
    private String place;
    private String provName;
    private String cityName;
    private String detailAddr;              //详细地址
    private int isMain;                     // 是否主要地点 (主要地点=10，其他=0)
    private String lat;                     //纬度
    private String lng;                     //经度

    /**
     * Parceled as a single byte, 1 or 0.
     */
    private boolean isLoad;

    /**
     * Copies only the code, the place as the full name, the coordinates and the detail address.
     * Order id, province, city, main flag and load flag are not carried into the `DetailArea`.
     */
    public DetailArea toArea(){
        DetailArea area = new DetailArea();
        Area placeArea = new Area();
        placeArea.setCode(getPlaceCode());
        placeArea.setFullName(getPlace());
        area.setArea(placeArea);
        area.setLat(getLat());
        area.setLng(getLng());
        area.setDetailName(getDetailAddr());
        return area;
    }

    /**
     * Only the exact value 10 counts as main; 0 and any other number read as false.
     */
    public boolean isMain() {
        return isMain == 10;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPlaceCode() {
        return placeCode;
    }

    public void setPlaceCode(String placeCode) {
        this.placeCode = placeCode;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public boolean isLoad() {
        return isLoad;
    }

    public void setLoad(boolean load) {
        isLoad = load;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    /**
     * Stores the boolean in the int form used by JSON and parcels: 10 or 0.
     */
    public void setIsMain(boolean isMain) {
        this.isMain = isMain ? 10 : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in the same order as the `Parcel` constructor, ending with the load flag byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.placeCode);
        dest.writeString(this.place);
        dest.writeString(this.provName);
        dest.writeString(this.cityName);
        dest.writeString(this.detailAddr);
        dest.writeInt(this.isMain);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeByte(this.isLoad ? (byte) 1 : (byte) 0);
    }

    public OrderPlace() {
    }

    /**
     * The main loading (isLoad) or unloading place of an order, known by its name only.
     */
    public static OrderPlace createHeadWithPlace(boolean isLoad, String place) {
        OrderPlace orderPlace = new OrderPlace();
        orderPlace.setLoad(isLoad);
        orderPlace.setPlace(place);
        orderPlace.setIsMain(true);
        return orderPlace;
    }

    protected OrderPlace(Parcel in) {
        this.orderId = in.readString();
        this.placeCode = in.readString();
        this.place = in.readString();
        this.provName = in.readString();
        this.cityName = in.readString();
        this.detailAddr = in.readString();
        this.isMain = in.readInt();
        this.lat = in.readString();
        this.lng = in.readString();
        this.isLoad = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OrderPlace> CREATOR = new Parcelable.Creator<OrderPlace>() {
        @Override
        public OrderPlace createFromParcel(Parcel source) {
            return new OrderPlace(source);
        }

        @Override
        public OrderPlace[] newArray(int size) {
            return new OrderPlace[size];
        }
    };
}
