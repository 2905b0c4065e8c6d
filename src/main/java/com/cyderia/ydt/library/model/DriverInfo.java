/*
 * Gson-mapped driver profile used for registration, verification and editing, and for showing user
 * info; it also builds display strings and travels between Android components as a Parcelable.
 * JSON keys come from the @SerializedName annotations. The Parcel form carries a fixed subset of
 * fields: writeToParcel writes them and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order. The status is held as a raw int code and exposed as a DriverStatus
 * through DriverStatus.valueOf, so codes with no matching constant surface as NONE.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cyderia.ydt.library.common.util.Utils;

import java.util.ArrayList;

/**
 * 用于司机信息注册、认证、修改的模型，也用于用户信息的显示
 */
public class DriverInfo implements Parcelable {

    /**
     * 司机姓名 name  select
     * 司机电话 phone select
     * 司机状态 driver_status    select     integer
     * 个人头像 driver_photo    select      string
     * 身份证反面 id_card_back_img select   string
     * 身份证正面 id_card_front_img select  string
     * 身份证号 id_card   select    string
     * 副驾驶证照 driver_license_minor_img select string
     * 主驾驶证照 driver_license_primary_img select string
     * 副车辆行驶证照 car_license_minor_img  select   string
     * 主车辆行驶证照 car_license_primary_img select  string
     * 系统中司机唯uid    select   string
     */
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("driver_status")
    private int driverStatus;
    @SerializedName("driver_photo")
    private String driverPhoto;
    @SerializedName("id_card_back_img")
    private String idCardBackImg;
    @SerializedName("id_card_front_img")
    private String idCardFrontImg;
    @SerializedName("id_card")
    private String idCard;
    @SerializedName("driver_license_minor_img")
    private String driverLicenseMinorImg;
    @SerializedName("driver_license_primary_img")
    private String driverLicensePrimaryImg;
    @SerializedName("car_license_minor_img")
    private String carLicenseMinorImg;
    @SerializedName("car_license_primary_img")
    private String carLicensePrimaryImg;
    @SerializedName("uid")
    private String uid;
    @SerializedName("id")
    private String id;
    @SerializedName("car_length")
    private String carLength;
    @SerializedName("car_model")
    private String carModel;
    @SerializedName("fail_reason")
    private String failReason;
    @SerializedName("creator")
    private String creator;

    @SerializedName("create_time")
    private String createTime;
    @SerializedName("modifier")
    private String modifier;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("check_status")
    private String checkStatus;
    @SerializedName("check_time")
    private String checkTime;
    @SerializedName("sales_code")
    private String salesCode;
    @SerializedName("car_load")
    private String carLoad;
    @SerializedName("driver_area_code")
    private String driverAreaCode;

    @SerializedName("last_addr")
    private String lastAddr;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    @SerializedName("trace_id")
    private String traceId;
    /**
     * 行驶证编号
     */
    @SerializedName(value = "drivingNo", alternate = "driving_no")
    private String drivingNo;

    public String getDrivingNo() {
        return drivingNo;
    }

    /**
     * Joins licence number, formatted car length and car model with " | " through Utils.join; for
     * drivingNo "A1", carLength "4.2" and carModel "厢式" the pieces are "A1", "4.2米" and "厢式". How
     * a null piece, such as the one getCarLengthStr returns for an empty length, is handled
     * depends on Utils.join.
     */
    public String getDescStr(){
        ArrayList<String> list = new ArrayList<>(3);
        list.add(drivingNo);
        list.add(getCarLengthStr());
        list.add(carModel);
        return Utils.join(list," | ");
    }

    /**
     * Turns the comma-separated length list into a slash-separated one with a 米 suffix, e.g.
     * "4.2,6.8" becomes "4.2/6.8米"; returns null when Utils.isEmpty judges carLength empty, so
     * callers must accept null.
     */
    public String getCarLengthStr(){
        if (Utils.isEmpty(carLength)){
            return null;
        }else {
            return carLength.replace(",","/") + "米";
        }
    }

    public String getFailReason() {
        return failReason;
    }

    public String getName() {
        return name;
    }

    /**
     * Shows the real name only when the status maps to VERIFIED; every other status, including
     * unknown codes that map to NONE, shows the generic 司机用户 label.
     */
    public String getStatusName(){
        if (getDriverStatus()== DriverStatus.VERIFIED) {
            return name;
        }else{
            return "司机用户";
        }
    }

    /**
     * Builds a courtesy form from the first character of the name plus 师傅, e.g. "张三" gives "张师傅".
     * The empty check comes first so substring(0,1) is never called on an empty name, which would
     * throw.
     */
    public String getInviteName(){
        if (Utils.isEmpty(name)){
            return "司机用户";
        }else{
            return name.substring(0,1)+"师傅";
        }
    }

    public String getPhone() {
        return phone;
    }

    public String getIdCardBackImg() {
        return idCardBackImg;
    }

    public String getIdCardFrontImg() {
        return idCardFrontImg;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getDriverLicenseMinorImg() {
        return driverLicenseMinorImg;
    }

    public String getDriverLicensePrimaryImg() {
        return driverLicensePrimaryImg;
    }

    public String getCarLicenseMinorImg() {
        return carLicenseMinorImg;
    }

    public String getCarLicensePrimaryImg() {
        return carLicensePrimaryImg;
    }

    public String getUid() {
        return uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdCardBackImg(String idCardBackImg) {
        this.idCardBackImg = idCardBackImg;
    }

    public void setIdCardFrontImg(String idCardFrontImg) {
        this.idCardFrontImg = idCardFrontImg;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setDriverLicenseMinorImg(String driverLicenseMinorImg) {
        this.driverLicenseMinorImg = driverLicenseMinorImg;
    }

    public void setDriverLicensePrimaryImg(String driverLicensePrimaryImg) {
        this.driverLicensePrimaryImg = driverLicensePrimaryImg;
    }

    public void setCarLicenseMinorImg(String carLicenseMinorImg) {
        this.carLicenseMinorImg = carLicenseMinorImg;
    }

    public void setCarLicensePrimaryImg(String carLicensePrimaryImg) {
        this.carLicensePrimaryImg = carLicensePrimaryImg;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Autoboxes the stored int and passes it to DriverStatus.valueOf(Integer), not the enum's
     * String valueOf, so a code such as 7 returns NONE instead of throwing.
     */
    public DriverStatus getDriverStatus() {
        return DriverStatus.valueOf(driverStatus);
    }

    /**
     * Stores the constant's numeric code, e.g. VERIFIED is saved as 10; the argument's status
     * field is read directly, so it must not be null.
     */
    public void setDriverStatus(DriverStatus driverStatus) {
        this.driverStatus = driverStatus.status;
    }

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public void setDriverPhoto(String driverPhoto) {
        this.driverPhoto = driverPhoto;
    }

    public DriverInfo(){

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    /**
     * The Integer is unboxed into the int field, so a null argument throws NullPointerException.
     * This overload stores raw codes without checking them against DriverStatus.
     */
    public void setDriverStatus(Integer driverStatus) {
        this.driverStatus = driverStatus;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.phone);
        // writeValue boxes the int to an Integer, which is why the constructor reads it with
        // readValue and casts it back.
        dest.writeValue(this.driverStatus);
        dest.writeString(this.driverPhoto);
        dest.writeString(this.idCardBackImg);
        dest.writeString(this.idCardFrontImg);
        dest.writeString(this.idCard);
        dest.writeString(this.driverLicenseMinorImg);
        dest.writeString(this.driverLicensePrimaryImg);
        dest.writeString(this.carLicenseMinorImg);
        dest.writeString(this.carLicensePrimaryImg);
        dest.writeString(this.uid);
        dest.writeString(this.id);
        dest.writeString(this.carLength);
        dest.writeString(this.carModel);
        dest.writeString(this.failReason);
        dest.writeString(this.expire_date);
        dest.writeInt(this.account_status);
    }

    protected DriverInfo(Parcel in) {
        this.name = in.readString();
        this.phone = in.readString();
        // Casts the value written by writeValue back to Integer and unboxes it into the int field;
        // the written value comes from an int, so it is never null.
        this.driverStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.driverPhoto = in.readString();
        this.idCardBackImg = in.readString();
        this.idCardFrontImg = in.readString();
        this.idCard = in.readString();
        this.driverLicenseMinorImg = in.readString();
        this.driverLicensePrimaryImg = in.readString();
        this.carLicenseMinorImg = in.readString();
        this.carLicensePrimaryImg = in.readString();
        this.uid = in.readString();
        this.id = in.readString();
        this.carLength = in.readString();
        this.carModel = in.readString();
        this.failReason = in.readString();
        this.expire_date = in.readString();
        this.account_status = in.readInt();
    }

    /**
     * Android's entry point for unparcelling; it delegates to the Parcel constructor and creates
     * typed arrays of the requested size.
     */
    public static final Creator<DriverInfo> CREATOR = new Creator<DriverInfo>() {
        @Override
        public DriverInfo createFromParcel(Parcel source) {
            return new DriverInfo(source);
        }

        @Override
        public DriverInfo[] newArray(int size) {
            return new DriverInfo[size];
        }
    };

    /**
     * Declared after CREATOR but still part of both the JSON mapping and the Parcel form, where it
     * is written and read after failReason.
     */
    @SerializedName("expire_date")
    public String expire_date;
    @SerializedName("account_status")
    public int account_status;


}
