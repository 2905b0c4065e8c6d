/*
 * Driver information read from snake_case JSON keys through Gson annotations, with helpers that
 * format car length and model text for display. The raw status int is converted to `DriverStatus`
 * on read. The object is parcelable: `writeToParcel` and the `Parcel` constructor share one field
 * order, and a null link time travels as -1.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cyderia.ydt.library.common.util.Utils;

import java.util.Date;

public class OrderDriver implements Parcelable {

    @SerializedName("driver_name") private String driverName;
    @SerializedName("driver_uid") private String driverUid;
    @SerializedName("driver_phone") private String driverPhone;
    @SerializedName("driver_photo") private String driverPhoto;
    /**
     * Kept as the raw int from JSON and converted by `DriverStatus.valueOf` only when
     * `getDriverStatus` is called.
     */
    @SerializedName("driver_status") private int driverStatus;
    @SerializedName("car_length") private String carLength;
    @SerializedName("car_model") private String carModel;      // 车型
    @SerializedName("car_load") private String carLoad;        // 载重
    @SerializedName("link_time") private Date linkTime;
    /**
     * The JSON key `familiar_status` is stored under the `followStatus` name.
     */
    @SerializedName("familiar_status") private int followStatus;

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public String getDriverUid() {
        return driverUid;
    }

    public DriverStatus getDriverStatus(){
        return DriverStatus.valueOf(driverStatus);
    }

    /**
     * Returns "" when both length and model are empty, and the model alone when there is no
     * length. Otherwise it returns the length with "米 " and the model, or an empty model. For
     * example, "4.2" and "厢式" give "4.2米 厢式".
     */
    public String getCarInfoStr(){
        if (Utils.isEmpty(carLength) && Utils.isEmpty(carModel)){
            return "";
        }
        if (Utils.isEmpty(carLength)){
            return carModel;
        }
        return carLength + "米 " + Utils.nullToEmpty(carModel);
    }

    /**
     * Strips one trailing comma and writes the shortened value back into `carModel`, then turns
     * the remaining commas into slashes. For example, "a,b," becomes "a/b" and the field then
     * holds "a,b".
     */
    public String getCarModelStr(){
        if (Utils.isEmpty(carModel)){
            return "";
        }
        if (carModel.endsWith(",")){
            carModel = carModel.substring(0, carModel.length() - 1);
        }
        return carModel.replace(",", "/");
    }

    /**
     * Multiple lengths share one unit suffix: "4.2,6.8" becomes "4.2/6.8米".
     */
    public String getCarLengthStr(){
        if (Utils.isEmpty(carLength)){
            return "";
        }
        return carLength.replace(",", "/") + "米";
    }

    /**
     * An empty name is replaced by the fixed label "司机师傅", so the result is never empty.
     */
    public String getDriverName() {
        if (Utils.isEmpty(driverName)){
            return "司机师傅";
        }
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getCarLength() {
        return carLength;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarLoad() {
        return carLoad;
    }

    public Date getLinkTime() {
        return linkTime;
    }

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public OrderDriver() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.driverName);
        dest.writeString(this.driverUid);
        dest.writeString(this.driverPhone);
        dest.writeString(this.driverPhoto);
        dest.writeInt(this.driverStatus);
        dest.writeString(this.carLength);
        dest.writeString(this.carModel);
        dest.writeString(this.carLoad);
        // A null date is encoded as -1 so it can travel as a primitive long. The constructor turns
        // -1 back into null.
        dest.writeLong(this.linkTime != null ? this.linkTime.getTime() : -1);
        dest.writeInt(this.followStatus);
    }

    /**
     * Reads the fields in exactly the order `writeToParcel` wrote them.
     */
    protected OrderDriver(Parcel in) {
        this.driverName = in.readString();
        this.driverUid = in.readString();
        this.driverPhone = in.readString();
        this.driverPhoto = in.readString();
        this.driverStatus = in.readInt();
        this.carLength = in.readString();
        this.carModel = in.readString();
        this.carLoad = in.readString();
        long tmpLinkTime = in.readLong();
        this.linkTime = tmpLinkTime == -1 ? null : new Date(tmpLinkTime);
        this.followStatus = in.readInt();
    }

    public static final Parcelable.Creator<OrderDriver> CREATOR = new Parcelable.Creator<OrderDriver>() {
        @Override
        public OrderDriver createFromParcel(Parcel source) {
            return new OrderDriver(source);
        }

        @Override
        public OrderDriver[] newArray(int size) {
            return new OrderDriver[size];
        }
    };
}
