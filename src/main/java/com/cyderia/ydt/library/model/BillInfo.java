/*
 * Represents one account transaction (type, summary, amount, creation time and transaction number)
 * filled by Gson, with a signed money string for display and Parcelable transport. writeToParcel
 * and the Parcel constructor share one field order. Boxed fields go through writeValue, and the
 * date is stored as a long with a sentinel for null.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cyderia.ydt.library.common.util.NumberUtils;

import java.util.Date;

public class BillInfo implements Parcelable {
    private Integer id;

    /**
     * 用户ID
     */
    @SerializedName("user_id")
    private String userId;

    /**
     * 交易类型
     */
    private String type;

    /**
     * 摘要
     */
    private String typeName;

    /**
     * 交易金额
     */
    private Double amount;

    /**
     * 创建时间
     */
    @SerializedName("create_time")
    private Date createTime;

    /**
     * 交易流水号
     */
    private String transactionId;

    public Integer getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public Double getAmount() {
        return amount;
    }

    /**
     * Positive amounts get an explicit "+" in front of the NumberUtils.formatMoney output; zero
     * and negative amounts use that output unchanged, so only the positive branch adds a sign.
     */
    public String getAmountStr(){
        if(amount > 0){
            return "+" + NumberUtils.formatMoney(amount);
        }
        return NumberUtils.formatMoney(amount);
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public BillInfo(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id and amount are boxed and may be null, so writeValue is used instead of writeInt or
        // writeDouble.
        dest.writeValue(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.type);
        dest.writeString(this.typeName);
        dest.writeValue(this.amount);
        // A null date is stored as the sentinel -1, which the Parcel constructor turns back into
        // null.
        dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
        dest.writeString(this.transactionId);
    }

    protected BillInfo(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userId = in.readString();
        this.type = in.readString();
        this.typeName = in.readString();
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        long tmpCreateTime = in.readLong();
        this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        this.transactionId = in.readString();
    }

    public static final Creator<BillInfo> CREATOR = new Creator<BillInfo>() {
        @Override
        public BillInfo createFromParcel(Parcel source) {
            return new BillInfo(source);
        }

        @Override
        public BillInfo[] newArray(int size) {
            return new BillInfo[size];
        }
    };
}
