/*
 * Shipper name, photo and check status read from JSON, with the status converted to
 * `ShipperStatus` on request. The status is a nullable `Integer`, so an absent value stays null
 * through parceling as well.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderShipper implements Parcelable {

    @SerializedName("shipper_name") private String shipperName;
    @SerializedName("shipper_photo") private String shipperPhoto;
    /**
     * The key `check_status` maps here. Being an `Integer`, it remains null when the key is
     * missing.
     */
    @SerializedName("check_status") private Integer shipperStatus;

    public String getShipperName() {
        return shipperName;
    }

    public String getShipperPhoto() {
        return shipperPhoto;
    }

    /**
     * Passes the possibly-null raw value straight to `ShipperStatus.valueOf`.
     */
    public ShipperStatus getShipperStatus() {
        return ShipperStatus.valueOf(shipperStatus);
    }

    public OrderShipper() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shipperName);
        dest.writeString(this.shipperPhoto);
        // `writeValue` stores a type tag with the value, which lets a null status survive. The
        // constructor must read it back with `readValue`.
        dest.writeValue(this.shipperStatus);
    }

    protected OrderShipper(Parcel in) {
        this.shipperName = in.readString();
        this.shipperPhoto = in.readString();
        this.shipperStatus = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderShipper> CREATOR = new Parcelable.Creator<OrderShipper>() {
        @Override
        public OrderShipper createFromParcel(Parcel source) {
            return new OrderShipper(source);
        }

        @Override
        public OrderShipper[] newArray(int size) {
            return new OrderShipper[size];
        }
    };
}
