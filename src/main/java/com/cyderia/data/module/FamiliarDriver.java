/*
 * Plain serializable holder of one entry of the familiar drivers list; its public fields carry no
 * logic and are read and written directly.
 */
package com.cyderia.data.module;

import java.io.Serializable;

/**
 * A driver on the user's familiar list.
 */
public class FamiliarDriver implements Serializable {
    public String act;
    public String unique;
    public String driveruni;
    public String uname;
    public String phone;
    public String cartype;
    public String carlen;
    public String carload;
    public String carline;
    public String remark;
    public int checkState;
    public long addtime;
}
