package com.cyderia.data.module;

import java.io.Serializable;

/**
 * The details of a logistics park.
 */
public class ParkDetail implements Serializable {
    public String Id;
    public String Name;
    public String Address;
    public String Tel;
    public String Content;
}
