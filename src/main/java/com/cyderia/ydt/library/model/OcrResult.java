/*
 * Holds ID-card and driving-license fields recognized by OCR. Each annotated field reads from a
 * camelCase key or its snake_case alternate, and Gson writes it back under the camelCase name. id
 * has no annotation, so it maps by its own name. There are no setters, so the values come only
 * from deserialization.
 */
package com.cyderia.ydt.library.model;

import com.google.gson.annotations.SerializedName;

public class OcrResult {

    /**
     * user_name : 张三
     * driving_no : 四川省成都市
     * driver_img_face_url_obj : null
     * driver_no : A1
     * driver_name : 张三
     */

    @SerializedName(alternate = "identity_no", value = "identityNo")
    private String identityNo;

    @SerializedName(alternate = "user_name", value = "userName")
    private String userName;

    @SerializedName(alternate = "driving_no", value = "drivingNo")
    private String drivingNo;

    /**
     * The sample's driver_img_face_url_obj key matches neither name, so its value is not read into
     * this field.
     */
    @SerializedName(alternate = "driver_img_face_url", value = "driverImgFaceUrl")
    private String driverImgFaceUrl;

    @SerializedName(alternate = "driver_no", value = "driverNo")
    private String driverNo;

    @SerializedName(alternate = "driver_name", value = "driverName")
    private String driverName;

    private String id;

    public String getIdentityNo() {
        return identityNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public String getDriverImgFaceUrl() {
        return driverImgFaceUrl;
    }

    public String getDrivingNo() {
        return drivingNo;
    }

    public String getId() {
        return id;
    }
}
