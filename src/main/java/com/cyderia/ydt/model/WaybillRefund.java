/*
 * Plain data holder for one waybill refund case. It carries driver-side and shipper-side causes,
 * remarks and picture links, times as strings, and the refund status. Only getStatus adds logic,
 * converting the raw refundStatus code to a RefundStatus; every other member reads or writes a
 * field directly.
 */
package com.cyderia.ydt.model;

import com.cyderia.ydt.library.model.RefundStatus;

public class WaybillRefund {
    private String depositId;		//保证金id
    private String driverCause;		//司机端原因名称
    private String driverCauseDesc;		//司机端原因描述
    /**
     * Kept as one comma-joined string that nothing here splits, so callers must split it
     * themselves.
     */
    private String driverCausePictures;		//司机端 凭证图片链接，多张“，”分隔
    private String driverCauseRemark;		//司机端 退款说明
    private String shipperCauseDesc;		//发货人端原因描述
    private String shipperCause;		//发货人端原因名称
    private String shipperCausePictures;		//发货人端段 凭证图片链接，多张“，”分隔
    private String shipperCauseRemark;		//发货人端 退款说明
    private String createTime;		//创建时间
    /**
     * Stored as a String, and its accepted values are not checked here.
     */
    private String platformRefundStatus;//平台方是否执行退款
    private String statusTime;		//退款流程状态最新时间
    private String waybillId;		//运单id
    private Integer refundStatus;//退款流程状态状态id
    /**
     * As a boxed Boolean it can also be null, a third state besides agree and disagree, when no
     * result was set.
     */
    private Boolean shipperRefundStatus;//发货人及平台验证结果 true 同意退款 false不同意退款

    public String getDepositId() {
        return depositId;
    }

    public void setDepositId(String depositId) {
        this.depositId = depositId;
    }

    public String getDriverCause() {
        return driverCause;
    }

    public void setDriverCause(String driverCause) {
        this.driverCause = driverCause;
    }

    public String getDriverCausePictures() {
        return driverCausePictures;
    }

    /**
     * Stores the joined string as given, with no separator or format check.
     */
    public void setDriverCausePictures(String driverCausePictures) {
        this.driverCausePictures = driverCausePictures;
    }

    public String getShipperCauseDesc() {
        return shipperCauseDesc;
    }

    public void setShipperCauseDesc(String shipperCauseDesc) {
        this.shipperCauseDesc = shipperCauseDesc;
    }

    /**
     * Returns the raw code, possibly null; getStatus gives the enum form.
     */
    public Integer getRefundStatus() {
        return refundStatus;
    }

    /**
     * Converts on each call and passes null through to RefundStatus.valueOf when no code is set.
     */
    public RefundStatus getStatus() {
        return RefundStatus.valueOf(refundStatus);
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getShipperCause() {
        return shipperCause;
    }

    public void setShipperCause(String shipperCause) {
        this.shipperCause = shipperCause;
    }

    /**
     * Times are plain strings and are not parsed or validated here.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDriverCauseRemark() {
        return driverCauseRemark;
    }

    public void setDriverCauseRemark(String driverCauseRemark) {
        this.driverCauseRemark = driverCauseRemark;
    }

    public String getPlatformRefundStatus() {
        return platformRefundStatus;
    }

    public void setPlatformRefundStatus(String platformRefundStatus) {
        this.platformRefundStatus = platformRefundStatus;
    }

    /**
     * Returned unsplit, in the same comma-joined form as the driver pictures.
     */
    public String getShipperCausePictures() {
        return shipperCausePictures;
    }

    public void setShipperCausePictures(String shipperCausePictures) {
        this.shipperCausePictures = shipperCausePictures;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    /**
     * Returns the boxed value, and unboxing a null result into a boolean would throw.
     */
    public Boolean getShipperRefundStatus() {
        return shipperRefundStatus;
    }

    public void setShipperRefundStatus(Boolean shipperRefundStatus) {
        this.shipperRefundStatus = shipperRefundStatus;
    }

    public String getDriverCauseDesc() {
        return driverCauseDesc;
    }

    public void setDriverCauseDesc(String driverCauseDesc) {
        this.driverCauseDesc = driverCauseDesc;
    }

    public String getShipperCauseRemark() {
        return shipperCauseRemark;
    }

    public void setShipperCauseRemark(String shipperCauseRemark) {
        this.shipperCauseRemark = shipperCauseRemark;
    }
}
