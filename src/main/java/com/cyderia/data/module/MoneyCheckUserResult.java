package com.cyderia.data.module;

import java.io.Serializable;

/**
 * The money server's answer to a user check.
 */
public class MoneyCheckUserResult implements Serializable {
    public int status;
    public String info;
    public String UserName;
    public String RealName;
}
