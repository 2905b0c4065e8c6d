/*
 * An in-memory record of one published item, with fields that match the `PublishHistory`
 * properties declared by `DaoMaker`, plus one extra selection flag. The full constructor fills
 * every persisted field in schema order. The getters and setters do nothing beyond reading and
 * writing the fields. The class is `Serializable`, and every field type is serializable, so an
 * instance can be written as a whole.
 */
package com.cyderia.data.database.module;

import java.io.Serializable;

public class PublishHistory implements Serializable{
    /**
     * Every persisted field is a boxed type, so any of them can be null when a column was never
     * set. Unboxing a null `Integer` or `Boolean`, for example `if (getIsAuto())`, throws
     * `NullPointerException`.
     */
    private Long id;
    private Integer put;
    private Integer from;
    private Integer to;
    private String carLength;
    private String carName;
    private String cargoWeight;
    private String cargoSize;
    private String cargoName;
    private String freight;
    private String freightUnit;
    private String remark;
    private Boolean isAuto;
    private Boolean isOften;
    private Long putTime;
    private String content;
    private Integer hash;
    private Integer state;
    private String loadDay;
    private String loadTime;
    private String fromAddress;
    private String toAddress;
    /**
     * This flag is not a property in the `DaoMaker` schema. It is a primitive that defaults to
     * false and appears only in the accessors and in `toString`.
     */
    private boolean isSelected;

    /**
     * No fields are set; every persisted field starts as null and `isSelected` as false.
     */
    public PublishHistory() {
    }

    /**
     * Only the key is set. The rest stay null, giving an object that identifies a row without
     * carrying its content.
     */
    public PublishHistory(Long id) {
        this.id = id;
    }

    /**
     * The arguments run in the same order as the schema's properties, from `id` through
     * `toAddress`. Swapping two values of the same type, such as `from` and `to`, still compiles
     * but stores them in each other's fields.
     */
    public PublishHistory(Long id, Integer put, Integer from, Integer to, String carLength,
                          String carName, String cargoWeight, String cargoSize, String cargoName,
                          String freight, String freightUnit, String remark, Boolean isAuto,
                          Boolean isOften, Long putTime, String content, Integer hash,
                          Integer state, String loadDay, String loadTime, String fromAddress,
                          String toAddress) {
        this.id = id;
        this.put = put;
        this.from = from;
        this.to = to;
        this.carLength = carLength;
        this.carName = carName;
        this.cargoWeight = cargoWeight;
        this.cargoSize = cargoSize;
        this.cargoName = cargoName;
        this.freight = freight;
        this.freightUnit = freightUnit;
        this.remark = remark;
        this.isAuto = isAuto;
        this.isOften = isOften;
        this.putTime = putTime;
        this.content = content;
        this.hash = hash;
        this.state = state;
        this.loadDay = loadDay;
        this.loadTime = loadTime;
        this.fromAddress = fromAddress;
        this.toAddress = toAddress;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPut() {
        return this.put;
    }

    public void setPut(Integer put) {
        this.put = put;
    }

    public Integer getFrom() {
        return this.from;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public Integer getTo() {
        return this.to;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

    public String getCarLength() {
        return this.carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarName() {
        return this.carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCargoWeight() {
        return this.cargoWeight;
    }

    public void setCargoWeight(String cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    public String getCargoSize() {
        return this.cargoSize;
    }

    public void setCargoSize(String cargoSize) {
        this.cargoSize = cargoSize;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getFreight() {
        return this.freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getFreightUnit() {
        return this.freightUnit;
    }

    public void setFreightUnit(String freightUnit) {
        this.freightUnit = freightUnit;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The accessor names `getIsAuto` and `setIsAuto` keep the `is` prefix of the field name rather
     * than the usual boolean getter form.
     */
    public Boolean getIsAuto() {
        return this.isAuto;
    }

    public void setIsAuto(Boolean isAuto) {
        this.isAuto = isAuto;
    }

    public Boolean getIsOften() {
        return this.isOften;
    }

    public void setIsOften(Boolean isOften) {
        this.isOften = isOften;
    }

    public Long getPutTime() {
        return this.putTime;
    }

    public void setPutTime(Long putTime) {
        this.putTime = putTime;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Nothing in this class computes `hash`; it holds whatever value was last stored. `equals` and
     * `hashCode` are not overridden, so two objects with the same id are still unequal, and
     * collections compare them by reference.
     */
    public Integer getHash() {
        return this.hash;
    }

    public void setHash(Integer hash) {
        this.hash = hash;
    }

    public Integer getState() {
        return this.state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getLoadDay() {
        return loadDay;
    }

    public void setLoadDay(String loadDay) {
        this.loadDay = loadDay;
    }

    public String getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    /**
     * `isSelected()` and `setSelected()` form a bean pair over `isSelected`, separate from the
     * persisted fields.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and null values print as text. For example, a
        // null remark renders as `remark='null'` and a null `put` as `put=null`.
        return "PublishHistory{" +
                "id=" + id +
                ", put=" + put +
                ", from=" + from +
                ", to=" + to +
                ", carLength='" + carLength + '\'' +
                ", carName='" + carName + '\'' +
                ", cargoWeight='" + cargoWeight + '\'' +
                ", cargoSize='" + cargoSize + '\'' +
                ", cargoName='" + cargoName + '\'' +
                ", freight='" + freight + '\'' +
                ", freightUnit='" + freightUnit + '\'' +
                ", remark='" + remark + '\'' +
                ", isAuto=" + isAuto +
                ", isOften=" + isOften +
                ", putTime=" + putTime +
                ", content='" + content + '\'' +
                ", hash=" + hash +
                ", state=" + state +
                ", loadDay='" + loadDay + '\'' +
                ", loadTime='" + loadTime + '\'' +
                ", fromAddress='" + fromAddress + '\'' +
                ", toAddress='" + toAddress + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
