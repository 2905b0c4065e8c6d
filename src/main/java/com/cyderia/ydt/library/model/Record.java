/*
 * Status history entry with a time, a description and a status code, parcelled field by field in a
 * fixed order.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Record implements Parcelable {
    /** 创建时间 */
    private Date createTime;
    /** 状态描述 */
    private String statusDescription;
    /** 当前状态 */
    private int currentStatus;

    public Date getCreateTime() {
        return createTime;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public Record(){}

    /**
     * Sets only the description: createTime stays null and currentStatus stays 0.
     */
    public Record(String text){
        this.statusDescription = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null createTime is written as -1 milliseconds and read back as null. A time of exactly
        // -1 ms would also come back as null.
        dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
        dest.writeString(this.statusDescription);
        dest.writeInt(this.currentStatus);
    }

    /**
     * Reads in the same order writeToParcel writes: time, then description, then status.
     */
    protected Record(Parcel in) {
        long tmpCreateTime = in.readLong();
        this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        this.statusDescription = in.readString();
        this.currentStatus = in.readInt();
    }

    public static final Parcelable.Creator<Record> CREATOR = new Parcelable.Creator<Record>() {
        @Override
        public Record createFromParcel(Parcel source) {
            return new Record(source);
        }

        @Override
        public Record[] newArray(int size) {
            return new Record[size];
        }
    };
}
