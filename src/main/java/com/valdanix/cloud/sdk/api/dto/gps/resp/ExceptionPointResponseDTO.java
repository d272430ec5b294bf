/*
 * Holds one fuel exception record for a car, for display or review. It keeps the oil level and oil
 * mass at the exception point and at a point before and a point after it, each with a time string.
 * It also carries exception type fields, a handling reason, a manual handling result code and two
 * coordinate pairs. Every member is a plain field with a getter and setter, and nothing here
 * computes values or checks ranges.
 */
package com.valdanix.cloud.sdk.api.dto.gps.resp;

import io.swagger.annotations.ApiModelProperty;

public class ExceptionPointResponseDTO {
    /**
     * Record identifier, held as text like carId and companyId.
     */
    private String id;
    /**
     * Free text beside the numeric manualHandleResult; the class keeps no link between them.
     */
    private String doReason;
    /**
     * An Integer code whose values are not defined in this class; null means unset.
     */
    @ApiModelProperty(value = "人工处理结果")
    private Integer manualHandleResult;
    private String exceptionAddress;
    /**
     * Times are kept as strings throughout, with no parsing, so ordering them needs conversion
     * elsewhere.
     */
    private String exceptionTime;
    /**
     * Oil mass and oil level at the exception come as a pair, mirrored by the before and after
     * fields below.
     */
    private Double exceptionOilMass;
    private Double exceptionOilLevel;
    /**
     * The exception type appears three ways (code, id and name), and nothing here keeps them in
     * step.
     */
    private String exceptionTypeCode;
    private String exceptionTypeId;
    private String exceptionTypeName;
    /**
     * The after values and afterTime describe the reading following the exception; a change can be
     * derived by subtracting beforeOilMass from afterOilMass, but the class stores no such
     * difference.
     */
    private Double afterOilLevel;
    private Double afterOilMass;
    private String afterTime;
    /**
     * Example of a derived change: beforeOilMass 50.0 and afterOilMass 20.0 give a drop of 30.0,
     * worked out by the caller.
     */
    private Double beforeOilLevel;
    private Double beforeOilMass;
    private String beforeTime;
    /**
     * The car is identified by both a code and an id; either may be null independently.
     */
    private String carCode;
    private String carId;
    private String companyId;
    /**
     * Two coordinate pairs are held, latitude/longitude and latitudeDone/longitudeDone, as
     * separate Doubles with no conversion between them.
     */
    private Double latitude;
    private Double latitudeDone;
    private Double longitude;
    private Double longitudeDone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoReason() {
        return doReason;
    }

    public void setDoReason(String doReason) {
        this.doReason = doReason;
    }

    public Integer getManualHandleResult() {
        return manualHandleResult;
    }

    public void setManualHandleResult(Integer manualHandleResult) {
        this.manualHandleResult = manualHandleResult;
    }

    public String getExceptionAddress() {
        return exceptionAddress;
    }

    public void setExceptionAddress(String exceptionAddress) {
        this.exceptionAddress = exceptionAddress;
    }

    public String getExceptionTime() {
        return exceptionTime;
    }

    public void setExceptionTime(String exceptionTime) {
        this.exceptionTime = exceptionTime;
    }

    public Double getExceptionOilMass() {
        return exceptionOilMass;
    }

    public void setExceptionOilMass(Double exceptionOilMass) {
        this.exceptionOilMass = exceptionOilMass;
    }

    public Double getExceptionOilLevel() {
        return exceptionOilLevel;
    }

    public void setExceptionOilLevel(Double exceptionOilLevel) {
        this.exceptionOilLevel = exceptionOilLevel;
    }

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

    public String getAfterTime() {
        return afterTime;
    }

    public void setAfterTime(String afterTime) {
        this.afterTime = afterTime;
    }

    public Double getBeforeOilLevel() {
        return beforeOilLevel;
    }

    public void setBeforeOilLevel(Double beforeOilLevel) {
        this.beforeOilLevel = beforeOilLevel;
    }

    public Double getBeforeOilMass() {
        return beforeOilMass;
    }

    /**
     * Plain assignment, with no check that the before value relates to the after value.
     */
    public void setBeforeOilMass(Double beforeOilMass) {
        this.beforeOilMass = beforeOilMass;
    }

    public String getBeforeTime() {
        return beforeTime;
    }

    public void setBeforeTime(String beforeTime) {
        this.beforeTime = beforeTime;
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

    public Double getLatitude() {
        return latitude;
    }

    /**
     * Accepts any Double, including null or an out-of-range value; no bounds are enforced.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLatitudeDone() {
        return latitudeDone;
    }

    /**
     * Set independently of setLatitude; changing one pair does not update the other.
     */
    public void setLatitudeDone(Double latitudeDone) {
        this.latitudeDone = latitudeDone;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLongitudeDone() {
        return longitudeDone;
    }

    /**
     * Last accessor, with no logic, matching every other setter in the class.
     */
    public void setLongitudeDone(Double longitudeDone) {
        this.longitudeDone = longitudeDone;
    }
}
