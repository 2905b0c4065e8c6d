/*
 * Holds a result's code, message, status, session and shortUrl in public mutable fields; toString
 * prints all five.
 */
package com.cyderia.data.module;

public class APIResult {

    public int code;
    public String message;
    public boolean status;
    public String session;
    public String shortUrl;

    @Override
    public String toString() {
        return "APIResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", status=" + status +
                ", session='" + session + '\'' +
                ", shortUrl='" + shortUrl + '\'' +
                '}';
    }
}
