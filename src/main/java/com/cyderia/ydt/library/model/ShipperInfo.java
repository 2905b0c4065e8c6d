/*
 * Holds a shipper's profile: name, phone, verification status, ID number and images, photo, area
 * code, failure reason, identifiers, waybill and deal counts, expiry and account status. Gson
 * fills the fields from JSON and accepts either the camelCase or the snake_case key listed in each
 * @SerializedName. The display helpers derive text from the raw fields. The status code goes
 * through ShipperStatus.valueOf, getStatusName shows the name only once the shipper is verified,
 * and getIdCardStr masks the ID number. writeToParcel and the Parcel constructor handle the same
 * fifteen fields in the same order.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cyderia.ydt.library.common.util.Utils;

/**
 * 货主信息.
 */

public class ShipperInfo implements Parcelable {

    /**
     * Gson reads this from either "shipperName" or "shipper_name". When Gson writes JSON it uses
     * the primary key.
     */
    @SerializedName(value = "shipperName", alternate = {"shipper_name"})
    private String name;

    private String phone;

    /**
     * This is a nullable Integer, so a missing key stays null, which getShipperStatus turns into
     * NONE.
     */
    @SerializedName(value = "shipperStatus", alternate = {"shipper_status"})
    private Integer shipperStatus;

    @SerializedName(value = "idCardBackImg", alternate = {"id_card_back_img"})
    private String idCardBackImg;

    @SerializedName(value = "idCardFrontImg", alternate = {"id_card_front_img"})
    private String idCardFrontImg;

    @SerializedName(value = "shipperPhoto", alternate = {"shipper_photo"})
    private String shipperPhoto;


    @SerializedName(value = "idCard", alternate = {"id_card"})
    private String idCard;

    @SerializedName(value = "shipperAreaCode", alternate = {"shipper_area_code"})
    private String shipperAreaCode;

    @SerializedName(value = "failReason", alternate = {"fail_reason"})
    private String failReason;

    private String uid;

    private String id;


    @SerializedName(value = "waybillNum", alternate = {"waybill_num"})
    private int waybillNum = 0;

    @SerializedName(value = "dealNum", alternate = {"deal_num"})
    private int dealNum = 0;

    /**
     * expire_date and account_status are public and bound only to their snake_case keys. Callers
     * read them directly, since they have no getters.
     */
    @SerializedName("expire_date")
    public String expire_date;

    @SerializedName("account_status")
    public int account_status;

    /**
     * Delegates to ShipperStatus.valueOf(Integer), so the result is never null. For example, 10
     * gives VERIFIED, while null or an unlisted code such as 7 gives NONE.
     */
    public ShipperStatus getShipperStatus() {
        return ShipperStatus.valueOf(shipperStatus);
    }

    public String getFailReason() {
        return failReason;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the real name only for VERIFIED. NONE, VERIFING and FAILED all return the fixed
     * placeholder label, even when a name is set.
     */
    public String getStatusName() {
        if (getShipperStatus() == ShipperStatus.VERIFIED) {
            return name;
        } else {
            return "货站用户";
        }
    }

    /**
     * Unlike getStatusName, this ignores verification. It returns the name whenever Utils.isEmpty
     * reports it non-empty, and otherwise the same placeholder label.
     */
    public String getInviteName() {
        if (Utils.isEmpty(name)) {
            return "货站用户";
        } else {
            return name;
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

    /**
     * Keeps the first three and the last three characters and puts twelve asterisks between them,
     * whatever the length. For example, "110101199001011234" becomes "110************234". Null,
     * empty or shorter input returns "".
     */
    public String getIdCardStr() {
        if (!Utils.isEmpty(idCard) && idCard.length() >= 3) {
            return idCard.substring(0, 3) + "************" + idCard.substring(idCard.length() - 3, idCard.length());
        }
        return "";
    }

    public int getWaybillNum() {
        return waybillNum;
    }

    public int getDealNum() {
        return dealNum;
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

    public void setShipperStatus(Integer shipperStatus) {
        this.shipperStatus = shipperStatus;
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

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ShipperInfo() {
    }

    public String getShipperAreaCode() {
        return shipperAreaCode;
    }

    public void setShipperAreaCode(String shipperAreaCode) {
        this.shipperAreaCode = shipperAreaCode;
    }

    public String getShipperPhoto() {
        return shipperPhoto;
    }

    public void setShipperPhoto(String shipperPhoto) {
        this.shipperPhoto = shipperPhoto;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.phone);
        // writeValue is used because the status may be null. writeInt would unbox the Integer and
        // throw a NullPointerException on null.
        dest.writeValue(this.shipperStatus);
        dest.writeString(this.idCardBackImg);
        dest.writeString(this.idCardFrontImg);
        dest.writeString(this.shipperPhoto);
        dest.writeString(this.idCard);
        dest.writeString(this.shipperAreaCode);
        dest.writeString(this.failReason);
        dest.writeString(this.uid);
        dest.writeString(this.id);
        dest.writeInt(this.waybillNum);
        dest.writeInt(this.dealNum);
        dest.writeString(this.expire_date);
        dest.writeInt(this.account_status);
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a new field must go at the same position
     * in both methods.
     */
    protected ShipperInfo(Parcel in) {
        this.name = in.readString();
        this.phone = in.readString();
        // readValue with the Integer class loader gives back either a boxed Integer or null,
        // matching the writeValue call.
        this.shipperStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.idCardBackImg = in.readString();
        this.idCardFrontImg = in.readString();
        this.shipperPhoto = in.readString();
        this.idCard = in.readString();
        this.shipperAreaCode = in.readString();
        this.failReason = in.readString();
        this.uid = in.readString();
        this.id = in.readString();
        this.waybillNum = in.readInt();
        this.dealNum = in.readInt();
        this.expire_date = in.readString();
        this.account_status = in.readInt();
    }

    public static final Parcelable.Creator<ShipperInfo> CREATOR = new Parcelable.Creator<ShipperInfo>() {
        @Override
        public ShipperInfo createFromParcel(Parcel source) {
            return new ShipperInfo(source);
        }

        @Override
        public ShipperInfo[] newArray(int size) {
            return new ShipperInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
