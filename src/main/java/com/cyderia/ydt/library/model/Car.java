/*
 * Describes a contact entry with city code, local info, last activity time, driver details, phone,
 * name and uid, filled by Gson and passed as a Parcelable. The last activity time comes from the
 * create_time key. Identity depends only on uid, so equals and hashCode treat entries with the
 * same uid as one. getLastLoginTimeStr turns the stored time into an online-status label relative
 * to the current clock. The nested DriverInfo travels inside the same parcel, in a field order
 * shared by writeToParcel, readFromParcel and the Parcel constructor.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cyderia.ydt.library.common.util.TimeUtils;

import java.util.Date;
import java.util.Objects;

public class Car implements Parcelable {
    /**
     * 城市码
     */
    @SerializedName("city_code")
    private String cityCode;

    /**
     * 用户本地:
     */
    @SerializedName("user_local")
    private String userLocal;

    /**
     * 用户最后登录时间
     */
    @SerializedName("create_time")
    private Date lastLoginTime;
    @SerializedName("driver")
    private DriverInfo driverInfo;
    @SerializedName("phone")
    private String phone;
    @SerializedName("name")
    private String name;
    @SerializedName("uid")
    private String uid;

    public String getCityCode() {
        return cityCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getUserLocal() {
        return userLocal;
    }

    public Date getLastLoginTime() {
        return lastLoginTime;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public Car() {
    }

    /**
     * Returns "刚刚在线" when the time is null, in the future, or at most 30 minutes (1,800,000 ms)
     * old. Older times fall into two cases, compared by their SDF_YMD strings. On the same
     * calendar day the result is "今天 " plus the SDF_HM form plus "在线". On an earlier day it is the
     * SDF_MD form alone. For example, a time 40 minutes ago that is still today gives the today
     * label.
     */
    public String getLastLoginTimeStr() {
        Date now = new Date();
        long nowTime = now.getTime();
        if (lastLoginTime != null && ( nowTime - lastLoginTime.getTime()) > 30 * 60 * 1000) {
            String lastDay = TimeUtils.getTime(TimeUtils.SDF_YMD, now);
            String loginTime = TimeUtils.getTime(TimeUtils.SDF_YMD, lastLoginTime);
            if (lastDay.equals(loginTime)) {
                return "今天 " + TimeUtils.getTime(TimeUtils.SDF_HM, lastLoginTime) + "在线";
            } else {
                return TimeUtils.getTime(TimeUtils.SDF_MD, lastLoginTime);
            }
        }
        return "刚刚在线";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityCode);
        dest.writeString(this.userLocal);
        // -1 stands for a null time, and both readers map it back to null.
        dest.writeLong(this.lastLoginTime != null ? this.lastLoginTime.getTime() : -1);
        dest.writeParcelable(this.driverInfo, flags);
        dest.writeString(this.phone);
        dest.writeString(this.name);
        dest.writeString(this.uid);
    }

    public void readFromParcel(Parcel source) {
        this.cityCode = source.readString();
        this.userLocal = source.readString();
        long tmpLastLoginTime = source.readLong();
        this.lastLoginTime = tmpLastLoginTime == -1 ? null : new Date(tmpLastLoginTime);
        // readParcelable needs DriverInfo's class loader to rebuild the nested object, and the
        // call must sit at the same position as writeParcelable.
        this.driverInfo = source.readParcelable(DriverInfo.class.getClassLoader());
        this.phone = source.readString();
        this.name = source.readString();
        this.uid = source.readString();
    }

    protected Car(Parcel in) {
        this.cityCode = in.readString();
        this.userLocal = in.readString();
        long tmpLastLoginTime = in.readLong();
        this.lastLoginTime = tmpLastLoginTime == -1 ? null : new Date(tmpLastLoginTime);
        this.driverInfo = in.readParcelable(DriverInfo.class.getClassLoader());
        this.phone = in.readString();
        this.name = in.readString();
        this.uid = in.readString();
    }

    public static final Creator<Car> CREATOR = new Creator<Car>() {
        @Override
        public Car createFromParcel(Parcel source) {
            return new Car(source);
        }

        @Override
        public Car[] newArray(int size) {
            return new Car[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Car car = (Car) o;
        // Only uid is compared, so entries with the same uid but different names or phones are
        // equal.
        return Objects.equals(uid, car.uid);
    }

    @Override
    public int hashCode() {

        return Objects.hash(uid);
    }
}
