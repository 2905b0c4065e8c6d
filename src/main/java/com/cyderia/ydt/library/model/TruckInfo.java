package com.cyderia.ydt.library.model;

/**
 * The last reported position of a truck. course is the heading in degrees clockwise from north;
 * gpstime the report time in milliseconds since the epoch; speed in km/h; distance in km.
 */
public class TruckInfo {

    private static final String[] DIRECTIONS = {"正北", "东北", "正东", "东南", "正南", "西南", "正西", "西北"};

    private String plateNum;

    private String address;

    private String distance;

    private int course;

    private String speed;

    private String gpstime;

    private double lat;

    private double lng;

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public int getCourse() {
        return course;
    }

    /**
     * The heading as one of eight compass words, e.g. 0 and 350 give 正北, 90 gives 正东, 200 gives
     * 正南 (each word covers 45 degrees centred on its direction).
     */
    public String getCourseDesc() {
        int sector = (int) Math.floor((((course % 360) + 360) % 360 + 22.5) / 45) % 8;
        return DIRECTIONS[sector];
    }

    public String getSpeed() {
        return speed;
    }

    public String getGpstime() {
        return gpstime;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
