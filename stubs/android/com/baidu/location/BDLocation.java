// Stand-in for the Baidu location SDK (com.baidu.location, not served here): one location answer,
// filled by LocationClient from the phone's own location service.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    /** No fix: the location service could not be reached. */
    public static final int TypeServerError = 167;

    private final int locType;
    double latitude;
    double longitude;
    String province;
    String city;
    String addrStr;

    BDLocation(int locType) {
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
