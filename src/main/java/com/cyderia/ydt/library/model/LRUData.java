/*
 * Wraps one recently used entry as a type tag plus a JSON string, and lazily parses that string
 * into an address, goods or area object. Each getAs method returns null on empty data and reuses
 * dataObj if it already holds the requested class. Otherwise it parses with Gson and caches the
 * result. Only type and data are parceled, so the transient cache is rebuilt after unparceling.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyderia.ydt.library.common.util.GsonUtil;
import com.cyderia.ydt.library.common.util.Utils;

public class LRUData implements Parcelable {
    /**
     * 最近使用数据
     */

    /**
     * type : ADDRESS
     * data : {"addr":"广东省广州市中山大道西","lng":"113.347687","lat":"23.141717","code":"440106"}
     * 还可以是jsonobject 数据
     */

    private String type;

    private String data;

    /**
     * Holds only the last parsed view. Asking for a different class replaces it, so alternating
     * calls re-parse the JSON each time.
     */
    private transient Object dataObj;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public LRUAddr getAsAddr() {
        if(Utils.isEmpty(data)) {
            return null;
        }

        if (dataObj != null && dataObj instanceof LRUAddr) {
            return (LRUAddr) dataObj;
        }

        // Unlike the goods and area variants, this caches whatever Gson returns without checking
        // any field.
        LRUAddr addrObj = GsonUtil.createGson().fromJson(data, LRUAddr.class);
        this.dataObj = addrObj;

        return addrObj;
    }

    public Goods getAsGoods() {
        if(Utils.isEmpty(data)) {
            return null;
        }

        if (dataObj != null && dataObj instanceof Goods) {
            return (Goods) dataObj;
        }

        Goods goodsObj = GsonUtil.createGson().fromJson(data, Goods.class);
        // A parse counts as goods only when speciesName is non-empty. Otherwise the method returns
        // null and nothing is cached, so address JSON read as Goods does not come back as an empty
        // object.
        if(goodsObj != null && Utils.isNotEmpty(goodsObj.getSpeciesName())) {
            this.dataObj = goodsObj;

            return goodsObj;
        }

        return null;
    }

    public LRUArea getAsArea() {
        if(Utils.isEmpty(data)) {
            return null;
        }

        if (dataObj != null && dataObj instanceof LRUArea) {
            return (LRUArea) dataObj;
        }

        LRUArea obj = GsonUtil.createGson().fromJson(data, LRUArea.class);
        if(obj != null && Utils.isNotEmpty(obj.getAreaCode())) {
            this.dataObj = obj;

            return obj;
        }

        return null;
    }


    public LRUData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.data);
    }

    protected LRUData(Parcel in) {
        this.type = in.readString();
        this.data = in.readString();
    }

    public static final Parcelable.Creator<LRUData> CREATOR = new Parcelable.Creator<LRUData>() {
        @Override
        public LRUData createFromParcel(Parcel source) {
            return new LRUData(source);
        }

        @Override
        public LRUData[] newArray(int size) {
            return new LRUData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
