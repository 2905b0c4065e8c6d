/*
 * Holds a registration result's code, userName, userPwd and message.
 */
package com.cyderia.data.module;

public class RegisterResult {

    public int code;
    public String userName;
    public String userPwd;
    public String message;
}
