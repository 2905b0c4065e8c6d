/*
 * Plain holder for a car's plate, type, float length and weight, along with uniqueKey, checkState,
 * realName, status and msg. toString prints all nine fields, with the floats in Java's default
 * float formatting.
 */
package com.cyderia.data.module;

public class Driver {

    public String carplate;
    public String carType;
    public float carLong;
    public float carWeight;
    public String uniqueKey;
    public int checkState;
    public String realName;
    public int status;
    public String msg;

    @Override
    public String toString() {
        return "Driver{" +
                "carplate='" + carplate + '\'' +
                ", carType='" + carType + '\'' +
                ", carLong=" + carLong +
                ", carWeight=" + carWeight +
                ", uniqueKey='" + uniqueKey + '\'' +
                ", checkState=" + checkState +
                ", realName='" + realName + '\'' +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }
}
