package com.cyderia.data.module;

import java.io.Serializable;

/**
 * A user's profile as the MPC user query answers.
 */
public class UserInfo implements Serializable {
    public String ident;
    public String username;
    public String realname;
    public String company;
    public String address;
    public String mobile;
    public String tel1;
    public String tel2;
    public int usridchecked;
}
