/*
 * Parcelable holder of a deposit's frozen flag, balance and raw status code. The code is converted
 * to a DepositStatus when read.
 */
package com.cyderia.ydt.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyderia.ydt.library.model.DepositStatus;

public class DepositInfo implements Parcelable {
    private boolean isFreeze;//冻结状态
    private Double amount;//保证金余额
    private Integer depositStatus;//保证金状态

    /**
     * Converts on each call from the stored Integer, which stays null if it was never set.
     */
    public DepositStatus getDepositStatus() {
        return DepositStatus.valueOf(depositStatus);
    }

    public boolean isFreeze() {
        return isFreeze;
    }

    public Double getAmount() {
        return amount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a byte, 1 for true and 0 for false, because the reading constructor treats
        // any nonzero byte as true.
        dest.writeByte(this.isFreeze ? (byte) 1 : (byte) 0);
        // writeValue keeps the boxed type and allows null. The Parcel constructor must read the
        // fields in this same order.
        dest.writeValue(this.amount);
        dest.writeValue(this.depositStatus);
    }

    public DepositInfo() {
    }

    protected DepositInfo(Parcel in) {
        this.isFreeze = in.readByte() != 0;
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.depositStatus = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<DepositInfo> CREATOR = new Parcelable.Creator<DepositInfo>() {
        @Override
        public DepositInfo createFromParcel(Parcel source) {
            return new DepositInfo(source);
        }

        @Override
        public DepositInfo[] newArray(int size) {
            return new DepositInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
