package com.cyderia.data.module;

import java.io.Serializable;

/**
 * One visit of a published message: who looked, where and when.
 */
public class VisitedItem implements Serializable {
    public String username;
    public String ident;
    public long time;
    public double userxlng;
    public double userylat;
}
