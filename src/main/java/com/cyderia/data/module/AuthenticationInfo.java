package com.cyderia.data.module;

import java.io.Serializable;

/**
 * The real name and car of an authenticated user.
 */
public class AuthenticationInfo implements Serializable {
    public String id;
    public String realName;
    public String carNo;
    public String carType;
    public String carLength;
    public String carLoad;
}
