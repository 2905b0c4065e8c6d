/*
 * Holds one waybill (an order between a shipper and a driver) as Gson reads it from JSON and as
 * Android passes it between components as a Parcelable. writeToParcel and the Parcel constructor
 * read and write every field in the same fixed order, so the two must change together. Most
 * methods below turn raw fields into Chinese display text: car length and model, goods scale,
 * weight and volume ranges, price per unit and load/unload counts. getOrderMessage lets a caller
 * pick which of these pieces to show, by code, and in what order, and joins them with a separator.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.Utils;

import java.util.Date;
import java.util.List;

/**
 * 运单实体
 */
public class Waybill implements Parcelable {
    private String id;
    /**
     * The JSON key "tradeNo" fills waybillId, so renaming the Java field does not change the wire
     * format.
     */
    @SerializedName("tradeNo")
    private String waybillId;
    private String waybillNo;
    private String orderId;

    // 订单支付信息
    private String depositId;
    /**
     * Boxed so that "absent" stays null; getDepositStatus passes it to DepositStatus.valueOf.
     */
    private Integer depositStatus;

    /**
     * The JSON key "tradeStatus" fills status. getOrderStatus and getWaybillStatus decode this
     * same number with two different enums.
     */
    @SerializedName("tradeStatus")
    private Integer status;
    private String startPlace;
    private String startDetailAddr;
    private String endPlace;
    private String endDetailAddr;

    // 委托商
    private String shipperName;
    private String shipperRealName;
    private Integer shipperStatus;
    private String shipperId;
    private String shipperUid;

    private String driverId;
    private String driverUid;
    private String driverPhoto;
    private String shipperPhoto;

    private String goodsInfo;
    private String packageType;
    /**
     * Parcelled as epoch milliseconds, with -1 standing for null; the other Date fields use the
     * same encoding.
     */
    private Date shippingDate;
    private Date shippingDateEnd;
    private String shippingTime;
    private Integer goodsScale;      // 零担:10，其他为整车
    private Double goodsWeightFrom;
    private Double goodsWeightTo;
    private Double goodsVolumeFrom;
    private Double goodsVolumeTo;
    /**
     * Parcelled, but the display methods ignore it: getGoodsWeightUnitStr always returns "吨".
     */
    private Integer goodsWeightUnit;

    // 订单的创建时间
    private Date createTime;
    // 物品需要装货的数量
    private int loadNum;
    private int unloadNum;
    // 装货地坐标
    private double loadLat;
    private double loadLng;

    // 要求
    private String carModel;         // 车型
    private String carLength;        // 車の長さ

    private String remark;
    private Double expectShippingPrice;
    // 运费单位，1:吨，2:方，3:件
    private Integer priceUnit;

    /////////////// driver info ///////////////
    // 電話番号
    private String driverPhone;
    // username
    private String driverName;
    // 实名
    private String driverRealName;
    // 车型
    private String driverCarModel;
    // 车长
    private String driverCarLength;
    private Integer driverStatus;
    // 委托商电话号码
    private String shipperPhone;
    // 信息费
    private Double infoFee;

    private Double payAmount;
    private String drivingNo;

    // 订单状态更新时间
    private Date statusTime;
    private Date payTime;

    // 是否显示委托人的退款按钮
    private boolean isShowShipperRefund;

    /**
     * Gson reads either "shippingDesc" or "shipping_desc" and writes "shippingDesc"; the two lists
     * below work the same way.
     */
    @SerializedName(value = "shippingDesc", alternate = "shipping_desc")
    private String shippingDesc;

    /**
     * The list order matters: getFirstStartPlace takes element 0 as the first loading site.
     */
    @SerializedName(value = "loadSite", alternate = "load_site")
    private List<OrderPlace> loadSite;

    /**
     * getLastToPlace takes the last element as the final unloading site.
     */
    @SerializedName(value = "unLoadSite", alternate = "unload_site")
    private List<OrderPlace> unLoadSite;

    public List<OrderPlace> getLoadSite() {
        return loadSite;
    }

    public List<OrderPlace> getUnLoadSite() {
        return unLoadSite;
    }

    /**
     * Returns null when Utils.isEmpty reports the loading list empty, so callers must null-check
     * before using the place.
     */
    public OrderPlace getFirstStartPlace() {
        if (Utils.isEmpty(loadSite)) {
            return null;
        } else {
            return loadSite.get(0);
        }
    }

    /**
     * Picks index size()-1, so a list with three unloading sites yields the third; returns null
     * when the list is empty.
     */
    public OrderPlace getLastToPlace() {
        if (Utils.isEmpty(unLoadSite)) {
            return null;
        } else {
            return unLoadSite.get(unLoadSite.size() - 1);
        }
    }

    /**
     * Trimmed through Utils.trim on every read; the raw value is what gets parcelled, and
     * FIELD_SHIPPING_TIME_NEW shows this text.
     */
    public String getShippingDesc() {
        return Utils.trim(shippingDesc);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order of Waybill(Parcel); inserting, removing or
        // reordering a write without the matching read shifts every later field.
        dest.writeString(this.id);
        dest.writeString(this.waybillId);
        dest.writeString(this.waybillNo);
        dest.writeString(this.orderId);
        dest.writeString(this.depositId);
        // writeValue tags the value with its type and keeps null, unlike writeInt, so the boxed
        // Integer and Double fields survive a null round trip.
        dest.writeValue(this.depositStatus);
        dest.writeValue(this.status);
        dest.writeString(this.startPlace);
        dest.writeString(this.startDetailAddr);
        dest.writeString(this.endPlace);
        dest.writeString(this.endDetailAddr);
        dest.writeString(this.shipperName);
        dest.writeString(this.shipperRealName);
        dest.writeValue(this.shipperStatus);
        dest.writeString(this.shipperId);
        dest.writeString(this.shipperUid);
        dest.writeString(this.driverId);
        dest.writeString(this.driverUid);
        dest.writeString(this.driverPhoto);
        dest.writeString(this.shipperPhoto);
        dest.writeString(this.goodsInfo);
        dest.writeString(this.packageType);
        // A null Date is written as -1; a Date whose time is exactly -1 ms would therefore read
        // back as null.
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
        // Primitive ints and doubles use the fixed-width writers because they cannot be null.
        dest.writeInt(this.loadNum);
        dest.writeInt(this.unloadNum);
        dest.writeDouble(this.loadLat);
        dest.writeDouble(this.loadLng);
        dest.writeString(this.carModel);
        dest.writeString(this.carLength);
        dest.writeString(this.remark);
        dest.writeValue(this.expectShippingPrice);
        dest.writeValue(this.priceUnit);
        dest.writeString(this.driverPhone);
        dest.writeString(this.driverName);
        dest.writeString(this.driverRealName);
        dest.writeString(this.driverCarModel);
        dest.writeString(this.driverCarLength);
        dest.writeValue(this.driverStatus);
        dest.writeString(this.shipperPhone);
        dest.writeValue(this.infoFee);
        dest.writeValue(this.payAmount);
        dest.writeString(this.drivingNo);
        dest.writeLong(this.statusTime != null ? this.statusTime.getTime() : -1);
        dest.writeLong(this.payTime != null ? this.payTime.getTime() : -1);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isShowShipperRefund ? (byte) 1 : (byte) 0);
        dest.writeString(this.shippingDesc);
        // writeTypedList records the size and then each OrderPlace through its own writeToParcel,
        // and it also handles a null list; createTypedArrayList reverses this with
        // OrderPlace.CREATOR.
        dest.writeTypedList(this.loadSite);
        dest.writeTypedList(this.unLoadSite);
    }

    /**
     * Gson uses this no-argument constructor; every field starts null, 0 or false until JSON fills
     * it.
     */
    public Waybill() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; protected so that only CREATOR and
     * subclasses build instances from a Parcel.
     */
    protected Waybill(Parcel in) {
        this.id = in.readString();
        this.waybillId = in.readString();
        this.waybillNo = in.readString();
        this.orderId = in.readString();
        this.depositId = in.readString();
        // The Integer class loader is passed because readValue needs one to rebuild the tagged
        // value; the cast matches the type written.
        this.depositStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startPlace = in.readString();
        this.startDetailAddr = in.readString();
        this.endPlace = in.readString();
        this.endDetailAddr = in.readString();
        this.shipperName = in.readString();
        this.shipperRealName = in.readString();
        this.shipperStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shipperId = in.readString();
        this.shipperUid = in.readString();
        this.driverId = in.readString();
        this.driverUid = in.readString();
        this.driverPhoto = in.readString();
        this.shipperPhoto = in.readString();
        this.goodsInfo = in.readString();
        this.packageType = in.readString();
        long tmpShippingDate = in.readLong();
        // -1 maps back to null, which mirrors the ternary in writeToParcel.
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
        this.loadNum = in.readInt();
        this.unloadNum = in.readInt();
        this.loadLat = in.readDouble();
        this.loadLng = in.readDouble();
        this.carModel = in.readString();
        this.carLength = in.readString();
        this.remark = in.readString();
        this.expectShippingPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.priceUnit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.driverPhone = in.readString();
        this.driverName = in.readString();
        this.driverRealName = in.readString();
        this.driverCarModel = in.readString();
        this.driverCarLength = in.readString();
        this.driverStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shipperPhone = in.readString();
        this.infoFee = (Double) in.readValue(Double.class.getClassLoader());
        this.payAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.drivingNo = in.readString();
        long tmpStatusTime = in.readLong();
        this.statusTime = tmpStatusTime == -1 ? null : new Date(tmpStatusTime);
        long tmpPayTime = in.readLong();
        this.payTime = tmpPayTime == -1 ? null : new Date(tmpPayTime);
        // Any non-zero byte reads as true.
        this.isShowShipperRefund = in.readByte() != 0;
        this.shippingDesc = in.readString();
        // Each list comes back as a new ArrayList built through OrderPlace.CREATOR, or as null if
        // null was written.
        this.loadSite = in.createTypedArrayList(OrderPlace.CREATOR);
        this.unLoadSite = in.createTypedArrayList(OrderPlace.CREATOR);
    }

    /**
     * Android uses this CREATOR to rebuild a Waybill, for example from Intent extras; newArray
     * only allocates the array and leaves its slots null.
     */
    public static final Parcelable.Creator<Waybill> CREATOR = new Parcelable.Creator<Waybill>() {
        @Override
        public Waybill createFromParcel(Parcel source) {
            return new Waybill(source);
        }

        @Override
        public Waybill[] newArray(int size) {
            return new Waybill[size];
        }
    };

    /**
     * The FIELD_ codes choose a display piece in getOrderMessage through getFieldValue; each
     * code's value must stay unique within the switch.
     */
    public static final int FIELD_CAR_MODEL = 1;
    public static final int FIELD_CAR_LENGTH = 2;
    public static final int FIELD_GOODS_SCALE = 3;

    public static final int FIELD_GOODS_INFO = 4;

    public static final int FIELD_GOODS_WEIGHT = 5;
    public static final int FIELD_GOODS_VOLUME = 6;

    public static final int FIELD_PACKAGE_TYPE = 7;
    /**
     * getFieldValue has no case for this code, so it yields "" and getOrderMessage skips it.
     */
    public static final int FIELD_SHIPPING_TIME = 8;
    public static final int FIELD_NUMBER = 9;

    /**
     * Shows the weight text, or the volume text when there is no weight.
     */
    public static final int FIELD_GOODS_WEIGHT_VOLUME = 10;
    /**
     * Maps to getShippingDesc.
     */
    public static final int FIELD_SHIPPING_TIME_NEW = 11;

    /**
     * Decodes the raw status number through OrderStatus.valueOf; getWaybillStatus reads the same
     * number through TradeStatus.
     */
    public OrderStatus getOrderStatus() {
        return OrderStatus.valueOf(status);
    }

    public DepositStatus getDepositStatus() {
        return DepositStatus.valueOf(depositStatus);
    }

    /**
     * Only the value 10 gives "零担"; null or any other number gives "整车", so the result is never
     * empty.
     */
    public String getGoodsScaleStr() {
        if (goodsScale != null && goodsScale == 10) {
            return "零担";
        } else {
            return "整车";
        }
    }

    /**
     * Turns a comma list such as "A,B," into "A/B". The trailing comma is cut from the stored
     * carModel field itself, so later getCarModel calls and parcelling see the shortened value. An
     * empty or null value gives "".
     */
    public String getCarModelStr() {
        if (Utils.isEmpty(carModel)) {
            return "";
        } else {
            // Only one trailing comma is removed; "A,," becomes "A," and then "A/".
            if (carModel.endsWith(",")) {
                carModel = carModel.substring(0, carModel.length() - 1);
            }
            return carModel.replace(",", "/");
        }
    }

    // 车长，多个使用，分割
    public String getCarLengthStr() {
        if (Utils.isEmpty(carLength)) {
            return "";
        } else {
            // Every comma becomes a slash and "米" is appended once, so "9.6,13" becomes "9.6/13米".
            // No trailing comma is stripped here, so "9.6," would give "9.6/米".
            return carLength.replace(",", "/") + "米";
        }
    }

    // 车型
    public String getDriverCarModelStr() {
        if (Utils.isEmpty(driverCarModel)) {
            return "";
        } else {
            // Same trimming as getCarModelStr, and it also changes the stored driverCarModel.
            if (driverCarModel.endsWith(",")) {
                driverCarModel = driverCarModel.substring(0, driverCarModel.length() - 1);
            }
            return driverCarModel.replace(",", "/");
        }
    }

    // 车长，多个使用，分割
    public String getDriverCarLengthStr() {
        if (Utils.isEmpty(driverCarLength)) {
            return "";
        } else {
            // For example, "4.2,6.8" becomes "4.2/6.8米"; empty gives "".
            return driverCarLength.replace(",", "/") + "米";
        }
    }

    public TradeStatus getWaybillStatus() {
        return TradeStatus.valueOf(status);
    }

    public DriverStatus getDriverStatus() {
        return DriverStatus.valueOf(driverStatus);
    }

    public ShipperStatus getShipperStatus() {
        return ShipperStatus.valueOf(shipperStatus);
    }

    /**
     * Returns "" when no price is set. Otherwise the unit is chosen from priceUnit: 1 gives "吨", 2
     * gives "方", 3 gives "件", and null or any other code gives "趟".
     */
    public String getExpectShippingPriceStr() {
        if (expectShippingPrice == null) {
            return "";
        } else {
            String priceUnit = "趟";
            if (this.priceUnit != null) {
                if (this.priceUnit == 1) {
                    priceUnit = "吨";
                } else if (this.priceUnit == 2) {
                    priceUnit = "方";
                } else if (this.priceUnit == 3) {
                    priceUnit = "件";
                } else {
                    priceUnit = "趟";
                }
            }
            // For example, a price of 300 with priceUnit 2 gives formatMoney's text for 300
            // followed by " 元/方".
            return NumberUtils.formatMoney(expectShippingPrice) + " 元/" + priceUnit;
        }
    }

    /**
     * Joins car length, car model and goods scale, in that order, each followed by the separator,
     * and then cuts the last separator. An empty length or model is replaced with "车长不限" or
     * "车型不限", so all three parts are always present.
     */
    public String getCarInfoStr(String separator) {
        StringBuilder message = new StringBuilder();

        String goodsScale = getGoodsScaleStr();
        String carLength = getCarLengthStr();
        // Calling getCarModelStr here also strips a trailing comma from the stored carModel.
        String carModel = getCarModelStr();

        if (Utils.isNotEmpty(carLength)) {
            message.append(carLength);
            message.append(separator);
        } else {
            message.append("车长不限");
            message.append(separator);
        }

        if (Utils.isNotEmpty(carModel)) {
            message.append(carModel);
            message.append(separator);
        } else {
            message.append("车型不限");
            message.append(separator);
        }

        // getGoodsScaleStr never returns empty, so this branch always runs.
        if (Utils.isNotEmpty(goodsScale)) {
            message.append(goodsScale);
            message.append(separator);
        }

        String result = message.toString();
        // Removes the final separator. With separator " / ", length "9.6米", no model and a null
        // scale, the text "9.6米 / 车型不限 / 整车 / " becomes "9.6米 / 车型不限 / 整车".
        if (result.length() > separator.length()) {
            result = result.substring(0, result.length() - separator.length());
        }
        return result;
    }

    /**
     * Always starts with the goods name ("其他" when empty) and the package type ("不限" when empty),
     * then adds weight and volume only when they have text, and drops the last separator.
     */
    public String getGoodsInfoStr(String separator) {
        StringBuilder message = new StringBuilder();

        String weight = getGoodsWeightStr();
        String volume = getGoodsVolumeStr();

        message.append(getGoodsInfoStr());
        message.append(separator);
        // Commas in the package type become slashes here, though getPackageTypeStr alone keeps
        // them.
        message.append(getPackageTypeStr().replace(",", "/"));
        message.append(separator);
        if (Utils.isNotEmpty(weight)) {
            message.append(weight);
            message.append(separator);
        }

        if (Utils.isNotEmpty(volume)) {
            message.append(volume);
            message.append(separator);
        }

        String result = message.toString();
        if (result.length() > separator.length()) {
            result = result.substring(0, result.length() - separator.length());
        }
        return result;
    }

    /**
     * Builds a caller-chosen summary: each code in fields is looked up through getFieldValue,
     * empty results are skipped, and the rest are joined by separator. A null separator or an
     * empty fields array gives "".
     */
    public String getOrderMessage(String separator, int[] fields, String[] prefixs) {
        if (separator != null && fields.length != 0) {
            // When prefixs is given it must be the same length as fields, or the whole result is
            // ""; a null prefixs array means no additions.
            if ((prefixs != null) && (prefixs.length != fields.length)) {
                return "";
            }

            StringBuilder message = new StringBuilder();
            for (int i = 0; i < fields.length; i++) {
                // Codes with no case in getFieldValue give "" and are skipped, so they add no
                // separator.
                String value = getFieldValue(fields[i]);
                if (!Utils.isEmpty(value)) {
                    if ((prefixs != null) && (prefixs[i] != null)) {
                        // The prefixs entry is appended after the value, not placed before it. For
                        // example, the value "5吨" with the entry "起" gives "5吨起".
                        value = value + prefixs[i];
                    }
                    message.append(value);
                    message.append(separator);
                }
            }

            String result = message.toString();
            // Drops the trailing separator; if every field was empty, the result is "".
            if (result.length() > separator.length()) {
                result = result.substring(0, result.length() - separator.length());
            }
            return result;
        } else {
            return "";
        }
    }

    /**
     * Maps one FIELD_ code to its display text; every branch goes through the public formatters,
     * so the same rules for empty values apply.
     */
    private String getFieldValue(int field) {
        switch (field) {
            case FIELD_CAR_MODEL:
                return getCarModelStr();
            case FIELD_CAR_LENGTH:
                return getCarLengthStr();
            case FIELD_GOODS_SCALE:
                return getGoodsScaleStr();
            case FIELD_GOODS_WEIGHT:
                return getGoodsWeightStr();
            case FIELD_GOODS_VOLUME:
                return getGoodsVolumeStr();
            case FIELD_GOODS_INFO:
                return getGoodsInfoStr();
            case FIELD_PACKAGE_TYPE:
                return getPackageTypeStr();
            case FIELD_SHIPPING_TIME_NEW:
                return getShippingDesc();
            case FIELD_NUMBER:
                return getNumStr();
            // Falls back to volume only when the weight text is empty; it never shows both.
            case FIELD_GOODS_WEIGHT_VOLUME:
                String weight = getGoodsWeightStr();
                if (Utils.isNotEmpty(weight)) {
                    return weight;
                } else {
                    return getGoodsVolumeStr();
                }
            // Unknown codes, including FIELD_SHIPPING_TIME, give "" rather than failing.
            default:
                return "";
        }
    }

    /**
     * List-row summary in the order scale, length, model, weight and volume, joined by " | ".
     * Unlike getCarInfoStr, it leaves an empty length or model out instead of writing "不限".
     */
    public String getOrderCarInfoForList() {
        StringBuilder message = new StringBuilder();

        String goodsScale = getGoodsScaleStr();
        String carLength = getCarLengthStr();
        String carModel = getCarModelStr();
        String weight = getGoodsWeightStr();
        String volume = getGoodsVolumeStr();

        if (Utils.isNotEmpty(goodsScale)) {
            message.append(goodsScale);
            message.append(" | ");
        }

        if (Utils.isNotEmpty(carLength)) {
            message.append(carLength);
            message.append(" | ");
        }

        if (Utils.isNotEmpty(carModel)) {
            message.append(carModel);
            message.append(" | ");
        }

        if (Utils.isNotEmpty(weight)) {
            message.append(weight);
            message.append(" | ");
        }

        if (Utils.isNotEmpty(volume)) {
            message.append(volume);
            message.append(" | ");
        }

        String result = message.toString();
        // 3 is the length of " | ". The scale text is always present, so there is always at least
        // one segment to trim.
        if (result.length() > 3) {
            result = result.substring(0, result.length() - 3);
        }

        return result;
    }

    /**
     * Replaces ASCII commas with full-width commas; an empty or null remark gives "".
     */
    public String getRemarkStr() {
        if (Utils.isEmpty(remark)) {
            return "";
        } else {
            return remark.replace(",", "，");
        }
    }

    /**
     * The separator argument is unused; this returns the same trimmed text as getShippingDesc.
     */
    public String getConvertedShippingDateTime(String separator) {
        return getShippingDesc();
    }

    /**
     * Builds "N装" and/or "M卸", leaving out counts of zero or less, and then swaps the digits 1 to
     * 5 for Chinese characters. For example, loadNum 2 and unloadNum 1 give "2装1卸" and then
     * "两装一卸"; both zero give "".
     */
    public String getNumStr() {
        StringBuilder num = new StringBuilder();
        if (loadNum > 0) {
            num.append(loadNum);
            num.append("装");
        }

        if (unloadNum > 0) {
            num.append(unloadNum);
            num.append("卸");
        }

        if (num.length() == 0) {
            return "";
        } else {
            String numStr = num.toString();
            // Each digit is replaced on its own, so 12 becomes "一两"; the digits 0 and 6 to 9 stay
            // as Arabic digits.
            return numStr.replaceAll("1", "一").replaceAll("2", "两").replaceAll("3", "三").replaceAll("4", "四").replaceAll("5", "五");
        }
    }

    /**
     * Always "吨", whatever goodsWeightUnit holds.
     */
    public String getGoodsWeightUnitStr() {
        return "吨";
    }

    public String getGoodsVolumeUnitStr() {
        return "方";
    }

    /**
     * Treats null and 0 alike through Utils.nullOrZero. With both bounds set it shows one number
     * when their formatted text is equal (for example, 10 and 10.0), or "from～to" otherwise. With
     * only one bound set it shows that bound; with neither it gives "".
     */
    public String getGoodsWeightStr() {
        if (Utils.nullOrZero(goodsWeightFrom) && Utils.nullOrZero(goodsWeightTo)) {
            return "";
        }
        if (!Utils.nullOrZero(goodsWeightFrom) && !Utils.nullOrZero(goodsWeightTo)) {
            // The bounds are compared after NumberUtils.format, so two values that format the same
            // are shown as one number.
            if (NumberUtils.format(goodsWeightFrom).equals(NumberUtils.format(goodsWeightTo))) {
                return NumberUtils.format(goodsWeightFrom) + getGoodsWeightUnitStr();
            } else {
                return NumberUtils.format(goodsWeightFrom) + "～" + NumberUtils.format(goodsWeightTo) + getGoodsWeightUnitStr();
            }
        } else if (!Utils.nullOrZero(goodsWeightFrom)) {
            return NumberUtils.format(goodsWeightFrom) + getGoodsWeightUnitStr();
        } else {
            return NumberUtils.format(goodsWeightTo) + getGoodsWeightUnitStr();
        }
    }

    /**
     * Same rules as getGoodsWeightStr, with "方" as the unit. The null check first returns ""
     * early; the nullOrZero check then also catches zero values.
     */
    public String getGoodsVolumeStr() {
        if ((goodsVolumeFrom == null) && (goodsVolumeTo == null)) {
            return "";
        }

        if (Utils.nullOrZero(goodsVolumeFrom) && Utils.nullOrZero(goodsVolumeTo)) {
            return "";
        }

        if (!Utils.nullOrZero(goodsVolumeFrom) && !Utils.nullOrZero(goodsVolumeTo)) {
            if (NumberUtils.format(goodsVolumeFrom).equals(NumberUtils.format(goodsVolumeTo))) {
                return NumberUtils.format(goodsVolumeFrom) + getGoodsVolumeUnitStr();
            } else {
                return NumberUtils.format(goodsVolumeFrom) + "～" + NumberUtils.format(goodsVolumeTo) + getGoodsVolumeUnitStr();
            }
        } else if (!Utils.nullOrZero(goodsVolumeFrom)) {
            return NumberUtils.format(goodsVolumeFrom) + getGoodsVolumeUnitStr();
        } else if (goodsVolumeTo != null) {
            return NumberUtils.format(goodsVolumeTo) + getGoodsVolumeUnitStr();
        } else {
            return null;
        }
    }

    ////////////////////////////////// get/set method ///////////////////////////////////////////
    public String getId() {
        return id;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    /**
     * Falls back to "其他" for empty goods info, so getGoodsInfoStr(String) always has a first part.
     */
    public String getGoodsInfoStr() {
        if (Utils.isEmpty(goodsInfo)) {
            return "其他";
        } else {
            return goodsInfo;
        }
    }

    public String getPackageType() {
        return packageType;
    }

    /**
     * Falls back to "不限" when no package type is set; commas are kept here.
     */
    public String getPackageTypeStr() {
        if (Utils.isEmpty(packageType)) {
            return "不限";
        } else {
            return packageType;
        }
    }

    public Date getShippingDate() {
        return shippingDate;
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

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public String getShipperPhoto() {
        return shipperPhoto;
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

    public String getDriverId() {
        return driverId;
    }

    public String getDriverUid() {
        return driverUid;
    }

    public String getShipperId() {
        return shipperId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getShipperRealName() {
        return shipperRealName;
    }

    public String getDriverRealName() {
        return driverRealName;
    }

    public boolean isShowShipperRefund() {
        return isShowShipperRefund;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getShipperUid() {
        return shipperUid;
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

    public String getDriverName() {
        return driverName;
    }

    public double getLoadLat() {
        return loadLat;
    }

    public double getLoadLng() {
        return loadLng;
    }

    public String getDriverCarModel() {
        return driverCarModel;
    }

    public String getDriverCarLength() {
        return driverCarLength;
    }

    /**
     * True only for a non-null fee above zero; null, 0 and negative fees all give false.
     */
    public boolean hasInfoFee() {
        return (infoFee != null) && (infoFee > 0D);
    }

    public Date getShippingDateEnd() {
        return shippingDateEnd;
    }

    public Double getExpectShippingPrice() {
        return expectShippingPrice;
    }

    public String getDepositId() {
        return depositId;
    }

    public String getShipperPhone() {
        return shipperPhone;
    }

    public String getOrderId() {
        return orderId;
    }

    public Date getStatusTime() {
        return statusTime;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    /**
     * Returns the flat startPlace text, not an entry from the loadSite list; getUnLoadSiteName
     * likewise returns endPlace.
     */
    public String getLoadSiteName() {
        return startPlace;
    }

    public String getUnLoadSiteName() {
        return endPlace;
    }

    public String getStartDetailAddr() {
        return startDetailAddr;
    }

    public String getEndDetailAddr() {
        return endDetailAddr;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public String getDrivingNo() {
        return drivingNo;
    }

    public Date getPayTime() {
        return payTime;
    }
}
