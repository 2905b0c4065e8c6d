/*
 * Wraps order tag JSON whose fields may be arrays, objects or plain values, and turns them into
 * typed values. Range fields such as area, weight and volume use element 0 for the start or lower
 * bound and element 1 for the destination or upper bound. Both elements are read through
 * getStringItem. Shipping date and time come mainly from free text supplied by setText, so setText
 * must be called before those getters; without it they return the current date and 25.
 */
package com.cyderia.ydt.library.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.common.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderTags {
    @SerializedName("goods_info")
    private String[] goodsInfo;

    @SerializedName("goods_scale")
    private JsonElement goodsScale;

    @SerializedName("goods_type")
    private String[] goodsType;

    @SerializedName("area_list")
    private JsonElement[] areaList;

    @SerializedName("car_length")
    private JsonElement[] carLength;

    @SerializedName("car_model")
    private JsonElement[] carModel;

    @SerializedName("package_type")
    private JsonElement[] packageType;

    @SerializedName("order_volume")
    private JsonElement[] orderVolume;

    @SerializedName("order_weight")
    private JsonElement[] orderWeight;

    @SerializedName("shipping_date")
    private JsonElement[] shippingDate;

    @SerializedName("shipping_fee")
    private JsonElement[] shippingFee;

    /**
     * goods_type is preferred, and goods_info is used only when goods_type is missing or empty.
     * Null is returned when both are.
     */
    public String getGoodsName() {
        if (goodsType != null && goodsType.length > 0) {
            return goodsType[0];
        }
        if (goodsInfo != null && goodsInfo.length > 0) {
            return goodsInfo[0];
        }
        return null;
    }

    /**
     * Accepts a bare value or an array, in which case its first element is checked. Returns 10
     * only when that value is 零担, and 0 for null, JSON null, an empty array or any other value.
     */
    public Integer getGoodsScale() {
        if (goodsScale != null && !goodsScale.isJsonNull()) {
            JsonElement item = goodsScale;
            if (item instanceof JsonArray) {
                if (((JsonArray) item).size() == 0) return 0;
                item = ((JsonArray) item).get(0);
            }
            if ("零担".equals(item.getAsString())) {
                return 10;
            }
        }
        return 0;
    }

    /** 始发地地区编码 */
    public String getStartAreaCode() {
        if (areaList == null || areaList.length == 0) return null;
        return getStringItem(areaList[0], "adcode");
    }

    /** 目的地地区编码 */
    public String getToAreaCode() {
        // Needs at least two entries: a single area entry gives a start code but a null
        // destination code.
        if (areaList == null || areaList.length < 2) return null;
        return getStringItem(areaList[1], "adcode");
    }

    public Double getFromGoodsWeight() {
        if (orderWeight == null || orderWeight.length == 0) return null;
        return NumberUtils.parseDoubleSafe(getStringItem(orderWeight[0], "weight"));
    }

    public Double getToGoodsWeight() {
        if (orderWeight == null || orderWeight.length < 2) return null;
        return NumberUtils.parseDoubleSafe(getStringItem(orderWeight[1], "weight"));
    }

    public Double getFromGoodsVolume() {
        if (orderVolume == null || orderVolume.length == 0) return null;
        return NumberUtils.parseDoubleSafe(getStringItem(orderVolume[0], "volume"));
    }

    public Double getToGoodsVolume() {
        if (orderVolume == null || orderVolume.length < 2) return null;
        return NumberUtils.parseDoubleSafe(getStringItem(orderVolume[1], "volume"));
    }

    /**
     * Collects the len key of every entry in array order and joins the values with Utils.join
     * using a comma separator.
     */
    public String getCarLength() {
        if (carLength == null || carLength.length == 0) return null;
        List<String> list = new ArrayList<>();
        for (JsonElement e : carLength) {
            list.add(getStringItem(e, "len"));
        }
        return Utils.join(list, ",");
    }

    public String getCarModel() {
        if (carModel == null || carModel.length == 0) return null;
        List<String> list = new ArrayList<>();
        for (JsonElement e : carModel) {
            list.add(e.getAsString());
        }
        return Utils.join(list, ",");
    }

    /**
     * With no package_type entries it returns a list holding the single value 不限 rather than an
     * empty list.
     */
    public ArrayList<String> getPackageStyle() {
        if (packageType == null || packageType.length == 0) {
            return Utils.toList("不限");
        }
        ArrayList<String> list = new ArrayList<>();
        for (JsonElement e : packageType) {
            list.add(e.getAsString());
        }
        return list;
    }

    /**
     * Free text set by setText; it drives the shipping date and shipping time getters below.
     */
    private String mContent;

    /**
     * Takes an object directly, or the first element of an array. Returns null for null, JSON
     * null, an empty array or a missing key; otherwise it reads the value with getAsString.
     */
    private String getStringItem(JsonElement item, String key) {
        if (item == null || item.isJsonNull()) return null;
        JsonObject obj;
        if (item.isJsonArray()) {
            JsonArray jsonArray = item.getAsJsonArray();
            if (jsonArray.size() == 0) return null;
            obj = jsonArray.get(0).getAsJsonObject();
        } else {
            obj = item.getAsJsonObject();
        }
        if (!obj.has(key)) return null;
        return obj.get(key).getAsString();
    }

    /** 发货期 开始 */
    public Date getShippingDateStart() {
        // The text checks run before shippingDate. Any non-empty text naming 今天 or 明天 therefore
        // overrides the parsed date. Empty text returns the current date even when shippingDate is
        // set. 今天或明天 starts today.
        if (Utils.isEmpty(mContent)) return new Date();
        if (mContent.contains("今天或明天")) return new Date();
        if (mContent.contains("今天")) return new Date();
        if (mContent.contains("明天")) return TimeUtils.offsetDay(new Date(), 1);

        if (shippingDate == null || shippingDate.length == 0) return new Date();
        return TimeUtils.parse(shippingDate[0].getAsString(), TimeUtils.SDF_YMD);
    }

    /** 发货期 结束 */
    public Date getShippingDateEnd() {
        // 今天或明天 must be tested before 今天 because it contains that word. The text 今天或明天 thus ends
        // tomorrow, whereas testing 今天 first would end it today. The date fallback reads
        // shippingDate element 0, the same element the start getter reads.
        if (Utils.isEmpty(mContent)) return new Date();
        if (mContent.contains("今天或明天")) return TimeUtils.offsetDay(new Date(), 1);
        if (mContent.contains("今天")) return new Date();
        if (mContent.contains("明天")) return TimeUtils.offsetDay(new Date(), 1);

        if (shippingDate == null || shippingDate.length == 0) return new Date();
        return TimeUtils.parse(shippingDate[0].getAsString(), TimeUtils.SDF_YMD);
    }

    /** 发货时段：25 全天，26 凌晨，27 上午，28 下午，29 晚上 */
    public int getShippingTime() {
        // The first match wins, in the order 凌晨, 上午, 下午, 晚上. Text containing both 上午 and 下午
        // therefore yields 27, and text with no match yields 25.
        if (Utils.isEmpty(mContent)) return 25;
        if (mContent.contains("凌晨")) return 26;
        if (mContent.contains("上午")) return 27;
        if (mContent.contains("下午")) return 28;
        if (mContent.contains("晚上")) return 29;
        return 25;
    }

    public void setText(String content) {
        this.mContent = content;
    }

}
