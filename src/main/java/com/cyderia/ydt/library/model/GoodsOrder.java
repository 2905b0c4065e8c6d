/*
 * Purchased goods or service order with price, payment amounts and pay status, filled by Gson and
 * passed between components as a Parcelable. Nullable boxed numbers go through writeValue and
 * readValue, so null values survive. The create time travels as epoch milliseconds, with -1
 * standing for null. writeToParcel and the Parcel constructor must keep the same field order,
 * ending with describe.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class GoodsOrder implements Parcelable {
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("goods_name")
    private String goodsName;
    @SerializedName("close_time")
    private String closeTime;

    @SerializedName("goods_num")
    private Integer goodsNum;
    @SerializedName("goods_price")
    private Double goodsPrice;
    @SerializedName("pay_status")
    private Integer payStatus;
    @SerializedName("pay_amount")
    private Double payAmount;
    @SerializedName("balance_amount")
    private Double balanceAmount;
    @SerializedName("bonus_amount")
    private Double bonusAmount;
    @SerializedName("paid_amount")
    private Double paidAmount;
    @SerializedName("unpaid_amount")
    private Double unpaidAmount;
    @SerializedName("create_time")
    private Date createTime;



    public String getOrderId() {
        return orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Integer getGoodsNum() {
        return goodsNum;
    }

    public Double getGoodsPrice() {
        return goodsPrice;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public Double getBalanceAmount() {
        return balanceAmount;
    }

    public Double getBonusAmount() {
        return bonusAmount;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public Double getUnpaidAmount() {
        return unpaidAmount;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    /**
     * 服务描述
     */
    @SerializedName("describe")
    public String describe;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.goodsName);
        dest.writeString(this.closeTime);
        dest.writeValue(this.goodsNum);
        dest.writeValue(this.goodsPrice);
        dest.writeValue(this.payStatus);
        dest.writeValue(this.payAmount);
        dest.writeValue(this.balanceAmount);
        dest.writeValue(this.bonusAmount);
        dest.writeValue(this.paidAmount);
        dest.writeValue(this.unpaidAmount);
        // -1 marks a missing time, and the constructor maps -1 back to null; any other value, e.g.
        // 0, is restored as that many milliseconds after the epoch.
        dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
        dest.writeString(this.describe);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public GoodsOrder() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, casting each readValue
     * result to the wrapper type it was written as.
     */
    protected GoodsOrder(Parcel in) {
        this.orderId = in.readString();
        this.goodsName = in.readString();
        this.closeTime = in.readString();
        this.goodsNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goodsPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.payStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.balanceAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.bonusAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.paidAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.unpaidAmount = (Double) in.readValue(Double.class.getClassLoader());
        long tmpCreateTime = in.readLong();
        this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        this.describe = in.readString();
    }

    public static final Parcelable.Creator<GoodsOrder> CREATOR = new Parcelable.Creator<GoodsOrder>() {
        @Override
        public GoodsOrder createFromParcel(Parcel source) {
            return new GoodsOrder(source);
        }

        @Override
        public GoodsOrder[] newArray(int size) {
            return new GoodsOrder[size];
        }
    };

    /**
     * A pay status of 0 means payment is still owed; a null status or any other code returns
     * false. The null check comes first so that unboxing never sees null.
     */
    public boolean isNeedPay() {
        return payStatus != null && payStatus == 0;
    }
}
