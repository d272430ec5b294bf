/*
 * Carries one abnormal fuel-consumption record as a mutable bean: fuel readings before and after
 * the event, the vehicle and company, the place and time, the exception type and the manual
 * handling result. Each field is private and has a plain getter and setter pair, with no
 * validation, defaults or derived values. All fields use wrapper or String types, so every one
 * starts as null and stays null until a caller sets it. Times are held as strings and are never
 * parsed or checked here.
 */
package com.valdanix.cloud.rap.core.dto.oil;

/***************************************************************
 * <b>描述:</b>异常油耗记录
 */

public class ExceptionOilDTO {

    /**
     * 事后油量
     */
    private Double afterOilLevel;
    /**
     * 事后油量
     */
    private Double afterOilMass;
    /**
     * 事后点
     */
    private String afterTime;
    /**
     * 事前油量
     */
    private Double beforeOilLevel;
    /**
     * 事前油量
     */
    private Double beforeOilMass;
    /**
     * 事前点
     */
    private String beforeTime;
    /**
     * 车辆类型
     */
    private String carClassesId;
    /**
     * 车辆类型
     */
    private String carClassesName;
    /**
     * 车牌号码
     */
    private String carCode;
    /**
     * 车辆id
     */
    private String carId;
    /**
     * 公司id
     */
    private String companyId;
    /**
     * 处理原因
     */
    private String doReason;
    /**
     * 异常地址
     */
    private String exceptionAddress;
    /**
     * 异常油量
     */
    private Double exceptionOilLevel;
    /**
     * 异常油量
     */
    private Double exceptionOilMass;
    /**
     * 异常类型编码
     */
    private String exceptionTypeCode;
    /**
     * 异常类型
     */
    private String exceptionTypeId;
    /**
     * 异常类型
     */
    private String exceptionTypeName;

    /**
     * Identifier of the record, kept as an opaque string; nothing in this class assigns or
     * generates it.
     */
    private String id;

    /**
     * Read together with longitude below, whose comment covers both coordinates; a missing
     * position stays null rather than zero.
     */
    private Double latitude;
    /**
     * 异常经纬度
     */
    private Double longitude;
    /**
     * 异常时间
     */
    private String exceptionTime;
    /**
     * 人工处理结果（0：误报、1：存疑、2：真实）
     */
    private Integer manualHandleResult;


    /**
     * Level and mass are two separate after-event figures that share the same label; each getter
     * returns its own field as stored, with no conversion between them.
     */
    public Double getAfterOilLevel() {
        return afterOilLevel;
    }

    public void setAfterOilLevel(Double afterOilLevel) {
        this.afterOilLevel = afterOilLevel;
    }

    public Double getAfterOilMass() {
        return afterOilMass;
    }

    public void setAfterOilMass(Double afterOilMass) {
        this.afterOilMass = afterOilMass;
    }

    /**
     * Returned exactly as set, since the time is a string and no format is enforced on it.
     */
    public String getAfterTime() {
        return afterTime;
    }

    public void setAfterTime(String afterTime) {
        this.afterTime = afterTime;
    }

    /**
     * Before-event figures mirror the after-event ones; the class keeps both but never computes
     * the difference between them.
     */
    public Double getBeforeOilLevel() {
        return beforeOilLevel;
    }

    public void setBeforeOilLevel(Double beforeOilLevel) {
        this.beforeOilLevel = beforeOilLevel;
    }

    public Double getBeforeOilMass() {
        return beforeOilMass;
    }

    public void setBeforeOilMass(Double beforeOilMass) {
        this.beforeOilMass = beforeOilMass;
    }

    public String getBeforeTime() {
        return beforeTime;
    }

    public void setBeforeTime(String beforeTime) {
        this.beforeTime = beforeTime;
    }

    /**
     * Type id and type name are stored independently, so nothing here keeps them consistent with
     * each other.
     */
    public String getCarClassesId() {
        return carClassesId;
    }

    public void setCarClassesId(String carClassesId) {
        this.carClassesId = carClassesId;
    }

    public String getCarClassesName() {
        return carClassesName;
    }

    public void setCarClassesName(String carClassesName) {
        this.carClassesName = carClassesName;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Free-text handling reason with no length or content check.
     */
    public String getDoReason() {
        return doReason;
    }

    public void setDoReason(String doReason) {
        this.doReason = doReason;
    }

    public String getExceptionAddress() {
        return exceptionAddress;
    }

    public void setExceptionAddress(String exceptionAddress) {
        this.exceptionAddress = exceptionAddress;
    }

    /**
     * The exception amount is never derived from the before and after readings in this class; a
     * caller must set it explicitly, or it stays null.
     */
    public Double getExceptionOilLevel() {
        return exceptionOilLevel;
    }

    public void setExceptionOilLevel(Double exceptionOilLevel) {
        this.exceptionOilLevel = exceptionOilLevel;
    }

    public Double getExceptionOilMass() {
        return exceptionOilMass;
    }

    public void setExceptionOilMass(Double exceptionOilMass) {
        this.exceptionOilMass = exceptionOilMass;
    }

    /**
     * Code, id and name of the exception type are three independent fields; setting one leaves the
     * other two unchanged.
     */
    public String getExceptionTypeCode() {
        return exceptionTypeCode;
    }

    public void setExceptionTypeCode(String exceptionTypeCode) {
        this.exceptionTypeCode = exceptionTypeCode;
    }

    public String getExceptionTypeId() {
        return exceptionTypeId;
    }

    public void setExceptionTypeId(String exceptionTypeId) {
        this.exceptionTypeId = exceptionTypeId;
    }

    public String getExceptionTypeName() {
        return exceptionTypeName;
    }

    public void setExceptionTypeName(String exceptionTypeName) {
        this.exceptionTypeName = exceptionTypeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Event time as a string, separate from beforeTime and afterTime; no ordering among the three
     * is checked.
     */
    public String getExceptionTime() {
        return exceptionTime;
    }

    public void setExceptionTime(String exceptionTime) {
        this.exceptionTime = exceptionTime;
    }

    /**
     * The field comment documents 0, 1 and 2, but the value is returned as stored, which may also
     * be null.
     */
    public Integer getManualHandleResult() {
        return manualHandleResult;
    }

    /**
     * Accepts any Integer, including null and values outside 0 to 2, without checking.
     */
    public void setManualHandleResult(Integer manualHandleResult) {
        this.manualHandleResult = manualHandleResult;
    }
}
