/*
 * Holds the filter for a device lookup: code, name, factory, monitor type by id or by codes, a
 * device type to include and one to exclude, and category codes. It only stores strings and does
 * not trim or validate them, so any meaning for null or empty values lies with the caller. equals,
 * canEqual and hashCode compare all eight fields in declaration order, which lets two filters with
 * the same values act as the same key.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModelProperty;

public class DeviceSearchDTO {
    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("处置单位Id")
    private String factoryId;

    /**
     * monitorTypeId and monitorTypeCodes are separate fields; both can be set at once, and this
     * class neither prefers one nor links them.
     */
    @ApiModelProperty("监测类型Id")
    private String monitorTypeId;

    /**
     * Stored as one String even though it may carry several codes; no splitting happens here, so
     * the order and separators of the text affect equality.
     */
    @ApiModelProperty("监测类型编码")
    private String monitorTypeCodes;

    /**
     * deviceType and excludeDeviceType are independent, and nothing here stops both from holding
     * the same value.
     */
    @ApiModelProperty("设备类型")
    private String deviceType;

    @ApiModelProperty("排除某种设备类型")
    private String excludeDeviceType;

    /**
     * Like monitorTypeCodes, this is a single String that is compared as written.
     */
    @ApiModelProperty("设备类别编码")
    private String categoryCodes;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public String getMonitorTypeId() {
        return monitorTypeId;
    }

    public String getMonitorTypeCodes() {
        return monitorTypeCodes;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getExcludeDeviceType() {
        return excludeDeviceType;
    }

    public String getCategoryCodes() {
        return categoryCodes;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public void setMonitorTypeId(String monitorTypeId) {
        this.monitorTypeId = monitorTypeId;
    }

    public void setMonitorTypeCodes(String monitorTypeCodes) {
        this.monitorTypeCodes = monitorTypeCodes;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setExcludeDeviceType(String excludeDeviceType) {
        this.excludeDeviceType = excludeDeviceType;
    }

    public void setCategoryCodes(String categoryCodes) {
        this.categoryCodes = categoryCodes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceSearchDTO)) return false;
        DeviceSearchDTO other = (DeviceSearchDTO)o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        // Each field comparison returns false at the first mismatch; null matches only null, and a
        // non-null value uses String.equals, which is case-sensitive.
        Object this$code = getCode(), other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        Object this$name = getName(), other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        Object this$factoryId = getFactoryId(), other$factoryId = other.getFactoryId();
        if (this$factoryId == null ? other$factoryId != null : !this$factoryId.equals(other$factoryId)) return false;
        Object this$monitorTypeId = getMonitorTypeId(), other$monitorTypeId = other.getMonitorTypeId();
        if (this$monitorTypeId == null ? other$monitorTypeId != null : !this$monitorTypeId.equals(other$monitorTypeId)) return false;
        Object this$monitorTypeCodes = getMonitorTypeCodes(), other$monitorTypeCodes = other.getMonitorTypeCodes();
        if (this$monitorTypeCodes == null ? other$monitorTypeCodes != null : !this$monitorTypeCodes.equals(other$monitorTypeCodes)) return false;
        Object this$deviceType = getDeviceType(), other$deviceType = other.getDeviceType();
        if (this$deviceType == null ? other$deviceType != null : !this$deviceType.equals(other$deviceType)) return false;
        Object this$excludeDeviceType = getExcludeDeviceType(), other$excludeDeviceType = other.getExcludeDeviceType();
        if (this$excludeDeviceType == null ? other$excludeDeviceType != null : !this$excludeDeviceType.equals(other$excludeDeviceType)) return false;
        Object this$categoryCodes = getCategoryCodes(), other$categoryCodes = other.getCategoryCodes();
        return !(this$categoryCodes == null ? other$categoryCodes != null : !this$categoryCodes.equals(other$categoryCodes));
    }

    protected boolean canEqual(Object other) {
        return other instanceof DeviceSearchDTO;
    }

    /**
     * The int arithmetic wraps silently on overflow. With all eight fields null, the value reaches
     * 1244954382 after five fields, then 437864549, then 64204658, and finally 64204658 * 59 + 43
     * = 3788074865, which wraps to -506892431, so negative hash codes are normal.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $code = getCode();
        result = result * 59 + ($code == null ? 43 : $code.hashCode());
        Object $name = getName();
        result = result * 59 + ($name == null ? 43 : $name.hashCode());
        Object $factoryId = getFactoryId();
        result = result * 59 + ($factoryId == null ? 43 : $factoryId.hashCode());
        Object $monitorTypeId = getMonitorTypeId();
        result = result * 59 + ($monitorTypeId == null ? 43 : $monitorTypeId.hashCode());
        Object $monitorTypeCodes = getMonitorTypeCodes();
        result = result * 59 + ($monitorTypeCodes == null ? 43 : $monitorTypeCodes.hashCode());
        Object $deviceType = getDeviceType();
        result = result * 59 + ($deviceType == null ? 43 : $deviceType.hashCode());
        Object $excludeDeviceType = getExcludeDeviceType();
        result = result * 59 + ($excludeDeviceType == null ? 43 : $excludeDeviceType.hashCode());
        Object $categoryCodes = getCategoryCodes();
        result = result * 59 + ($categoryCodes == null ? 43 : $categoryCodes.hashCode());
        return result;
    }

    /**
     * Prints all eight fields, with nulls shown as "null", so an unset filter and one holding the
     * text "null" read the same.
     */
    public String toString() {
        return "DeviceSearchDTO(code=" + getCode() + ", name=" + getName() + ", factoryId=" + getFactoryId() + ", monitorTypeId=" + getMonitorTypeId() + ", monitorTypeCodes=" + getMonitorTypeCodes() + ", deviceType=" + getDeviceType() + ", excludeDeviceType=" + getExcludeDeviceType() + ", categoryCodes=" + getCategoryCodes() + ")";
    }
}
