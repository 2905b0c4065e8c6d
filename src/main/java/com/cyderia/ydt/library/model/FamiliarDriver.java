/*
 * Gson model of a familiar driver. Each annotated field accepts either a camel-case or a
 * snake-case JSON key, while id and check are read under their own names. getAddrList replaces a
 * null list with an empty one, so callers can iterate without a check. checkMode and check are the
 * only fields with setters, used when a list switches to choosing drivers.
 */
package com.cyderia.ydt.library.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A driver on the shipper's familiar-driver list, with the truck and the places the driver often
 * runs. With checkMode 1 the list is in choosing mode, and check tells whether this one is chosen.
 */
public class FamiliarDriver {

    private String id;

    @SerializedName(value = "driverName", alternate = {"driver_name"})
    private String driverName;

    @SerializedName(value = "driverPhone", alternate = {"driver_phone"})
    private String driverPhone;

    @SerializedName(value = "driverPhoto", alternate = {"driver_photo"})
    private String driverPhoto;

    @SerializedName(value = "drivingNo", alternate = {"driving_no"})
    private String drivingNo;

    @SerializedName(value = "carLength", alternate = {"car_length"})
    private String carLength;

    @SerializedName(value = "carModel", alternate = {"car_model"})
    private String carModel;

    @SerializedName(value = "activePosition", alternate = {"active_position"})
    private String activePosition;

    @SerializedName(value = "onlineTime", alternate = {"online_time"})
    private String onlineTime;

    /**
     * A JSON null under this key replaces the empty list with null, which getAddrList covers.
     */
    @SerializedName(value = "addrList", alternate = {"addr_list"})
    private List<Addr> addrList = new ArrayList<>();

    /**
     * A plain int, so a missing key reads as 0, which is not choosing mode.
     */
    @SerializedName(value = "checkMode", alternate = {"check_mode"})
    private int checkMode;

    /**
     * Without an annotation Gson fills it only from a key named check; otherwise it stays false.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public String getDrivingNo() {
        return drivingNo;
    }

    public String getCarLength() {
        return carLength;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getActivePosition() {
        return activePosition;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    /**
     * Never null: a missing list reads as empty.
     */
    public List<Addr> getAddrList() {
        // The new list is stored, so items added through the returned list stay on the driver.
        if (addrList == null) {
            addrList = new ArrayList<>();
        }
        return addrList;
    }

    public int getCheckMode() {
        return checkMode;
    }

    public void setCheckMode(int checkMode) {
        this.checkMode = checkMode;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /** A place the driver often runs. */
    public static class Addr {
        private String name;

        /**
         * Only name is parsed from each address entry; Gson skips any other keys.
         */
        public String getName() {
            return name;
        }
    }
}
