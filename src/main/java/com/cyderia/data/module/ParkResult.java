package com.cyderia.data.module;

import java.io.Serializable;

/**
 * One page of the logistics park search: the parks in List.
 */
public class ParkResult implements Serializable {
    public int Total;
    public java.util.List<Park> List;

    /**
     * A logistics park in a list.
     */
    public static class Park implements Serializable {
        public String Id;
        public String Name;
        public String Address;
        public String Tel;
    }
}
