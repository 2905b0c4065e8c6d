/*
 * Parcelable holder of one string list, read from the JSON key tag_1.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderTag implements Parcelable {

    @SerializedName("tag_1")
    private List<String> tagList;

    /**
     * Reads the list with createStringArrayList, mirroring writeStringList in writeToParcel. Both
     * sides must change together because the parcel carries no field names.
     */
    public OrderTag(Parcel in) {
        tagList = in.createStringArrayList();
    }

    public static final Creator<OrderTag> CREATOR = new Creator<OrderTag>() {
        @Override
        public OrderTag createFromParcel(Parcel in) {
            return new OrderTag(in);
        }

        @Override
        public OrderTag[] newArray(int size) {
            return new OrderTag[size];
        }
    };

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    @Override
    public int describeContents() {
        // The parcel holds no special objects such as file descriptors, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(tagList);
    }
}
