/*
 * Record subclass that adds a description string and returns it as the status description. Its
 * Parcelable support is layered on the parent's fields.
 */
package com.cyderia.ydt.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyderia.ydt.library.model.Record;

public class RefundRecord extends Record implements Parcelable {
    private String shipperDesc;

    /**
     * Replaces the parent's description with shipperDesc, which is assigned only by the Parcel
     * constructor in this class.
     */
    @Override
    public String getStatusDescription() {
        return shipperDesc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first, and the Parcel constructor calls super(in) before reading
        // shipperDesc, so both orders must stay matched.
        super.writeToParcel(dest, flags);
        dest.writeString(this.shipperDesc);
    }

    public RefundRecord() {
    }

    protected RefundRecord(Parcel in) {
        super(in);
        this.shipperDesc = in.readString();
    }

    public static final Parcelable.Creator<RefundRecord> CREATOR = new Parcelable.Creator<RefundRecord>() {
        @Override
        public RefundRecord createFromParcel(Parcel source) {
            return new RefundRecord(source);
        }

        @Override
        public RefundRecord[] newArray(int size) {
            return new RefundRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
