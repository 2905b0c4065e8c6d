/*
 * Node of a cargo category tree, linked to its parent by parentId and placed in a level by
 * speciesLevel; GoodsData filters these nodes into levels and child lists. isHead marks a cloned
 * parent placed at the top of a child list, and it changes toString to 选此大类. Only id, parentId,
 * speciesValue, speciesName and speciesLevel go into a Parcel, so parentName and isHead come back
 * as null and false after a round trip.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Goods implements Parcelable {
    private String id;
    /**
     * 父节点id
     */
    private String parentId;
    /**
     * 货物品名编码
     */
    private String speciesValue;
    /**
     * 货物品名名称
     */
    private String speciesName;
    /**
     * 级别
     */
    private int speciesLevel;
    /**
     * 父级名字
     */
    private String parentName;

    /**
     * 是否是第一个项目
     */
    private boolean isHead = false;

    public Goods() {

    }

    protected Goods(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        speciesValue = in.readString();
        speciesName = in.readString();
        speciesLevel = in.readInt();
    }

    public void setSpeciesValue(String speciesValue) {
        this.speciesValue = speciesValue;
    }

    public void setSpeciesName(String speciesName) {
        this.speciesName = speciesName;
    }

    /**
     * Copies every field except isHead, so the copy starts as a normal item;
     * GoodsData.createFirstItem sets the flag on it afterwards.
     */
    public Goods cloneGoods() {
        Goods goods = new Goods();
        goods.speciesLevel = this.speciesLevel;
        goods.speciesName = this.speciesName;
        goods.speciesValue = this.speciesValue;
        goods.parentId = this.parentId;
        goods.parentName = this.parentName;
        goods.id = this.id;
        return goods;
    }


    public void setHead(boolean head) {
        isHead = head;
    }

    public boolean isHead() {
        return isHead;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSpeciesValue() {
        return speciesValue;
    }

    public String getSpeciesName() {
        return speciesName;
    }

    public int getSpeciesLevel() {
        return speciesLevel;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    /**
     * Head entries read 选此大类 whatever their species name is; other entries return speciesName,
     * which may be null.
     */
    @Override
    public String toString() {
        if (isHead) {
            return "选此大类";
        } else {
            return speciesName;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.parentId);
        dest.writeString(this.speciesValue);
        dest.writeString(this.speciesName);
        dest.writeInt(this.speciesLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel source) {
            return new Goods(source);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };
}
