/*
 * Holds one route: its ids, start and destination place codes and names, and vehicle length and
 * model. getCarInfo combines the two vehicle fields into a single display string; the rest are
 * plain accessors and a toString that prints every field.
 */
package com.cyderia.ydt.model;

import com.cyderia.ydt.library.common.util.Utils;

public class Route {
    private String uid;
    private String routeId;
    private String startPlaceCode;
    private String startPlace;     // 起点
    private String toPlaceCode;
    private String toPlace;        // 终点
    private String vehicleLength;  // 车长
    private String carModel;       // 车型

    /**
     * Appends "米" after the length and separates the two parts with a space only when both are
     * present. Example: length "9.6" and model "厢式" give "9.6米 厢式"; the model alone gives "厢式";
     * both empty give "". The final trim removes only whitespace already inside the field values.
     */
    public String getCarInfo() {
        if (Utils.isEmpty(vehicleLength) && Utils.isEmpty(carModel)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        if (Utils.isNotEmpty(vehicleLength)) {
            builder.append(vehicleLength);
            builder.append("米");
        }
        if (Utils.isNotEmpty(carModel)) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(carModel);
        }
        return builder.toString().trim();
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
     * Null fields are printed as the text null inside the quotes, for example uid='null'.
     */
    @Override
    public String toString() {
        return "Route{" +
                "uid='" + uid + '\'' +
                ", routeId='" + routeId + '\'' +
                ", startPlaceCode='" + startPlaceCode + '\'' +
                ", startPlace='" + startPlace + '\'' +
                ", toPlaceCode='" + toPlaceCode + '\'' +
                ", toPlace='" + toPlace + '\'' +
                ", vehicleLength='" + vehicleLength + '\'' +
                ", carModel='" + carModel + '\'' +
                '}';
    }
}
