/*
 * Holds one freight listing parsed from JSON by from() and turns its raw fields into display
 * strings for lists, detail pages and share titles. Loading and unloading sites are kept in two
 * ordered lists. The first loading site and the last unloading site stand for the route in the
 * name, coordinate and code getters. getOrderMessage picks text pieces by the FIELD_ codes through
 * getFieldValue and joins them with a separator the caller gives. The class is also Parcelable,
 * and its Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cyderia.ydt.library.common.util.GsonUtil;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.common.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 货源
 */

public class ESOrder implements Parcelable {
    // 直辖市列表：“北京市天津市上海市重庆市”
    public static final String DIRECTLY_CITY_LIST = "北京市天津市上海市重庆市";

    // 车长
    public static final int FIELD_CAR_LENGTH = 2;
    // 车型
    public static final int FIELD_CAR_MODEL = 1;
    // 货物信息（货类）
    public static final int FIELD_GOODS_INFO = 4;
    // 货物比例（整车/零担）
    public static final int FIELD_GOODS_SCALE = 3;
    // 货物量方
    public static final int FIELD_GOODS_VOLUME = 6;
    // 货物吨位
    public static final int FIELD_GOODS_WEIGHT = 5;
    // 包装方式
    public static final int FIELD_PACKAGE_TYPE = 7;
    // 发货时间
    public static final int FIELD_SHIPPING_TIME = 8;
    /**
     * getFieldValue maps this code to the trimmed shippingDesc text.
     */
    public static final int FIELD_SHIPPING_TIME_NEW = 11;
    // 货物数量（几装几卸）
    public static final int FIELD_NUMBER = 9;
    // 吨数或方数 中已填写的 第一个，如果第一个未填，则使用 第二个
    public static final int FIELD_GOODS_WEIGHT_VOLUME = 10;

    /**
     * The like and unlike counters and orderTag are not written to or read from the Parcel, so a
     * copy passed through a Parcel has them null.
     */
    @SerializedName("set_like")
    private Integer setLike;
    @SerializedName("set_unlike")
    private Integer setUnlike;
    @SerializedName("order_like")
    private Integer orderLike;
    @SerializedName("order_unlike")
    private Integer orderUnlike;
    @SerializedName("order_tag")
    private OrderTag orderTag;

    /**
     * Raw status code from JSON. getOrderStatus and setOrderStatus convert it to and from
     * OrderStatus, while getStatus returns the raw value.
     */
    @SerializedName("order_status")
    private Integer status;

    @SerializedName("order_id")
    private String orderId;

    /**
     * Has no SerializedName, so Gson matches the JSON key by the field name. The shipper getters
     * below return null, or ShipperStatus.NONE, when it is absent.
     */
    private OrderShipper shipper;
    @SerializedName("shipper_uid")
    private String shipperUid;

    @SerializedName("goods_info")
    private String goodsInfo;
    @SerializedName("package_type")
    private String packageType;
    @SerializedName("shipping_date")
    private Date shippingDate;
    @SerializedName("shipping_date_end")
    private Date shippingDateEnd;
    @SerializedName("shipping_time")
    private String shippingTime;
    /**
     * 10 means a part load (零担); getGoodsScaleStr shows null or any other value as a full load.
     */
    @SerializedName("goods_scale")
    private Integer goodsScale;
    /**
     * Weight and volume are ranges, and either end may be null or zero. getGoodsWeightStr and
     * getGoodsVolumeStr choose between a range, a single value or empty text.
     */
    @SerializedName("goods_weight_from")
    private Double goodsWeightFrom;
    @SerializedName("goods_weight_to")
    private Double goodsWeightTo;
    @SerializedName("goods_volume_from")
    private Double goodsVolumeFrom;
    @SerializedName("goods_volume_to")
    private Double goodsVolumeTo;
    @SerializedName("public_time")
    private Date publicTime;
    /**
     * Ordered stops: the first loading site and the last unloading site are the main ends of the
     * route.
     */
    @SerializedName("load_site")
    private List<ESOrderPlace> loadSite;
    @SerializedName("unload_site")
    private List<ESOrderPlace> unLoadSite;

    /**
     * Lists of text joined with / for display; an empty list means no restriction.
     */
    @SerializedName("car_model")
    private ArrayList<String> carModel;
    @SerializedName("car_length")
    private ArrayList<String> carLength;
    private String remark;
    //建议价格
    @SerializedName("expect_shipping_price")
    private Double expectShippingPrice;
    /**
     * 1 means per ton, 2 per cubic meter and 3 per piece; getExpectShippingPriceStr treats null or
     * any other value as per trip.
     */
    @SerializedName("price_unit")
    private Integer priceUnit;
    @SerializedName("info_fee")
    private Double infoFee;
    /**
     * Has no SerializedName. It is set through setOrderViewFrom and is the last value in the
     * Parcel.
     */
    private Integer orderViewFrom;
    /**
     * Primitive, so a missing JSON key leaves 0, and it is parcelled with writeInt rather than
     * writeValue.
     */
    @SerializedName("view_times")
    private int viewTimes;//查看次数
    /**
     * Flags stored as Integer: in isExternal and isAutoRefresh only the value 1 counts as true,
     * and null counts as false.
     */
    @SerializedName("is_external")
    private Integer isExternal;

    private String content;
    @SerializedName("auto_refresh")
    private Integer autoRefresh;

    @SerializedName("shipping_desc")
    private String shippingDesc;

    /**
     * Shipper activity counts; the Str getters show null as "0".
     */
    @SerializedName("waybill_num")
    private Integer waybillNum;
    @SerializedName("deal_num")
    private Integer dealNum;

    public Integer getSetUnlike() {
        return setUnlike;
    }

    public void setSetUnlike(Integer setUnlike) {
        this.setUnlike = setUnlike;
    }

    public void setSetLike(Integer setLike) {
        this.setLike = setLike;
    }

    public Integer getSetLike() {
        return setLike;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    /**
     * Plain public flag with no JSON annotation; it is the first byte in the Parcel.
     */
    public boolean isRecommend = false;

    public Integer getOrderLike() {
        return orderLike;
    }

    public void setOrderLike(Integer orderLike) {
        this.orderLike = orderLike;
    }

    public Integer getOrderUnlike() {
        return orderUnlike;
    }

    public void setOrderUnlike(Integer orderUnlike) {
        this.orderUnlike = orderUnlike;
    }

    public OrderTag getOrderTag() {
        return orderTag;
    }

    public void setOrderTag(OrderTag orderTag) {
        this.orderTag = orderTag;
    }

    public List<ESOrderPlace> getLoadSite() {
        return loadSite;
    }

    public List<ESOrderPlace> getUnLoadSite() {
        return unLoadSite;
    }

    public Integer getOrderViewFrom() {
        return orderViewFrom;
    }

    public void setOrderViewFrom(Integer orderViewFrom) {
        this.orderViewFrom = orderViewFrom;
    }

    /**
     * The stored code goes through OrderStatus.valueOf, and a null Integer is passed on unchanged.
     */
    public OrderStatus getOrderStatus() {
        return OrderStatus.valueOf(status);
    }

    /**
     * Stores the enum's status code; a null argument throws NullPointerException.
     */
    public void setOrderStatus(OrderStatus status) {
        this.status = status.status;
    }

    /**
     * Empty input returns null without calling Gson. Otherwise the Gson from GsonUtil.createGson
     * fills the annotated fields.
     */
    public static ESOrder from(String orderStr) {
        if (Utils.isEmpty(orderStr)) {
            return null;
        }
        return GsonUtil.createGson().fromJson(orderStr, ESOrder.class);
    }

    //装货地名称（取第一个装点）：有市和区县时显示市 区县，否则在前面加上省
    public String getLoadSiteName() {
        // Gives "city county" when both exist, otherwise puts the province in front. County 吴中区
        // with city 苏州市 gives "苏州市 吴中区" and returns early. With no county, 江苏省 and 苏州市 give "江苏省
        // 苏州市". With no city, the result is "江苏省 吴中区".
        ESOrderPlace place = getFirstStartPlace();
        if (place == null) {
            return null;
        }
        List<String> placeParts = new ArrayList<>(2);
        if (Utils.isNotEmpty(place.getCountyName())) {
            placeParts.add(place.getCountyName());
        }
        if (Utils.isNotEmpty(place.getCityName())) {
            // The city goes to index 0 so it comes before the county. The early return skips the
            // province only when both city and county are present.
            placeParts.add(0, place.getCityName());
            if (placeParts.size() >= 2) {
                return Utils.join(placeParts, " ");
            }
        }

        if (Utils.isNotEmpty(place.getProvName())) {
            placeParts.add(0, place.getProvName());
        }
        return Utils.join(placeParts, " ");
    }

    public ESOrderPlace getFirstStartPlace() {
        // A null or empty list gives null, so every caller must handle a missing site.
        if (Utils.isEmpty(loadSite)) {
            return null;
        }
        return loadSite.get(0);
    }

    public ESOrderPlace getLastToPlace() {
        if (Utils.isEmpty(unLoadSite)) {
            return null;
        }
        // The last unloading site is the final destination.
        return unLoadSite.get(unLoadSite.size() - 1);
    }

    public double getLoadLng() {
        // Returns 0.0 when there is no loading site. Otherwise it parses the location's longitude
        // text with NumberUtils.parseDoubleSafe.
        ESOrderPlace place = getFirstStartPlace();
        if (place == null) {
            return 0.0;
        }
        return NumberUtils.parseDoubleSafe(place.getLocation().getLon());
    }

    public double getLoadLat() {
        // Same as getLoadLng, but for latitude.
        ESOrderPlace place = getFirstStartPlace();
        if (place == null) {
            return 0.0;
        }
        return NumberUtils.parseDoubleSafe(place.getLocation().getLat());
    }

    public String getStartPlaceCode() {
        // Region code of the first loading site, or null if there is none; getToPlaceCode does the
        // same for the last unloading site.
        ESOrderPlace place = getFirstStartPlace();
        if (place == null) {
            return null;
        }
        return place.getPlaceCode();
    }

    public String getToPlaceCode() {
        ESOrderPlace place = getLastToPlace();
        if (place == null) {
            return null;
        }
        return place.getPlaceCode();
    }

    public List<OrderPlace> getOrderPlaceList() {
        // Loading sites come first in list order, then unloading sites. In each non-empty group
        // exactly one entry is marked main: index 0 for loading, the last index for unloading. For
        // example, 2 loads and 3 unloads give 5 entries with main flags true, false, false, false,
        // true.
        List<OrderPlace> orderPlaces = new ArrayList<>();
        if (loadSite != null) {
            for (int i = 0; i < loadSite.size(); i++) {
                OrderPlace orderPlace = loadSite.get(i).toOrderPlace();
                orderPlace.setIsMain(i == 0);
                orderPlace.setLoad(true);
                orderPlaces.add(orderPlace);
            }
        }
        if (unLoadSite != null) {
            for (int i = 0; i < unLoadSite.size(); i++) {
                OrderPlace orderPlace = unLoadSite.get(i).toOrderPlace();
                orderPlace.setIsMain(i == unLoadSite.size() - 1);
                orderPlace.setLoad(false);
                orderPlaces.add(orderPlace);
            }
        }
        return orderPlaces;
    }

    //获得订阅省市区(取第一个装点)
    public String getSubscribeLoadName() {
        // Province followed by city, but a municipality city is dropped because the province
        // already names it. Province 北京市 with city 北京市 gives "北京市"; 江苏省 with 苏州市 gives "江苏省 苏州市".
        // The county is never included.
        ESOrderPlace place = getFirstStartPlace();
        if (place == null) {
            return null;
        }

        List<String> placeParts = new ArrayList<>(2);
        if (Utils.isNotEmpty(place.getCityName()) && !DIRECTLY_CITY_LIST.contains(place.getCityName())) {
            placeParts.add(place.getCityName());
        }

        if (Utils.isNotEmpty(place.getProvName())) {
            placeParts.add(0, place.getProvName());
        }
        return Utils.join(placeParts, " ");
    }

    //获得订阅省市区（取最后一个卸点）
    public String getSubscibeUnLoadName(){
        // Mirrors getSubscribeLoadName, but for the last unloading site.
        ESOrderPlace place = getLastToPlace();
        if (place == null) {
            return null;
        }

        List<String> placeParts = new ArrayList<>(2);
        if (Utils.isNotEmpty(place.getCityName()) && !DIRECTLY_CITY_LIST.contains(place.getCityName())) {
            placeParts.add(place.getCityName());
        }

        if (Utils.isNotEmpty(place.getProvName())) {
            placeParts.add(0, place.getProvName());
        }
        return Utils.join(placeParts, " ");
    }

    public String getOrderMessage(String splitStr, int[] types, String[] suffixes) {
        // A null separator or no codes gives empty text, and types must not be null. When suffixes
        // are given, they must pair one-to-one with types, otherwise the result is also empty
        // text.
        if (splitStr == null || types.length == 0) {
            return "";
        }
        if (suffixes != null && suffixes.length != types.length) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < types.length; i++) {
            // Codes whose text is empty are skipped together with their suffix, so no doubled
            // separators appear.
            String field = getFieldValue(types[i]);
            if (Utils.isEmpty(field)) {
                continue;
            }

            if (suffixes != null && suffixes[i] != null) {
                field += suffixes[i];
            }
            sb.append(field).append(splitStr);
        }
        String result = sb.toString();
        // Cuts the one trailing separator. With separator " | ", codes {FIELD_GOODS_SCALE,
        // FIELD_CAR_LENGTH} and car lengths ["9.6","13"], the builder holds "整车 | 9.6/13米 | ",
        // which becomes "整车 | 9.6/13米". If every piece was empty, the result stays "".
        if (result.length() > splitStr.length()) {
            result = result.substring(0, result.length() - splitStr.length());
        }

        return result;
    }

    private String getFieldValue(int type) {
        // Unknown codes fall through to empty text, which getOrderMessage skips.
        switch (type) {
            case FIELD_CAR_LENGTH:
                return getCarLengthStr();
            case FIELD_CAR_MODEL:
                return getCarModelStr();
            case FIELD_GOODS_INFO:
                return getGoodsInfoStr();
            case FIELD_GOODS_SCALE:
                return getGoodsScaleStr();
            case FIELD_GOODS_VOLUME:
                return getGoodsVolumeStr();
            case FIELD_NUMBER:
                return getNumStr();
            case FIELD_PACKAGE_TYPE:
                return getPackageTypeStr();
            case FIELD_GOODS_WEIGHT:
                return getGoodsWeightStr();
            case FIELD_GOODS_WEIGHT_VOLUME:
                // Weight is used when present; volume is used only when the weight text is empty.
                String s = getGoodsWeightStr();
                if (Utils.isNotEmpty(s)) {
                    return s;
                }
                return getGoodsVolumeStr();
            case FIELD_SHIPPING_TIME_NEW:
                return getShippingDesc();
        }

        return "";
    }

    //获得货物比例 显示：整车或零担
    public String getGoodsScaleStr() {
        // goodsScale is checked for null first so an absent Integer is not unboxed.
        if (goodsScale != null && goodsScale == 10) {
            return "零担";
        }
        return "整车";
    }

    //获得车型 显示：车型不限 或 多车型，用/隔开
    public String getCarModelStr() {
        // The second empty check covers a list whose join still produces empty text.
        if (Utils.isEmpty(carModel)) {
            return "车型不限";
        }
        String carModelStr = Utils.join(carModel, "/");
        if (Utils.isEmpty(carModelStr)) {
            return "车型不限";
        }
        return carModelStr;
    }

    //获得车长 显示：车长不限 或 多车长，如用/隔开 并加上米
    public String getCarLengthStr() {
        if (Utils.isEmpty(carLength)) {
            return "车长不限";
        }
        String carLengthStr = Utils.join(carLength, "/");
        if (Utils.isEmpty(carLengthStr)) {
            return "车长不限";
        }
        // The unit is added once after the joined list: ["9.6","13"] gives "9.6/13米".
        return carLengthStr + "米";
    }

    //获得货物信息 显示
    public String getGoodsInfoStr() {
        // A missing goods type is shown as 其他.
        if (Utils.isEmpty(goodsInfo)) {
            return "其他";
        }
        return goodsInfo;
    }

    public String getExpectShippingPriceStr() {
        // A null price gives empty text, not a zero price. For example, 1500.0 with priceUnit 1
        // gives the formatted money followed by " 元/吨".
        if (expectShippingPrice == null) {
            return "";
        }
        String priceUnitStr = "趟";
        if (priceUnit != null) {
            if (priceUnit == 1) {
                priceUnitStr = "吨";
            } else if (priceUnit == 2) {
                priceUnitStr = "方";
            } else if (priceUnit == 3) {
                priceUnitStr = "件";
            }
        }
        return NumberUtils.formatMoney(expectShippingPrice) + " 元/" + priceUnitStr;
    }

    //获得货物量方 显示
    public String getGoodsVolumeStr() {
        String volumeStr;
        // Four cases: both ends missing gives "". Two different ends give "from～to方". Otherwise
        // the one present end is used, with from preferred. So 5 and 8 give a range, 5 and 5 give
        // one value, and null with 8 gives the to value. An end counts as missing when
        // Utils.nullOrZero holds for it.
        if (Utils.nullOrZero(goodsVolumeFrom) && Utils.nullOrZero(goodsVolumeTo)) {
            volumeStr = "";
        } else if (!Utils.nullOrZero(goodsVolumeFrom) && !Utils.nullOrZero(goodsVolumeTo) && !goodsVolumeFrom.equals(goodsVolumeTo)) {
            volumeStr = NumberUtils.format(goodsVolumeFrom) + "～" + NumberUtils.format(goodsVolumeTo) + getGoodsVolumeUnitStr();
        } else if (!Utils.nullOrZero(goodsVolumeFrom)) {
            volumeStr = NumberUtils.format(goodsVolumeFrom) + getGoodsVolumeUnitStr();
        } else {
            volumeStr = NumberUtils.format(goodsVolumeTo) + getGoodsVolumeUnitStr();
        }
        return volumeStr;
    }

    //获得货物吨位 显示
    public String getGoodsWeightStr() {
        String weightStr;
        // Same choice as getGoodsVolumeStr, but with the ton unit.
        if (Utils.nullOrZero(goodsWeightFrom) && Utils.nullOrZero(goodsWeightTo)) {
            weightStr = "";
        } else if (!Utils.nullOrZero(goodsWeightFrom) && !Utils.nullOrZero(goodsWeightTo) && !goodsWeightFrom.equals(goodsWeightTo)) {
            weightStr = NumberUtils.format(goodsWeightFrom) + "～" + NumberUtils.format(goodsWeightTo) + getGoodsWeightUnitStr();
        } else if (!Utils.nullOrZero(goodsWeightFrom)) {
            weightStr = NumberUtils.format(goodsWeightFrom) + getGoodsWeightUnitStr();
        } else {
            weightStr = NumberUtils.format(goodsWeightTo) + getGoodsWeightUnitStr();
        }

        return weightStr;
    }

    public String getGoodsVolumeUnitStr() {
        return "方";
    }

    public String getGoodsWeightUnitStr() {
        return "吨";
    }

    //    获得包装方式 显示:不限 或 包装方式
    public String getPackageTypeStr() {
        // An empty package type is shown as 不限.
        if (Utils.isEmpty(packageType)) {
            return "不限";
        }
        return packageType;
    }

    public String getShippingDesc() {
        // Trimming is left to Utils.trim.
        return Utils.trim(shippingDesc);
    }

    //    几装几卸 显示:
    public String getNumStr() {
        // Counts the sites in each list: 2 loading and 1 unloading give "2装1卸" and then "两装一卸". A
        // null list is left out, while an empty list still adds "0装" or "0卸".
        StringBuilder sb = new StringBuilder();
        if (loadSite != null) {
            sb.append(loadSite.size()).append("装");
        }
        if (unLoadSite != null) {
            sb.append(unLoadSite.size()).append("卸");
        }

        if (sb.length() == 0) {
            return "";
        }

        // Only the digits 1 to 5 are replaced, each digit on its own. So a count of 12 becomes
        // "一两", and 6 stays a digit.
        return sb.toString().replaceAll("1", "一")
                .replaceAll("2", "两")
                .replaceAll("3", "三")
                .replaceAll("4", "四")
                .replaceAll("5", "五");
    }

    public String getCarInfoStrForDetail() {
        // Uses a single space as the separator.
        return getCarInfoStrForDetail(" ");
    }

    public String getCarInfoStrForDetail(String spliter) {
        // The order is scale, length, model. For example, no goodsScale, car lengths ["9.6"] and
        // no car model give "整车 9.6米 车型不限".
        StringBuilder carInfoStr = new StringBuilder();
        String carScale = getGoodsScaleStr();
        String carLength = getCarLengthStr();
        String carModel = getCarModelStr();
        if (Utils.isNotEmpty(carScale)) {
            carInfoStr.append(carScale).append(spliter);
        }
        if (Utils.isNotEmpty(carLength)) {
            carInfoStr.append(carLength).append(spliter);
        } else {
            carInfoStr.append("车长不限").append(spliter);
        }
        if (Utils.isNotEmpty(carModel)) {
            carInfoStr.append(carModel).append(spliter);
        } else {
            carInfoStr.append("车型不限").append(spliter);
        }

        String result = carInfoStr.toString();
        // Drops the trailing separator, as getOrderMessage does.
        if (result.length() > spliter.length()) {
            result = result.substring(0, result.length() - spliter.length());
        }
        return result;
    }

    public String getGoodsInfoStrForDetail(String spliter) {
        StringBuilder goodsInfoSb = new StringBuilder();
        String goodsWeightStr = getGoodsWeightStr();
        String goodsVolumeStr = getGoodsVolumeStr();

        // The goods type always appears, weight and volume only when non-empty, and the package
        // type comes last with ASCII commas turned into full-width ones.
        goodsInfoSb.append(getGoodsInfoStr()).append(spliter);
        if (Utils.isNotEmpty(goodsWeightStr)) {
            goodsInfoSb.append(goodsWeightStr).append(spliter);
        }

        if (Utils.isNotEmpty(goodsVolumeStr)) {
            goodsInfoSb.append(goodsVolumeStr).append(spliter);
        }

        goodsInfoSb.append(getPackageTypeStr().replace(",", "，")).append(spliter);

        // trim removes the trailing separator only when it is whitespace, as with the single space
        // that getShareTitle passes.
        return goodsInfoSb.toString().trim();
    }

    //分享标题：装货地到卸货地 货物信息
    public String getShareTitle() {
        // The route is the load name, then 到 and the unload name, each with spaces removed. One
        // space separates it from the goods text, which also loses its spaces. For example,
        // "苏州市吴中区到北京市朝阳区 钢材不限" when weight and volume are empty.
        String loadName = getLoadSiteName();
        String unLoadName = getUnLoadSiteName();

        StringBuilder sb = new StringBuilder();
        if (Utils.isNotEmpty(loadName)) {
            sb.append(loadName.replace(" ", ""));
        }

        if (Utils.isNotEmpty(unLoadName)) {
            sb.append("到").append(unLoadName.replace(" ", ""));
        }
        sb.append(" ");
        sb.append(getGoodsInfoStrForDetail(" ").replace(" ", ""));
        return sb.toString();
    }

    public boolean isExternal() {
        return isExternal != null && isExternal == 1;
    }

    //显示发布时长：1分钟以内：刚刚发布 30分钟以内：XX分钟前发布 30分钟以上，当天：今天 XX:XX 隔天：月日时分
    public String getPublicTimeStr() {
        Date nowDate = new Date();
        long now = nowDate.getTime();

        // A null publicTime, or one at most a minute old or in the future, is shown as just
        // published.
        if (publicTime == null || now - publicTime.getTime() <= 60 * 1000) {
            return "刚刚发布";
        }

        // Past 30 minutes, both instants are formatted with TimeUtils.SDF_YMD and the strings
        // compared. The same day shows 今天 plus the SDF_HM time; an earlier day uses the SDF_MDHM2
        // form.
        if (publicTime != null && now - publicTime.getTime() > 30 * 60 * 1000) {
            String today = TimeUtils.getTime(TimeUtils.SDF_YMD, nowDate);
            String publishDay = TimeUtils.getTime(TimeUtils.SDF_YMD, publicTime);

            String publishTimeStr;
            if (today.equals(publishDay)) {
                publishTimeStr = "今天 " + TimeUtils.getTime(TimeUtils.SDF_HM, publicTime);
            } else {
                publishTimeStr = TimeUtils.getTime(TimeUtils.SDF_MDHM2, publicTime);
            }
            return publishTimeStr;
        } else {
            // Between one and thirty minutes, the millisecond gap is cut to whole minutes, so
            // 150000 ms gives "2分钟前发布". The gap here is under 1800000, so the int cast keeps it
            // intact.
            int minute = (int) (now - publicTime.getTime()) / 60 / 1000;
            return minute + "分钟前发布";
        }
    }

    public String getUnLoadSiteName() {
        // Same rules as getLoadSiteName, applied to the last unloading site.
        ESOrderPlace place = getLastToPlace();
        if (place == null) {
            return null;
        }

        List<String> placeParts = new ArrayList<>(2);
        if (Utils.isNotEmpty(place.getCountyName())) {
            placeParts.add(place.getCountyName());
        }
        if (Utils.isNotEmpty(place.getCityName())) {
            placeParts.add(0, place.getCityName());
            if (placeParts.size() >= 2) {
                return Utils.join(placeParts, " ");
            }
        }

        if (Utils.isNotEmpty(place.getProvName())) {
            placeParts.add(0, place.getProvName());
        }
        return Utils.join(placeParts, " ");
    }

    public String getRemarkStr() {
        // An empty remark gives ""; ASCII commas become full-width.
        if (Utils.isEmpty(remark)) {
            return "";
        }
        return remark.replace(",", "，");
    }

    public void setShippingDate(Date shippingDate) {
        this.shippingDate = shippingDate;
    }

    public void setShippingDateEnd(Date shippingDateEnd) {
        this.shippingDateEnd = shippingDateEnd;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    public void setShippingDesc(String shippingDesc) {
        this.shippingDesc = shippingDesc;
    }

    public boolean isAutoRefresh() {
        return autoRefresh != null && autoRefresh == 1;
    }

    public void setAutoRefresh(Integer autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public boolean hasInfoFee() {
        // Only a positive fee counts; null, zero and negative give false.
        return infoFee != null && infoFee > 0.0;
    }

    public ShipperStatus getShipperStatus() {
        // Without shipper data, NONE is returned rather than null.
        if (shipper == null) {
            return ShipperStatus.NONE;
        }
        return shipper.getShipperStatus();
    }


    public int getViewTimes() {
        return viewTimes;
    }

    public void setViewTimes(int viewTimes) {
        this.viewTimes = viewTimes;
    }

    public String getShipperName() {
        if (shipper == null) {
            return null;
        }
        return shipper.getShipperName();
    }

    public String getShipperPhoto() {
        if (shipper == null) {
            return null;
        }
        return shipper.getShipperPhoto();
    }

    public String getWaybillNumStr() {
        // A null count is shown as "0".
        if (waybillNum == null) {
            return "0";
        }
        return String.valueOf(waybillNum);
    }

    public String getDealNumStr() {
        if (dealNum == null) {
            return "0";
        }
        return String.valueOf(dealNum);
    }

    public String getShipperAchieveStr() {
        // The deal count is shown only from 10 deals on. 12 deals and 30 waybills give "交易12 I
        // 发货30"; 9 deals give "发货30".
        if (dealNum != null && dealNum >= 10) {
            return "交易" + getDealNumStr() + " I 发货" + getWaybillNumStr();
        }

        return "发货" + getWaybillNumStr();
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderShipper getShipper() {
        return shipper;
    }

    public String getShipperUid() {
        return shipperUid;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public String getPackageType() {
        return packageType;
    }

    public Date getShippingDate() {
        return shippingDate;
    }

    public Date getShippingDateEnd() {
        return shippingDateEnd;
    }

    public String getShippingTime() {
        return shippingTime;
    }

    public Integer getGoodsScale() {
        return goodsScale;
    }

    public Double getGoodsWeightFrom() {
        return goodsWeightFrom;
    }

    public Double getGoodsWeightTo() {
        return goodsWeightTo;
    }

    public Double getGoodsVolumeFrom() {
        return goodsVolumeFrom;
    }

    public Double getGoodsVolumeTo() {
        return goodsVolumeTo;
    }

    public Date getPublicTime() {
        return publicTime;
    }

    public Integer getStatus() {
        return status;
    }

    public ArrayList<String> getCarModel() {
        return carModel;
    }

    public ArrayList<String> getCarLength() {
        return carLength;
    }

    public String getRemark() {
        return remark;
    }

    public Double getExpectShippingPrice() {
        return expectShippingPrice;
    }

    public Integer getPriceUnit() {
        return priceUnit;
    }

    public Double getInfoFee() {
        return infoFee;
    }

    public String getContent() {
        return content;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Creator<ESOrder> CREATOR = new Creator<ESOrder>() {
        @Override
        public ESOrder createFromParcel(Parcel in) {
            return new ESOrder(in);
        }

        @Override
        public ESOrder[] newArray(int size) {
            return new ESOrder[size];
        }
    };

    /**
     * No-argument constructor, which Gson uses when present; fields not found in the JSON keep
     * their defaults.
     */
    public ESOrder() {
    }

    protected ESOrder(Parcel in) {
        // Reads must match writeToParcel's order and methods one for one. A change on either side
        // must be mirrored on the other, or later fields read the wrong bytes.
        isRecommend = in.readByte() != 0;
        orderId = in.readString();
        shipper = in.readParcelable(OrderShipper.class.getClassLoader());
        shipperUid = in.readString();
        goodsInfo = in.readString();
        packageType = in.readString();
        // Dates travel as epoch milliseconds, with -1 standing for null.
        long tmpShippingDate = in.readLong();
        shippingDate = tmpShippingDate == -1 ? null : new Date(tmpShippingDate);
        long tmpShippingDateEnd = in.readLong();
        shippingDateEnd = tmpShippingDateEnd == -1 ? null : new Date(tmpShippingDateEnd);
        shippingTime = in.readString();
        // readValue restores boxed numbers, including null, to match writeValue.
        goodsScale = (Integer) in.readValue(Integer.class.getClassLoader());
        goodsWeightFrom = (Double) in.readValue(Double.class.getClassLoader());
        goodsWeightTo = (Double) in.readValue(Double.class.getClassLoader());
        goodsVolumeFrom = (Double) in.readValue(Double.class.getClassLoader());
        goodsVolumeTo = (Double) in.readValue(Double.class.getClassLoader());
        long tmpPublicTime = in.readLong();
        publicTime = tmpPublicTime == -1 ? null : new Date(tmpPublicTime);
        loadSite = in.createTypedArrayList(ESOrderPlace.CREATOR);
        unLoadSite = in.createTypedArrayList(ESOrderPlace.CREATOR);
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        carModel = in.createStringArrayList();
        carLength = in.createStringArrayList();
        remark = in.readString();
        expectShippingPrice = (Double) in.readValue(Double.class.getClassLoader());
        priceUnit = (Integer) in.readValue(Integer.class.getClassLoader());
        infoFee = (Double) in.readValue(Double.class.getClassLoader());
        isExternal = (Integer) in.readValue(Integer.class.getClassLoader());
        content = in.readString();
        shippingDesc = in.readString();
        viewTimes = in.readInt();
        autoRefresh = (Integer) in.readValue(Integer.class.getClassLoader());
        waybillNum = (Integer) in.readValue(Integer.class.getClassLoader());
        dealNum = (Integer) in.readValue(Integer.class.getClassLoader());
        orderViewFrom = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // The parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isRecommend is written as one byte, 1 for true.
        dest.writeByte((byte) (isRecommend ? 1 : 0));
        dest.writeString(orderId);
        dest.writeParcelable(shipper, flags);
        dest.writeString(shipperUid);
        dest.writeString(goodsInfo);
        dest.writeString(packageType);
        dest.writeLong(shippingDate != null ? shippingDate.getTime() : -1);
        dest.writeLong(shippingDateEnd != null ? shippingDateEnd.getTime() : -1);
        dest.writeString(shippingTime);
        dest.writeValue(goodsScale);
        dest.writeValue(goodsWeightFrom);
        dest.writeValue(goodsWeightTo);
        dest.writeValue(goodsVolumeFrom);
        dest.writeValue(goodsVolumeTo);
        dest.writeLong(publicTime != null ? publicTime.getTime() : -1);
        dest.writeTypedList(loadSite);
        dest.writeTypedList(unLoadSite);
        dest.writeValue(status);
        dest.writeStringList(carModel);
        dest.writeStringList(carLength);
        dest.writeString(remark);
        dest.writeValue(expectShippingPrice);
        dest.writeValue(priceUnit);
        dest.writeValue(infoFee);
        dest.writeValue(isExternal);
        dest.writeString(content);
        dest.writeString(shippingDesc);
        dest.writeInt(viewTimes);
        dest.writeValue(autoRefresh);
        dest.writeValue(waybillNum);
        dest.writeValue(dealNum);
        dest.writeValue(orderViewFrom);
    }
}
