/*
 * Read-only pair of a full name and a URL; the class has no setters, so the empty constructor
 * leaves both null.
 */
package com.cyderia.ydt.library.model;

public class OssResult {

    private String fullName;

    private String ossUrl;



    public OssResult(){

    }

    public String getOssUrl(){
        return this.ossUrl;
    }

    public String getFullName(){
        return this.fullName;
    }

}
