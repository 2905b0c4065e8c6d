/*
 * Holds one page of waybill trade results: a list of Waybill plus a total and five per-status
 * counts, which Gson binds from snake_case keys. getTradeCountMap turns those counts into a map
 * keyed by TradeStatus, so callers can look up a count by status. writeToParcel writes the six
 * ints and then the typed list, and the Parcel constructor reads them back in the same order.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/**
 * 运单交易列表数据.
 */
public class TradeListData implements Parcelable {

    private int count;

    @SerializedName("pending_num")
    private int pendingNum;

    @SerializedName("paid_num")
    private int paidNum;

    @SerializedName("finish_num")
    private int finishNum;

    @SerializedName("refund_num")
    private int refundNum;

    @SerializedName("close_num")
    private int closeNum;

    private List<Waybill> data;

    /**
     * Builds a fresh map on every call, with all six TradeStatus constants as keys, so get() on
     * any constant never returns null. For example, pending_num 3 makes map.get(TO_PAY) return 3.
     */
    public HashMap<TradeStatus, Integer> getTradeCountMap() {
        HashMap<TradeStatus, Integer> tradeCountMap = new HashMap<>();
        tradeCountMap.put(TradeStatus.ALL, count);
        tradeCountMap.put(TradeStatus.TO_PAY, pendingNum);
        tradeCountMap.put(TradeStatus.PAID, paidNum);
        tradeCountMap.put(TradeStatus.FINISHED, finishNum);
        tradeCountMap.put(TradeStatus.REFUND, refundNum);
        tradeCountMap.put(TradeStatus.CLOSED, closeNum);
        return tradeCountMap;
    }


    public int getCount() {
        return count;
    }

    public int getPendingNum() {
        return pendingNum;
    }

    public int getPaidNum() {
        return paidNum;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public int getCloseNum() {
        return closeNum;
    }

    /**
     * Returns the held list itself, not a copy, so changes a caller makes show up in this object.
     */
    public List<Waybill> getData() {
        return data;
    }

    public TradeListData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeInt(this.pendingNum);
        dest.writeInt(this.paidNum);
        dest.writeInt(this.finishNum);
        dest.writeInt(this.refundNum);
        dest.writeInt(this.closeNum);
        // A null list is written as a marker that createTypedArrayList reads back as null. An
        // empty list comes back empty.
        dest.writeTypedList(this.data);
    }

    protected TradeListData(Parcel in) {
        this.count = in.readInt();
        this.pendingNum = in.readInt();
        this.paidNum = in.readInt();
        this.finishNum = in.readInt();
        this.refundNum = in.readInt();
        this.closeNum = in.readInt();
        this.data = in.createTypedArrayList(Waybill.CREATOR);
    }

    public static final Parcelable.Creator<TradeListData> CREATOR = new Parcelable.Creator<TradeListData>() {
        @Override
        public TradeListData createFromParcel(Parcel source) {
            return new TradeListData(source);
        }

        @Override
        public TradeListData[] newArray(int size) {
            return new TradeListData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
