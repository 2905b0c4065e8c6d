package com.cyderia.data.module;

import java.io.Serializable;

/**
 * A car or user near a place, as the MPC nearby query answers.
 */
public class NearbyItem implements Serializable {
    public String ident;
    public String name;
    public int nameauth;
    public int status;
    public int[] extdir;
    public long time;
    public int distance;
    public float len;
    public float load;
    public String tel;
}
