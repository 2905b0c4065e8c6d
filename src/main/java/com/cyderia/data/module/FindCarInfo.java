/*
 * Serializable holder for a vid, vehicleno, owner name and owner phone.
 */
package com.cyderia.data.module;

import java.io.Serializable;

public class FindCarInfo implements Serializable {

    public String vid;
    public String vehicleno;
    public String vehicleOwnerName;
    public String vehicleOwnerPhone;
}
