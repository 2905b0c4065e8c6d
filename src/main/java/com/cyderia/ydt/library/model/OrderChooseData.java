/*
 * Stores a user's order-filter choices and turns them into request parameters. The choices are car
 * method, shipping time, preset weight options plus a custom weight range, car lengths and car
 * models, along with a phone and an order id. `save` and `get` keep one cache file per filter
 * type, named from `type.status`, so both must build the same name. `getSoulRequestParams`
 * converts the choices into API keys, using two private string builders for the weight and list
 * values. `writeToParcel` and the `Parcel` constructor must read and write the nine fields in the
 * same order.
 */
package com.cyderia.ydt.library.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.cyderia.ydt.library.common.util.FileUtils;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class OrderChooseData implements Parcelable{

    private ArrayList<String> carMethodList;
    private ArrayList<String> shippingTimeList;
    private ArrayList<String> goodsWeightList;
    private String goodsWeightStartText;
    private String goodsWeightEndText;
    private ArrayList<String> carLengthList;
    private ArrayList<String> carModeList;


    /**
     * Route and push-route types are never written to disk. Passing null data deletes the cached
     * file for that type. An `IOException` during the write is swallowed, so a previous file can
     * remain.
     */
    public static void save(Context context, FilterType type, OrderChooseData data){
        if (type == FilterType.ROUTE || type == FilterType.PUSH_ROUTE){
            return;
        }
        File dir = context.getCacheDir();
        // This name pattern must match the one in `get`, or saved choices will not be found.
        File json = new File(dir, "OrderChooseData3_" + type.status + ".json");
        if (data == null){
            json.delete();
            return;
        }
        try {
            FileUtils.writeValueToDisk(json, data);
        } catch (IOException ignore) {
        }
    }

    /**
     * Returns the object read from the cache file for this type, or null when reading throws an
     * `IOException`. Unlike `save`, it does not exclude route types.
     */
    public static OrderChooseData get(FilterType type, Context context){
        File dir = context.getCacheDir();
        File json = new File(dir, "OrderChooseData3_" + type.status + ".json");
        try {
            return (OrderChooseData) FileUtils.readValueFromDisk(json);
        } catch (IOException ignore) {
        }
        return null;
    }

    /**
     * Clears all nine fields, including phone and order id, so `hasValue` returns false
     * afterwards.
     */
    public void reset(){
        carMethodList = null;
        goodsWeightList = null;
        goodsWeightStartText = null;
        goodsWeightEndText = null;
        carLengthList = null;
        carModeList = null;
        shippingTimeList = null;
        phone = null;
        orderId = null;
    }

    /**
     * True as soon as any list or string field is non-empty according to `Utils.isEmpty`.
     */
    public boolean hasValue(){
        return !Utils.isEmpty(carMethodList) ||
                !Utils.isEmpty(shippingTimeList) ||
                !Utils.isEmpty(goodsWeightList) ||
                !Utils.isEmpty(goodsWeightStartText) ||
                !Utils.isEmpty(goodsWeightEndText) ||
                !Utils.isEmpty(carLengthList) ||
                !Utils.isEmpty(carModeList) ||
                !Utils.isEmpty(phone) ||
                !Utils.isEmpty(orderId);
    }

    /**
     * Builds a new, never-null list for display: the preset weight options first, then at most one
     * entry for the custom range. For example, start "5" and end "10" add "5-10". Start "5" alone
     * adds "5以上", and end "10" alone adds "10以下".
     */
    public ArrayList<String> getAllGoodsWeightList(){
        ArrayList<String> result = new ArrayList<>();
        if (Utils.isNotEmpty(goodsWeightList)){
            result.addAll(goodsWeightList);
        }
        if (Utils.isNotEmpty(goodsWeightStartText) || Utils.isNotEmpty(goodsWeightEndText)){
            if (Utils.isNotEmpty(goodsWeightStartText) && Utils.isNotEmpty(goodsWeightEndText)){
                result.add(goodsWeightStartText + "-" + goodsWeightEndText);
            }else if (Utils.isNotEmpty(goodsWeightStartText)){
                result.add(goodsWeightStartText + "以上");
            }else {
                result.add(goodsWeightEndText + "以下");
            }
        }
        return result;
    }

    public ArrayList<String> getCarMethodList() {
        return carMethodList;
    }

    public void setCarMethodList(ArrayList<String> carMethodList) {
        this.carMethodList = carMethodList;
    }

    public ArrayList<String> getShippingTimeList() {
        return shippingTimeList;
    }

    public void setShippingTimeList(ArrayList<String> shippingTimeList) {
        this.shippingTimeList = shippingTimeList;
    }

    public ArrayList<String> getGoodsWeightList() {
        return goodsWeightList;
    }

    public void setGoodsWeightList(ArrayList<String> goodsWeightList) {
        this.goodsWeightList = goodsWeightList;
    }

    public String getGoodsWeightStartText() {
        return goodsWeightStartText;
    }

    public void setGoodsWeightStartText(String goodsWeightStartText) {
        this.goodsWeightStartText = goodsWeightStartText;
    }

    public String getGoodsWeightEndText() {
        return goodsWeightEndText;
    }

    public void setGoodsWeightEndText(String goodsWeightEndText) {
        this.goodsWeightEndText = goodsWeightEndText;
    }

    public ArrayList<String> getCarLengthList() {
        return carLengthList;
    }

    public void setCarLengthList(ArrayList<String> carLengthList) {
        this.carLengthList = carLengthList;
    }

    public ArrayList<String> getCarModeList() {
        return carModeList;
    }

    public void setCarModeList(ArrayList<String> carModeList) {
        this.carModeList = carModeList;
    }

    /**
     * A non-empty order id wins: the map then holds only `order_id`, and every other choice is
     * ignored.
     */
    public HashMap<String, String> getSoulRequestParams(){
        HashMap<String, String> params = new HashMap<>();
        if (Utils.isNotEmpty(orderId)){
            params.put("order_id", orderId);
            return params;
        }
        // Only the first selected method is sent: "整车" maps to 0 and any other value maps to 10.
        if (Utils.isNotEmpty(carMethodList)){
            String method = carMethodList.get(0);
            params.put("goods_scale", "整车".equals(method) ? "0" : "10");
        }
        // Only the first shipping time is read. A label other than the three listed adds no
        // `shipping_date_flag` key.
        if (Utils.isNotEmpty(shippingTimeList)){
            String time = shippingTimeList.get(0);
            if ("今天".equals(time)){
                params.put("shipping_date_flag", "1");
            }else if ("明天".equals(time)){
                params.put("shipping_date_flag", "2");
            }else if ("明天以后".equals(time)){
                params.put("shipping_date_flag", "3");
            }
        }
        // The weight key is sent if either the preset list or one end of the custom range is set.
        if (Utils.isNotEmpty(goodsWeightList)
                || Utils.isNotEmpty(goodsWeightStartText)
                || Utils.isNotEmpty((goodsWeightEndText))){
            params.put("goods_weight", getGoodsWeightStr(
                    goodsWeightList, goodsWeightStartText, goodsWeightEndText));
        }
        if (Utils.isNotEmpty(carLengthList)){
            params.put("car_length", getListStr(carLengthList));
        }
        if (Utils.isNotEmpty(carModeList)){
            params.put("car_model", getListStr(carModeList));
        }
        if (Utils.isNotEmpty(phone)){
            params.put("login_id", phone);
        }
        return params;
    }

    /**
     * Joins the preset weights with commas, replacing "以上" in each with "-999", then appends the
     * custom range as "min-max". A missing start is passed to `parseIntSafe` with default 0, and a
     * missing end with default 999. Min and max reorder a reversed range. For example, the list
     * ["10以上"] with start "8" and end "3" yields "10-999,3-8".
     */
    private String getGoodsWeightStr(ArrayList<String> goodsWeightList, String goodsWeightStartText, String goodsWeightEndText) {
        StringBuilder builder = new StringBuilder();
        if (Utils.isNotEmpty(goodsWeightList)){
            for (int i = 0; i<goodsWeightList.size(); i++){
                builder.append(goodsWeightList.get(i).replace("以上", "-999"));
                if (i != goodsWeightList.size() -1){
                    builder.append(",");
                }
            }
            if (Utils.isNotEmpty(goodsWeightStartText) || Utils.isNotEmpty(goodsWeightEndText)){
                int startNum = NumberUtils.parseIntSafe(goodsWeightStartText, 0);
                int endNum = NumberUtils.parseIntSafe(goodsWeightEndText, 999);
                builder.append(",");
                builder.append(Math.min(startNum, endNum));
                builder.append("-");
                builder.append(Math.max(startNum, endNum));
            }
        }else {
            if ((Utils.isNotEmpty(goodsWeightStartText) || Utils.isNotEmpty(goodsWeightEndText))){
                int startNum = NumberUtils.parseIntSafe(goodsWeightStartText, 0);
                int endNum = NumberUtils.parseIntSafe(goodsWeightEndText, 999);
                builder.append(Math.min(startNum, endNum));
                builder.append("-");
                builder.append(Math.max(startNum, endNum));
            }
        }
        return builder.toString();
    }


    /**
     * Comma-joins the items without a trailing comma. A null or empty list gives an empty string.
     */
    private String getListStr(ArrayList<String> list){
        StringBuilder builder = new StringBuilder();
        if (Utils.isNotEmpty(list)){
            for (int i = 0; i<list.size(); i++){
                builder.append(list.get(i));
                if (i != list.size()-1){
                    builder.append(",");
                }
            }
        }
        return builder.toString();
    }

    public OrderChooseData() {
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Declared here but handled like the other fields by `reset`, `hasValue` and the parcel
     * methods.
     */
    private String phone;
    private String orderId;

    public String getPhone() {
        return phone;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must exactly mirror the `Parcel` constructor. Phone and order id come last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
                dest.writeStringList(this.carMethodList);
        dest.writeStringList(this.shippingTimeList);
        dest.writeStringList(this.goodsWeightList);
        dest.writeString(this.goodsWeightStartText);
        dest.writeString(this.goodsWeightEndText);
        dest.writeStringList(this.carLengthList);
        dest.writeStringList(this.carModeList);
        dest.writeString(this.phone);
        dest.writeString(this.orderId);
    }

    protected OrderChooseData(Parcel in) {

        this.carMethodList = in.createStringArrayList();
        this.shippingTimeList = in.createStringArrayList();
        this.goodsWeightList = in.createStringArrayList();
        this.goodsWeightStartText = in.readString();
        this.goodsWeightEndText = in.readString();
        this.carLengthList = in.createStringArrayList();
        this.carModeList = in.createStringArrayList();
        this.phone = in.readString();
        this.orderId = in.readString();
    }

    /**
     * Rebuilds instances through the protected `Parcel` constructor.
     */
    public static final Parcelable.Creator<OrderChooseData> CREATOR = new Parcelable.Creator<OrderChooseData>() {
        @Override
        public OrderChooseData createFromParcel(Parcel source) {
            return new OrderChooseData(source);
        }

        @Override
        public OrderChooseData[] newArray(int size) {
            return new OrderChooseData[size];
        }
    };
}
