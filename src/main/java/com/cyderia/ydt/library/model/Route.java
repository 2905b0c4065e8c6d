/*
 * Saved route with start and destination codes and names, vehicle length and model strings, and a
 * push switch. The switch is held as the text 1 or 0 and flipped in memory by toggleVoiceSwitch.
 * The car info getters combine length and model through Utils and CommonUtils. The route moves
 * between Android components by writing all nine strings to a Parcel and reading them back in the
 * same order.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cyderia.ydt.library.common.util.CommonUtils;
import com.cyderia.ydt.library.common.util.Utils;

public class Route implements Parcelable {
    /**
     * Has no SerializedName, so it maps to the JSON key uid by field name.
     */
    private String uid;

    @SerializedName("route_id")
    private String routeId;

    @SerializedName("start_place_code")
    private String startPlaceCode;

    @SerializedName("start_place")
    private String startPlace;

    @SerializedName("to_place_code")
    private String toPlaceCode;

    @SerializedName("to_place")
    private String toPlace;

    @SerializedName("vehicle_length")
    private String vehicleLength;

    @SerializedName("car_model")
    private String carModel;

    /** 路线消息推送开关 0代表关 1代表开 */
    @SerializedName("switch_status")
    private String switchStatus;

    /**
     * Only the exact text 1 counts as on; null, 0 or any other value counts as off.
     */
    public boolean isVoiceOn() {
        return "1".equals(switchStatus);
    }

    /**
     * Always leaves 0 or 1: on becomes 0, and off, including null or unknown text, becomes 1.
     */
    public void toggleVoiceSwitch() {
        if (isVoiceOn()) {
            switchStatus = "0";
        } else {
            switchStatus = "1";
        }
    }

    /** 是否有车辆信息 */
    public boolean hasCarInfo() {
        // True when at least one of length or model is non-empty according to Utils.isEmpty.
        return !Utils.isEmpty(vehicleLength) || !Utils.isEmpty(carModel);
    }

    /** 获取“车长,车型”字符串 */
    public String getCarInfoStr() {
        // Splits both strings with Utils.split and passes the two results to
        // CommonUtils.getLengthModeStr, which builds the text.
        return CommonUtils.getLengthModeStr(Utils.split(vehicleLength), Utils.split(carModel));
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getStartPlaceCode() {
        return startPlaceCode;
    }

    public void setStartPlaceCode(String startPlaceCode) {
        this.startPlaceCode = startPlaceCode;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public String getToPlaceCode() {
        return toPlaceCode;
    }

    public void setToPlaceCode(String toPlaceCode) {
        this.toPlaceCode = toPlaceCode;
    }

    public String getToPlace() {
        return toPlace;
    }

    public void setToPlace(String toPlace) {
        this.toPlace = toPlace;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    /**
     * Leaves every field null, so isVoiceOn is false until a switch value is set.
     */
    public Route() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly. A parcel carries no field
        // names, so reordering or adding a field on one side only shifts every later value.
        dest.writeString(this.uid);
        dest.writeString(this.routeId);
        dest.writeString(this.startPlaceCode);
        dest.writeString(this.startPlace);
        dest.writeString(this.toPlaceCode);
        dest.writeString(this.toPlace);
        dest.writeString(this.vehicleLength);
        dest.writeString(this.carModel);
        dest.writeString(this.switchStatus);
    }

    /**
     * Reads the nine strings in the order writeToParcel wrote them.
     */
    protected Route(Parcel in) {
        this.uid = in.readString();
        this.routeId = in.readString();
        this.startPlaceCode = in.readString();
        this.startPlace = in.readString();
        this.toPlaceCode = in.readString();
        this.toPlace = in.readString();
        this.vehicleLength = in.readString();
        this.carModel = in.readString();
        this.switchStatus = in.readString();
    }

    public static final Parcelable.Creator<Route> CREATOR = new Parcelable.Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel source) {
            return new Route(source);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };
}
