/*
 * Holds one goods listing read from JSON by Gson and passed between Android components as a
 * Parcelable, and turns its raw fields into display text. Formatting getters read the loading and
 * unloading place parts, the weight and volume ranges, vehicle needs, shipping date and time slot,
 * counts and prices. getOrderMessage and the detail getters join several of these with separators.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * getCarModelStr rewrites carModel in place.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cyderia.ydt.library.common.ShippingTimeConstants;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.common.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Boxed fields stay null when the JSON lacks them, so most getters below test for null or
 * emptiness before formatting; primitive counts and coordinates default to zero instead.
 */
public class Order implements Parcelable {

    /**
     * Field IDs accepted by getOrderMessage and resolved in getFieldValue; each value from 1 to 9
     * selects one piece of formatted text.
     */
    public static final int FIELD_CAR_MODEL = 1;
    public static final int FIELD_CAR_LENGTH = 2;
    public static final int FIELD_GOODS_SCALE = 3;
    public static final int FIELD_GOODS_INFO = 4;
    public static final int FIELD_GOODS_WEIGHT = 5;
    public static final int FIELD_GOODS_VOLUME = 6;
    public static final int FIELD_PACKAGE_TYPE = 7;
    public static final int FIELD_SHIPPING_TIME = 8;
    public static final int FIELD_NUMBER = 9;

    private String id;
    private String orderId;
    // 发货地
    private String startPlace;
    /**
     * Province, city and county parts of the loading place, combined by getLoadSiteNameList and
     * getLoadSiteName; any of them may be empty.
     */
    private String loadProvName;
    private String loadCityName;
    private String loadCountyName;

    // 收货地
    private String toPlace;
    /**
     * Unloading counterparts of the loading place parts, used by the unloading site getters.
     */
    private String unloadProvName;
    private String unloadCityName;
    private String unloadCountyName;

    private String driverId; // 司机ID

    private int viewTimes;       // 浏览次数
    private int linkTimes;       // 联系次数


    private String shipperName;  // 发货商姓名
    private Integer shipperStatus; // 货主状态

    private String shipperId;    // 货主ID
    private String shipperUid;

    private Integer waybillNum;  // 发货量
    private Integer dealNum;     // 成交量

    private Integer orderNumDay;

    private String driverPhoto;  // 司机头像
    private String shipperPhoto; // 货主头像

    private String goodsInfo; // 货物类型
    private String packageType; // 包装类型

    private Date shippingDate; // 发货日期start
    private Date shippingDateEnd; // 发货日期end

    private String shippingTime; // 发货时间段

    private Integer goodsScale; // 货物规模，10零担，其他为整车
    private Double goodsWeightFrom; // 货物重量起，单位：吨
    private Double goodsWeightTo;   // 货物重量至，单位：吨
    private Double goodsVolumeFrom; // 货物体积起，单位：方
    private Double goodsVolumeTo;   // 货物体积至，单位：方
    private Integer goodsWeightUnit; // 货物重量单位

    private Date createTime;
    private Date publicTime; // 发布时间

    private int loadNum;    // 装货数量
    private int unloadNum;  // 卸货数量

    private double loadLat; // 发货地纬度
    private double loadLng; // 发货地经度

    /**
     * Gson fills this from the JSON key orderStatus, and getOrderStatus converts the raw code
     * through OrderStatus.valueOf.
     */
    @SerializedName("orderStatus")
    private Integer status; // 货源状态

    private String carModel; // 车辆需求
    private String carLength; // 车长

    private String remark; // 备注

    private Double expectShippingPrice; // 期望运费，元
    private Integer priceUnit; // 运费单位 1吨 2方 3件，其他为趟

    private String driverPhone; // 司机联系电话

    private Double infoFee; // 信息费

    /**
     * Gson reads the JSON key externalStatus into this flag; in a parcel it travels as a single
     * byte.
     */
    @SerializedName("externalStatus")
    private boolean isExternal;  // 是否为外部货源

    private String content; // 发货描述

    private String orderTels; // 联系电话，逗号分隔
    private Integer autoRefresh; // 是否自动刷新，1为是
    private String version;

    public String getStartPlace() {
        return startPlace;
    }

    public String getToPlace() {
        return toPlace;
    }

    /**
     * Adds province, city and county in that order, skipping any part Utils.isNotEmpty rejects, so
     * the list holds zero to three names; each call builds a new list.
     */
    public ArrayList<String> getLoadSiteNameList() {
        ArrayList<String> list = new ArrayList<>(3);
        if (Utils.isNotEmpty(loadProvName)) {
            list.add(loadProvName);
        }

        if (Utils.isNotEmpty(loadCityName)) {
            list.add(loadCityName);
        }

        if (Utils.isNotEmpty(loadCountyName)) {
            list.add(loadCountyName);
        }
        return list;
    }

    /**
     * Same rule as getLoadSiteNameList, applied to the unloading parts.
     */
    public ArrayList<String> getUnLoadSiteNameList() {
        ArrayList<String> list = new ArrayList<>(3);
        if (Utils.isNotEmpty(unloadProvName)) {
            list.add(unloadProvName);
        }

        if (Utils.isNotEmpty(unloadCityName)) {
            list.add(unloadCityName);
        }

        if (Utils.isNotEmpty(unloadCountyName)) {
            list.add(unloadCountyName);
        }

        return list;
    }

    /**
     * Shows at most two levels, preferring city with county: county A, city B and province C give
     * "B A"; with no county it gives "C B"; with no city it gives "C A".
     */
    public String getLoadSiteName() {
        ArrayList<String> list = new ArrayList<>(2);
        if (Utils.isNotEmpty(loadCountyName)) {
            list.add(loadCountyName);
        }

        if (Utils.isNotEmpty(loadCityName)) {
            list.add(0, loadCityName);

            if (list.size() >= 2) {
                return Utils.join(list, " ");
            }
        }

        if (Utils.isNotEmpty(loadProvName)) {
            list.add(0, loadProvName);
        }
        return Utils.join(list, " ");
    }

    /**
     * Same two-level choice as getLoadSiteName, applied to the unloading parts.
     */
    public String getUnLoadSiteName() {
        ArrayList<String> list = new ArrayList<>(2);
        if (Utils.isNotEmpty(unloadCountyName)) {
            list.add(unloadCountyName);
        }

        if (Utils.isNotEmpty(unloadCityName)) {
            list.add(0, unloadCityName);

            if (list.size() >= 2) {
                return Utils.join(list, " ");
            }
        }

        if (Utils.isNotEmpty(unloadProvName)) {
            list.add(0, unloadProvName);
        }
        return Utils.join(list, " ");
    }



    /**
     * Get order info
     * @param seperate 分隔符
     * @param fields 需要显示的字段ID,详见{@link #FIELD_CAR_MODEL}
     * @param suffix 字段后缀，size必须和fields一样
     */
    public String getOrderMessage(String seperate, int fields[], String suffix[]) {
        // A null separator or an empty field array gives empty text before any field is read.
        if (seperate == null || fields.length == 0) {
            return "";
        }

        // Suffixes are matched to fields by index, so a suffix array of a different length rejects
        // the whole call; a null suffix array means no suffixes.
        if (suffix != null && suffix.length != fields.length) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        // A field with empty text is skipped together with its suffix, so no doubled separator
        // appears; e.g. fields {FIELD_GOODS_INFO, FIELD_PACKAGE_TYPE} with an empty packageType
        // give just the goodsInfo text.
        for (int i = 0; i < fields.length; i++) {
            String v = getFieldValue(fields[i]);
            if (Utils.isEmpty(v)) {
                continue;
            }
            if (suffix != null && suffix[i] != null) {
                v += suffix[i];
            }
            sb.append(v);
            sb.append(seperate);
        }
        String str = sb.toString();
        // Strips the separator left after the last value; when nothing was appended the string is
        // empty and stays that way.
        if (str.length() > seperate.length()) {
            str = str.substring(0, str.length() - seperate.length());
        }

        return str;
    }

    /**
     * Maps a FIELD_* id to its formatted text; unknown ids give empty text, which getOrderMessage
     * then skips. Shipping time is requested with an empty suffix.
     */
    private String getFieldValue(int field) {
        switch (field) {
            case FIELD_CAR_MODEL:
                return getCarModelStr();
            case FIELD_CAR_LENGTH:
                return getCarLengthStr();
            case FIELD_GOODS_SCALE:
                return getGoodsScaleStr();
            case FIELD_GOODS_INFO:
                return goodsInfo;
            case FIELD_GOODS_WEIGHT:
                return getGoodsWeightStr();
            case FIELD_PACKAGE_TYPE:
                return packageType;
            case FIELD_SHIPPING_TIME:
                return getConvertedShippingDateTime("");
            case FIELD_NUMBER:
                return getNumStr();
            case FIELD_GOODS_VOLUME:
                return getGoodsVolumeStr();
        }
        return "";
    }


    /**
     * A null autoRefresh counts as off; only the value 1 turns it on.
     */
    public boolean isAutoRefresh() {
        return autoRefresh != null && autoRefresh == 1;
    }

    public OrderStatus getOrderStatus() {
        return OrderStatus.valueOf(status);
    }

    /**
     * Stores the enum's raw status code, so getStatus and parceling see the integer.
     */
    public void setOrderStatus(OrderStatus status) {
        this.status = status.status;
    }

    /**
     * Any goodsScale other than 10, including null, reads as 整车, so this text is never empty.
     */
    public String getGoodsScaleStr() {
        String str = "整车";
        if (goodsScale != null && goodsScale == 10) {
            str = "零担";
        }
        return str;
    }


    public String getCarModelStr() {
        if (Utils.isEmpty(this.carModel)) {
            return "";
        }
        // Drops one trailing comma and writes the result back into carModel, so later getCarModel
        // calls see the trimmed value; commas then become slashes, e.g. "A,B," gives "A/B". A lone
        // "," is left alone and becomes "/".
        if (carModel != null && carModel.length() > 1 && carModel.endsWith(",")) {
            carModel = carModel.substring(0, carModel.length() - 1);
        }
        return carModel.replace(",", "/");
    }

    public String getCarLengthStr() {
        if (Utils.isEmpty(carLength)) {
            return "";
        }
        // Commas between lengths become slashes and 米 is appended, e.g. "9.6,13" gives "9.6/13米".
        return carLength.replace(",", "/") + "米";
    }

    /**
     * A null price gives empty text. priceUnit 1, 2 and 3 select 吨, 方 and 件; null or any other
     * code keeps 趟. E.g. price 300 with unit 2 gives formatMoney(300) followed by " 元/方".
     */
    public String getExpectShippingPriceStr() {
        if (expectShippingPrice == null) {
            return "";
        }
        String unit = "趟";
        if (priceUnit != null) {
            if (priceUnit == 1) {
                unit = "吨";
            } else if (priceUnit == 2) {
                unit = "方";
            } else if (priceUnit == 3) {
                unit = "件";
            }
        }
        return NumberUtils.formatMoney(expectShippingPrice) + " 元/"+unit;
    }

    /**
     * Fixed unit appended to each volume value; getGoodsWeightUnitStr plays the same role for
     * weight.
     */
    public String getGoodsVolumeUnitStr() {
        return "方";
    }

    public String getGoodsVolumeStr() {
        // Empty text when both ends are null or zero as judged by Utils.nullOrZero.
        if (Utils.nullOrZero(goodsVolumeFrom) && Utils.nullOrZero(goodsVolumeTo)
                ) {
            return "";
        }
        // When both ends are set and differ as raw Double values, they form a range joined by ～;
        // equal ends fall through and show as a single value.
        if (goodsVolumeFrom != null && goodsVolumeTo != null
                && !this.goodsVolumeFrom.equals(this.goodsVolumeTo)) {
            return NumberUtils.format(goodsVolumeFrom)
                    + "～" + NumberUtils.format(goodsVolumeTo) + getGoodsVolumeUnitStr();
        }
        // With one end missing, whichever end is present is shown alone, from-value first.
        if (goodsVolumeFrom != null) {
            return NumberUtils.format(goodsVolumeFrom) + getGoodsVolumeUnitStr();
        }
        if (goodsVolumeTo != null) {
            return NumberUtils.format(goodsVolumeTo) + getGoodsVolumeUnitStr();
        }
        return null;
    }


    public String getGoodsWeightUnitStr() {
        return "吨";
    }
    public String getGoodsWeightStr() {
            // Unlike the volume check, a zero weight is not treated as missing here; only null is.
            if (this.goodsWeightFrom == null && goodsWeightTo == null) {
                return "";
            }
            // Ends are compared after NumberUtils.format, so two weights that format to the same
            // text show as one value rather than a range such as 5～5吨.
            if (this.goodsWeightFrom != null && this.goodsWeightTo != null
                    && !NumberUtils.format(this.goodsWeightFrom).equals(NumberUtils.format(this.goodsWeightTo))) {
                return NumberUtils.format(this.goodsWeightFrom)
                        + "～" + NumberUtils.format(this.goodsWeightTo) + getGoodsWeightUnitStr();
            }
            if (this.goodsWeightFrom != null) {
                return NumberUtils.format(goodsWeightFrom) + getGoodsWeightUnitStr();
            }
            // Reached only when goodsWeightFrom is null and goodsWeightTo is set.
            return NumberUtils.format(this.goodsWeightTo) + getGoodsWeightUnitStr();
    }

    public String getConvertedShippingDateTime(String suffix) {

        // A missing start falls back to now and a missing end falls back to the start, so a
        // listing with no dates reads as today.
        Date dateStart = getShippingDate();
        if (dateStart == null) {
            dateStart = new Date();
        }

        Date dateEnd = getShippingDateEnd();
        if (dateEnd == null) {
            dateEnd = dateStart;
        }

        // Dates are compared as day numbers from TimeUtils.getDays, so only the calendar day
        // matters, not the time of day.
        long days1 = TimeUtils.getDays(dateStart);
        long days2 = TimeUtils.getDays(dateEnd);
        long days0 = TimeUtils.getDays(new Date());

        String timeStr = getConvertedShippingTime(suffix);
        // Checks run in order: an end date of today comes first; start today with end tomorrow
        // becomes 今天或明天 with no time slot; end tomorrow gives 明天; otherwise the start date is
        // shown as month-day. E.g. start yesterday and end today gives 今天 plus the suffix and
        // slot.
        if (days0 == days2) {
            return "今天" + suffix + timeStr;
        }

        if (days0 == days1 && days0 + 1 == days2) {
            return "今天或明天";
        }

        if (days0 + 1 == days2) {
            return "明天" + suffix + timeStr;
        }
        return TimeUtils.getTime(TimeUtils.SDF_MD, dateStart) + suffix + timeStr;
    }

    private String getConvertedShippingTime(String suffix) {
        // shippingTime is parsed as an int, and SHIPPING_TIME_ALL is used when it cannot be read;
        // that constant is tested first, so it takes precedence over every code below.
        int hour = NumberUtils.parseIntSafe(getShippingTime(), ShippingTimeConstants.SHIPPING_TIME_ALL);

        if (hour == ShippingTimeConstants.SHIPPING_TIME_ALL) {
            return "全天00:00-24:00";
        }

        // Codes 26 to 29 name fixed slots of the day rather than single hours.
        if (hour == 26) {
            return "凌晨01:00-06:00";
        }
        if (hour == 27) {
            return "上午07:00-12:00";
        }

        if (hour == 28) {
            return "下午13:00-18:00";
        }

        if (hour == 29) {
            return "晚上18:00-24:00";
        }


        // Any other value is treated as an hour and labeled by range: 19 and up evening, 13 to 18
        // afternoon, 7 to 12 morning, 1 to 6 early morning. E.g. 14 with suffix "" gives 下午14:00;
        // zero or negative values get no label.
        if (hour > 18) {
            return "晚上" + suffix + hour + ":" + "00";
        }

        if (hour > 12) {
            return "下午" + suffix + hour + ":" + "00";
        }

        if (hour > 6) {
            return "上午" + suffix + hour + ":" + "00";
        }

        if (hour > 0) {
            return "凌晨" + suffix + hour + ":" + "00";
        }

        return hour + ":" + "00";
    }

    public String getNumStr() {

        StringBuilder sb = new StringBuilder();
        // Each count appears only when positive, load before unload, and both zero gives empty
        // text.
        if (loadNum > 0) {
            sb.append(loadNum);
            sb.append("装");
        }

        if (unloadNum > 0) {
            sb.append(unloadNum);
            sb.append("卸");
        }

        if (sb.length() == 0) {
            return "";
        }

        String str = sb.toString();
        // Digits 1 to 5 are swapped one character at a time for Chinese words, e.g. loadNum 2 and
        // unloadNum 1 give "2装1卸", which becomes 两装一卸; other digits stay as they are.
        str = str.replaceAll("1", "一");
        str = str.replaceAll("2", "两");
        str = str.replaceAll("3", "三");
        str = str.replaceAll("4", "四");
        str = str.replaceAll("5", "五");
        return str;
    }

    public String getVersion() {
        return version;
    }

    /**
     * A null count shows as 0; getDealNumStr follows the same rule.
     */
    public String getWaybillNumStr() {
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
        // The deal count is shown only from 10 deals up: dealNum 12 and waybillNum 30 give 交易12 I
        // 发货30, while dealNum 9 gives only 发货30.
        if (dealNum != null && dealNum >= 10) {
            StringBuilder sb = new StringBuilder();

            sb.append("交易")
                    .append(getDealNumStr())
                    .append(" I ")
                    .append("发货")
                    .append(getWaybillNumStr());

            return sb.toString();
        }

        StringBuilder sb = new StringBuilder();

        sb.append("发货")
                .append(getWaybillNumStr());

        return sb.toString();
    }

    public ShipperStatus getShipperStatus() {
        return ShipperStatus.valueOf(shipperStatus);
    }

    public String getGmtCreateStr() {
        Date now = new Date();
        long systemTime = now.getTime();

        // A missing publish time, or one at most 60 seconds old, counts as just published; a
        // publish time in the future also lands here because its difference is negative.
        if (publicTime == null || systemTime - publicTime.getTime() <= 60000) {
            //一分钟以内算刚刚发布
            return "刚刚发布";
        }

        // Up to 30 minutes old, the age is floored to whole minutes, e.g. 330000 ms divides to
        // 5500 and then to 5, giving 5分钟前发布.
        if (publicTime == null || systemTime - publicTime.getTime() <= 30 * 60 * 1000) {
            //半小时之内算多少分钟前
            return ((int) (systemTime - publicTime.getTime()) / 60) / 1000 + "分钟前发布";
        }

        //超过半小时的话就要有时间
        String nowStr = TimeUtils.getTime(TimeUtils.SDF_YMD, now);
        // Older times compare the year-month-day text of now and of the publish time; the same day
        // shows 今天 and hour-minute, otherwise SDF_MDHM2 formats the time.
        String gmtStr = TimeUtils.getTime(TimeUtils.SDF_YMD, publicTime);
        if (nowStr.equals(gmtStr)) {
            return "今天 " + TimeUtils.getTime(TimeUtils.SDF_HM, publicTime);
        }
        return TimeUtils.getTime(TimeUtils.SDF_MDHM2, publicTime);
    }


    /**
     * Half-width commas in the remark are replaced by full-width ones.
     */
    public String getRemarkStr() {
        if (Utils.isEmpty(remark)) {
            return "";
        }
        return remark.replace(",", "，");
    }

    /**
     * Always two entries: the loading place first, flagged true, then the unloading place, flagged
     * false, each built from the site name getters.
     */
    public List<OrderPlace> getOrderPlaceList() {
        List<OrderPlace> list = new ArrayList<>();
        list.add(OrderPlace.createHeadWithPlace(true, getLoadSiteName()));
        list.add(OrderPlace.createHeadWithPlace(false, getUnLoadSiteName()));
        return list;
    }

    public String getOrderTels() {
        return orderTels;
    }

    public List<Phone> getOrderPhoneList() {
        // Empty phone text yields null rather than an empty list, so callers must check for null.
        if (Utils.isEmpty(orderTels)) {
            return null;
        }
        // Each comma-separated piece becomes one Phone without trimming, e.g. "a,b" gives two
        // entries; String.split drops trailing empty pieces.
        String phones[] = orderTels.split(",");

        List<Phone> list = new ArrayList<>();

        for (String phone : phones) {
            Phone phoneObj = new Phone();
            phoneObj.setPhone(phone);
            list.add(phoneObj);
        }

        return list;
    }

    /**
     * Appends goods type, weight, volume and package type, each followed by a space when
     * non-empty; the final trim removes the last space.
     */
    public String getGoodsInfoStrForDetail() {
        StringBuilder sb = new StringBuilder();

        String weightStr = getGoodsWeightStr();
        String volumeStr = getGoodsVolumeStr();
        if (Utils.isNotEmpty(goodsInfo)) {
            sb.append(goodsInfo).append(" ");
        }

        if (Utils.isNotEmpty(weightStr)) {
            sb.append(weightStr).append(" ");
        }

        if (Utils.isNotEmpty(volumeStr)) {
            sb.append(volumeStr).append(" ");
        }

        if (Utils.isNotEmpty(packageType)) {
            sb.append(packageType).append(" ");
        }

        return sb.toString().trim();
    }

    /**
     * Uses a single space as the separator.
     */
    public String getCarInfoStrForDetail() {
        return getCarInfoStrForDetail(" ");
    }
    public String getCarInfoStrForDetail(String seperate) {
        StringBuilder sb = new StringBuilder();

        // Order is scale, length, model; since getGoodsScaleStr never returns empty text, the
        // scale always leads. getCarModelStr also trims carModel in place here.
        String goodsScaleStr = getGoodsScaleStr();
        String carLengthStr = getCarLengthStr();
        String carModelStr = getCarModelStr();
        if (Utils.isNotEmpty(goodsScaleStr)) {
            sb.append(goodsScaleStr).append(seperate);
        }

        if (Utils.isNotEmpty(carLengthStr)) {
            sb.append(carLengthStr).append(seperate);
        }


        if (Utils.isNotEmpty(carModelStr)) {
            sb.append(carModelStr).append(seperate);
        }
        String str = sb.toString();
        // Removes the trailing separator in the same way as getOrderMessage.
        if (str.length() > seperate.length()) {
            str = str.substring(0, str.length() - seperate.length());
        }

        return str;
    }

    /**
     * Null and zero both mean no fee; hasShippingPrice applies the same rule to the price.
     */
    public boolean hasInfoFee() {
        return infoFee != null && infoFee > 0;
    }

    public boolean hasShippingPrice() {
        return expectShippingPrice != null && expectShippingPrice > 0;
    }

    public int getViewTimes() {
        return viewTimes;
    }
    public void setViewTimes(int viewTimes){
        this.viewTimes = viewTimes;
    }
    public int getLinkTimes() {
        return linkTimes;
    }

    /**
     * Shows only the first character of the name followed by 老板; an empty name gives the generic
     * 货站老板.
     */
    public String getShipperName() {
        if (Utils.isEmpty(shipperName)) {
            return "货站老板";
        }
        return shipperName.substring(0, 1) + "老板";
    }

    public String getGoodsInfo() {
        return goodsInfo;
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

    public Integer getGoodsWeightUnit() {
        return goodsWeightUnit;
    }
    public Integer getStatus() {
        return status;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarLength() {
        return carLength;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getShipperPhoto() {
        return shipperPhoto;
    }

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public String getDriverId() {
        return driverId;
    }

    public Integer getWaybillNum() {
        return waybillNum;
    }

    public Integer getDealNum() {
        return dealNum;
    }

    public String getShipperId() {
        return shipperId;
    }

    public String getShipperUid() {
        return shipperUid;
    }

    public Date getPublishTime() {
        return publicTime;
    }

    public String getId() {
        return id;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public int getLoadNum() {
        return loadNum;
    }

    public void setLoadNum(int loadNum) {
        this.loadNum = loadNum;
    }

    public int getUnloadNum() {
        return unloadNum;
    }

    public void setUnloadNum(int unloadNum) {
        this.unloadNum = unloadNum;
    }

    public Double getInfoFee() {
        return infoFee;
    }

    public void setInfoFee(Double infoFee) {
        this.infoFee = infoFee;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public double getLoadLat() {
        return loadLat;
    }

    public double getLoadLng() {
        return loadLng;
    }

    public Integer getOrderNumDay() {
        return orderNumDay;
    }

    public boolean isExternal() {
        return isExternal;
    }

    public String getContent() {
        return content;
    }

    public Integer getPriceUnit() {
        return priceUnit;
    }

    public Order() {
    }

    public Double getExpectShippingPrice() {
        return expectShippingPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.orderId);
        dest.writeString(this.startPlace);
        dest.writeString(this.toPlace);
        dest.writeString(this.driverId);
        dest.writeInt(this.viewTimes);
        dest.writeInt(this.linkTimes);
        dest.writeString(this.shipperName);
        dest.writeValue(this.shipperStatus);
        dest.writeString(this.shipperId);
        dest.writeString(this.shipperUid);
        dest.writeValue(this.waybillNum);
        dest.writeValue(this.dealNum);
        dest.writeValue(this.orderNumDay);
        dest.writeString(this.driverPhoto);
        dest.writeString(this.shipperPhoto);
        dest.writeString(this.goodsInfo);
        dest.writeString(this.packageType);
        // Dates are written as epoch milliseconds, with -1 marking null; the constructor maps -1
        // back to null.
        dest.writeLong(this.shippingDate != null ? this.shippingDate.getTime() : -1);
        dest.writeLong(this.shippingDateEnd != null ? this.shippingDateEnd.getTime() : -1);
        dest.writeString(this.shippingTime);
        dest.writeValue(this.goodsScale);
        dest.writeValue(this.goodsWeightFrom);
        dest.writeValue(this.goodsWeightTo);
        dest.writeValue(this.goodsVolumeFrom);
        dest.writeValue(this.goodsVolumeTo);
        dest.writeValue(this.goodsWeightUnit);
        dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
        dest.writeLong(this.publicTime != null ? this.publicTime.getTime() : -1);
        dest.writeInt(this.loadNum);
        dest.writeInt(this.unloadNum);
        dest.writeDouble(this.loadLat);
        dest.writeDouble(this.loadLng);
        dest.writeValue(this.status);
        dest.writeString(this.carModel);
        dest.writeString(this.carLength);
        dest.writeString(this.remark);
        dest.writeValue(this.expectShippingPrice);
        dest.writeValue(this.priceUnit);
        dest.writeString(this.driverPhone);
        dest.writeValue(this.infoFee);
        dest.writeString(this.loadProvName);
        dest.writeString(this.loadCityName);
        dest.writeString(this.loadCountyName);
        dest.writeString(this.unloadProvName);
        dest.writeString(this.unloadCityName);
        dest.writeString(this.unloadCountyName);
        dest.writeString(this.version);
        // The boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isExternal ? (byte) 1 : (byte) 0);
        dest.writeString(this.content);
        dest.writeString(this.orderTels);
        dest.writeValue(this.autoRefresh);
    }

    /**
     * Mirrors writeToParcel step for step; reading one field out of order would shift every later
     * field.
     */
    protected Order(Parcel in) {
        this.id = in.readString();
        this.orderId = in.readString();
        this.startPlace = in.readString();
        this.toPlace = in.readString();
        this.driverId = in.readString();
        this.viewTimes = in.readInt();
        this.linkTimes = in.readInt();
        this.shipperName = in.readString();
        // readValue gives back null when null was written, so boxed fields keep their missing
        // state.
        this.shipperStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shipperId = in.readString();
        this.shipperUid = in.readString();
        this.waybillNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dealNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderNumDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.driverPhoto = in.readString();
        this.shipperPhoto = in.readString();
        this.goodsInfo = in.readString();
        this.packageType = in.readString();
        // A stored -1 turns back into null; any other value becomes a Date at that millisecond.
        long tmpShippingDate = in.readLong();
        this.shippingDate = tmpShippingDate == -1 ? null : new Date(tmpShippingDate);
        long tmpShippingDateEnd = in.readLong();
        this.shippingDateEnd = tmpShippingDateEnd == -1 ? null : new Date(tmpShippingDateEnd);
        this.shippingTime = in.readString();
        this.goodsScale = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goodsWeightFrom = (Double) in.readValue(Double.class.getClassLoader());
        this.goodsWeightTo = (Double) in.readValue(Double.class.getClassLoader());
        this.goodsVolumeFrom = (Double) in.readValue(Double.class.getClassLoader());
        this.goodsVolumeTo = (Double) in.readValue(Double.class.getClassLoader());
        this.goodsWeightUnit = (Integer) in.readValue(Integer.class.getClassLoader());
        long tmpCreateTime = in.readLong();
        this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        long tmpPublicTime = in.readLong();
        this.publicTime = tmpPublicTime == -1 ? null : new Date(tmpPublicTime);
        this.loadNum = in.readInt();
        this.unloadNum = in.readInt();
        this.loadLat = in.readDouble();
        this.loadLng = in.readDouble();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.carModel = in.readString();
        this.carLength = in.readString();
        this.remark = in.readString();
        this.expectShippingPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.priceUnit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.driverPhone = in.readString();
        this.infoFee = (Double) in.readValue(Double.class.getClassLoader());
        this.loadProvName = in.readString();
        this.loadCityName = in.readString();
        this.loadCountyName = in.readString();
        this.unloadProvName = in.readString();
        this.unloadCityName = in.readString();
        this.unloadCountyName = in.readString();
        this.version = in.readString();
        this.isExternal = in.readByte() != 0;
        this.content = in.readString();
        this.orderTels = in.readString();
        this.autoRefresh = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Lets Android rebuild single Order objects and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
