/*
 * Describes one order-list query: origin and destination area lists, a sort order, optional
 * `OrderChooseData` and a filter type. `getSoulRequestParams` merges the choose data's parameters
 * with category, place and sort keys. The global country code is removed from both place lists
 * before they are sent. The object is parcelable, with its enums stored as ordinals and -1 for
 * null.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyderia.ydt.library.common.Constants;
import com.cyderia.ydt.library.common.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderFilterData implements Parcelable {

    public ArrayList<Area> fromPlaceList;
    public ArrayList<Area> toPlaceList;
    /**
     * Defaults to `AUTO`, but a parceled null sort is restored as null, not as this default.
     */
    public OrderSort orderSort = OrderSort.AUTO;
    public OrderChooseData orderChooseData;
    private FilterType filterType;

    public HashMap<String, String> getRequestParams(){
        return getSoulRequestParams();
    }

    /**
     * Starts from the choose data's parameters, so even when that data returns only `order_id`,
     * the category, place and sort keys are still added here.
     */
    public HashMap<String, String> getSoulRequestParams(){
        HashMap<String, String> params = new HashMap<>();
        if (orderChooseData != null){
            params.putAll(orderChooseData.getSoulRequestParams());
        }
        // The `ALL`, `ROUTE` and `PUSH_ROUTE` types send no `cate` key. Every other type sends its
        // `name`.
        if (filterType != FilterType.ALL && filterType != FilterType.ROUTE && filterType != FilterType.PUSH_ROUTE){
            params.put("cate", String.valueOf(filterType.name));
        }
        // Codes and names are built from the same filtered list, so their comma-separated entries
        // line up by position. If every area is the global code, the list is empty and neither key
        // is sent.
        ArrayList<Area> fromPlaceList = filterGlobal(this.fromPlaceList);
        if (Utils.isNotEmpty(fromPlaceList)){
            params.put("from_place_code", getPlaceCodeStr(fromPlaceList));
            params.put("start_place", getPlaceNameStr(fromPlaceList));
        }
        ArrayList<Area> toPlaceList = filterGlobal(this.toPlaceList);
        if (Utils.isNotEmpty(toPlaceList)){
            params.put("to_place_code", getPlaceCodeStr(toPlaceList));
            params.put("to_place", getPlaceNameStr(toPlaceList));
        }
        // `TIME` and `AUTO` produce the same newest-first ordering, and `DISTANCE` sorts by
        // ascending origin distance. A null sort adds no ordering keys.
        if (orderSort == OrderSort.TIME){
            params.put("order_field", "public_time");
            params.put("order_type", "desc");
        }else if (orderSort == OrderSort.AUTO){
            params.put("order_field", "public_time");
            params.put("order_type", "desc");
        } else if (orderSort == OrderSort.DISTANCE){
            params.put("order_field", "from_distance");
            params.put("order_type", "asc");
        }
        return params;
    }

    /**
     * Returns null for a null or empty input. Otherwise it returns a new list without entries
     * whose code equals `Constants.GLOBAL_COUNTRY_CODE`, which may be empty.
     */
    private ArrayList<Area> filterGlobal(ArrayList<Area> list){
        if (Utils.isEmpty(list)){
            return null;
        }
        ArrayList<Area> fromPlaceList = new ArrayList<>(list.size());
        for (Area area : list){
            if (!Constants.GLOBAL_COUNTRY_CODE.equals(area.getCode())){
                fromPlaceList.add(area);
            }
        }
        return fromPlaceList;
    }

    /**
     * Comma-joins each area's code in list order, returning null for an empty list.
     */
    private String getPlaceCodeStr(ArrayList<Area> list) {
        if (Utils.isEmpty(list)){
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i<list.size(); i++){
            builder.append(list.get(i).getCode());
            if (i != list.size() -1){
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Comma-joins each area's `getTop2` value in the same order as the codes.
     */
    private String getPlaceNameStr(ArrayList<Area> list) {
        if (Utils.isEmpty(list)){
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i<list.size(); i++){
            builder.append(list.get(i).getTop2());
            if (i != list.size() -1){
                builder.append(",");
            }
        }
        return builder.toString();
    }

    private String getPlaceLevelStr(ArrayList<Area> list) {
        if (Utils.isEmpty(list)){
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i<list.size(); i++){
            builder.append(list.get(i).getLevel());
            if (i != list.size() -1){
                builder.append(",");
            }
        }
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.fromPlaceList);
        dest.writeTypedList(this.toPlaceList);
        // Ordinals depend on enum declaration order, so reordering `OrderSort` or `FilterType`
        // changes how parceled values are read back.
        dest.writeInt(this.orderSort == null ? -1 : this.orderSort.ordinal());
        dest.writeParcelable(this.orderChooseData, flags);
        dest.writeInt(this.filterType != null ? this.filterType.ordinal() : -1);
    }

    protected OrderFilterData(Parcel in) {
        this.fromPlaceList = in.createTypedArrayList(Area.CREATOR);
        this.toPlaceList = in.createTypedArrayList(Area.CREATOR);
        int tmpOrderSort = in.readInt();
        this.orderSort = tmpOrderSort == -1 ? null : OrderSort.values()[tmpOrderSort];
        // The class loader is needed so the nested parcelable can be rebuilt.
        this.orderChooseData = in.readParcelable(OrderChooseData.class.getClassLoader());
        int tmpFilterType = in.readInt();
        this.filterType = tmpFilterType == -1 ? null : FilterType.values()[tmpFilterType];
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }

    public OrderFilterData(FilterType filterType) {
        this.filterType = filterType;
    }

    public static final Parcelable.Creator<OrderFilterData> CREATOR = new Parcelable.Creator<OrderFilterData>() {
        @Override
        public OrderFilterData createFromParcel(Parcel source) {
            return new OrderFilterData(source);
        }

        @Override
        public OrderFilterData[] newArray(int size) {
            return new OrderFilterData[size];
        }
    };
}
