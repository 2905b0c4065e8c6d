/*
 * Describes cargo by name, package styles and a weight or volume range, and builds display text
 * from whichever parts are present. getGoodsInfoStr calls getWeightStr for the range text. Parcel
 * writing and reading follow one fixed field order.
 */
package com.cyderia.ydt.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.Utils;

import java.util.ArrayList;

public class GoodsInfo implements Parcelable {
    public String goodsName;
    public ArrayList<String> packageStyle;
    public Double fromWeightValue;
    public Double toWeightValue;
    public int weightUnit = 0;//0,吨；1方

    public GoodsInfo() {
    }

    /**
     * True when either bound is set, since one open end is enough.
     */
    public boolean hasWieghtOrVolume() {
        return fromWeightValue != null || toWeightValue != null;
    }

    /**
     * Each part that is present is followed by a full-width comma, and the last character is then
     * cut off. For goodsName "Steel" alone, "Steel，" becomes "Steel".
     */
    public String getGoodsInfoStr() {
        StringBuilder result = new StringBuilder();

        if (Utils.isNotEmpty(goodsName)) {
            result.append(goodsName);
            result.append("，");
        }

        if (Utils.isNotEmpty(packageStyle)) {
            result.append(Utils.join(packageStyle, "，"));
            result.append("，");
        }

        String weightStr = getWeightStr();
        if (Utils.isNotEmpty(weightStr)) {
            result.append(weightStr);
            result.append("，");
        }

        // This guard is needed because substring(0, -1) on an empty builder would throw.
        if (result.length() == 0) {
            return "";
        }
        // drop the trailing separator
        return result.substring(0, result.length() - 1);
    }

    private String getWeightStr() {
        if (fromWeightValue == null && toWeightValue == null) {
            return null;
        }

        // A weightUnit of 1 is labeled 方, and any other value, not only 0, is labeled 吨.
        return Utils.join(NumberUtils.format(fromWeightValue), NumberUtils.format(toWeightValue), "～") + (weightUnit == 1 ? "方" : "吨");
    }

    /**
     * Returns null, not an empty string, when there are no styles.
     */
    public String getPackageStyleStr() {
        if (Utils.isEmpty(packageStyle)) {
            return null;
        }
        return Utils.join(packageStyle, "，");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsName);
        // createStringArrayList in the Parcel constructor is the matching reader for this list.
        dest.writeStringList(this.packageStyle);
        dest.writeValue(this.fromWeightValue);
        dest.writeValue(this.toWeightValue);
        dest.writeInt(this.weightUnit);
    }

    protected GoodsInfo(Parcel in) {
        this.goodsName = in.readString();
        this.packageStyle = in.createStringArrayList();
        this.fromWeightValue = (Double) in.readValue(Double.class.getClassLoader());
        this.toWeightValue = (Double) in.readValue(Double.class.getClassLoader());
        this.weightUnit = in.readInt();
    }

    public static final Parcelable.Creator<GoodsInfo> CREATOR = new Parcelable.Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel source) {
            return new GoodsInfo(source);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            return new GoodsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
