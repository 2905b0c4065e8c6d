/*
 * Extends ESOrder with six route strings: start place and its code, destination and its code,
 * vehicle length and car model. Callers fill them through the setters, and the Parcelable methods
 * carry them across process boundaries. writeToParcel writes the superclass state first and then
 * these six strings. The protected Parcel constructor reads the superclass state and then the
 * strings in that same order. Because the parcel has no field names, the two sequences must stay
 * in step.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RouteOrder extends ESOrder {

    private String routeStartPlace;

    private String routeStartPlaceCode;

    private String routeToPlace;

    private String routeToPlaceCode;

    private String routeVehicleLength;

    private String routeCarModel;

    public String getRouteStartPlace() {
        return routeStartPlace;
    }

    public void setRouteStartPlace(String routeStartPlace) {
        this.routeStartPlace = routeStartPlace;
    }

    public String getRouteStartPlaceCode() {
        return routeStartPlaceCode;
    }

    public void setRouteStartPlaceCode(String routeStartPlaceCode) {
        this.routeStartPlaceCode = routeStartPlaceCode;
    }

    public String getRouteToPlace() {
        return routeToPlace;
    }

    public void setRouteToPlace(String routeToPlace) {
        this.routeToPlace = routeToPlace;
    }

    public String getRouteToPlaceCode() {
        return routeToPlaceCode;
    }

    public void setRouteToPlaceCode(String routeToPlaceCode) {
        this.routeToPlaceCode = routeToPlaceCode;
    }

    public String getRouteVehicleLength() {
        return routeVehicleLength;
    }

    public void setRouteVehicleLength(String routeVehicleLength) {
        this.routeVehicleLength = routeVehicleLength;
    }

    public String getRouteCarModel() {
        return routeCarModel;
    }

    public void setRouteCarModel(String routeCarModel) {
        this.routeCarModel = routeCarModel;
    }

    public RouteOrder() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent state goes first because the Parcel constructor calls super(in) before it
        // reads any route field, so the parent data must lead the stream.
        super.writeToParcel(dest, flags);
        // These six writes mirror the six reads in the constructor. Reordering them, or adding a
        // field on only one side, shifts every later value into the wrong field without any error.
        dest.writeString(this.routeStartPlace);
        dest.writeString(this.routeStartPlaceCode);
        dest.writeString(this.routeToPlace);
        dest.writeString(this.routeToPlaceCode);
        dest.writeString(this.routeVehicleLength);
        dest.writeString(this.routeCarModel);
    }

    protected RouteOrder(Parcel in) {
        super(in);
        this.routeStartPlace = in.readString();
        this.routeStartPlaceCode = in.readString();
        this.routeToPlace = in.readString();
        this.routeToPlaceCode = in.readString();
        this.routeVehicleLength = in.readString();
        this.routeCarModel = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild a RouteOrder
     * through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<RouteOrder> CREATOR = new Parcelable.Creator<RouteOrder>() {
        @Override
        public RouteOrder createFromParcel(Parcel source) {
            return new RouteOrder(source);
        }

        @Override
        public RouteOrder[] newArray(int size) {
            return new RouteOrder[size];
        }
    };
}
