package com.cyderia.mpc;

import java.io.Serializable;

/**
 * A position fix with its place names, saved as JSON by LastData and sent with the MPC login.
 */
public class LocationMessage implements Serializable {
    private double longitude;
    private double latitude;
    private LocationType type = LocationType.NONE;
    private String province;
    private String city;
    private String address;
    private long time;

    public LocationMessage() {
    }

    public LocationMessage(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * A fix counts when it came from a provider and is not the 0,0 placeholder.
     */
    public boolean isValid() {
        return type != null && type != LocationType.NONE && (longitude != 0.0 || latitude != 0.0);
    }

    /**
     * The most precise place name known: the city, else the province.
     */
    public String getLocName() {
        if (city != null && city.length() > 0) {
            return city;
        }
        return province;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public LocationType getType() {
        return type == null ? LocationType.NONE : type;
    }

    public void setType(LocationType type) {
        this.type = type;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
