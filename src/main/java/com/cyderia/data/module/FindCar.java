/*
 * Serializable holder for a vehicle's vid, vno, type, float length and load, img, and double lon
 * and lat.
 */
package com.cyderia.data.module;

import java.io.Serializable;

public class FindCar implements Serializable {

    public String vid;
    public String vno;
    public String vcltype;
    public float vehicleLength;
    public float ratifyLoad;
    public String img;
    public double lon;
    public double lat;
}
