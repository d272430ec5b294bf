/*
 * Carries three query values: a model name, a type ID and a factory name. Each is set
 * independently and stays null until set. Equality, hashing and toString cover exactly these three
 * fields, and compare them null-safely.
 */
package com.valdanix.cloud.sdk.api.dto.device.config;

import io.swagger.annotations.ApiModelProperty;

public class DeviceModelSdkQueryDTO {
    /**
     * 设备型号名称
     */
    @ApiModelProperty("设备型号名称")
    private String deviceModelName;

    /**
     * 设备类型ID
     */
    @ApiModelProperty("设备类型ID")
    private String deviceTypeId;

    /**
     * 设备厂商名称
     */
    @ApiModelProperty("设备厂商名称")
    private String deviceFactoryName;

    public String getDeviceModelName() {
        return deviceModelName;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getDeviceFactoryName() {
        return deviceFactoryName;
    }

    public void setDeviceModelName(String deviceModelName) {
        this.deviceModelName = deviceModelName;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setDeviceFactoryName(String deviceFactoryName) {
        this.deviceFactoryName = deviceFactoryName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceModelSdkQueryDTO)) return false;
        DeviceModelSdkQueryDTO other = (DeviceModelSdkQueryDTO) o;
        // Letting the other object veto the match keeps equals symmetric when a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual(this)) return false;
        Object this$deviceModelName = this.getDeviceModelName();
        Object other$deviceModelName = other.getDeviceModelName();
        // An empty name and a null name are different values here, so two queries that differ only
        // in that way do not compare equal.
        if (this$deviceModelName == null ? other$deviceModelName != null : !this$deviceModelName.equals(other$deviceModelName))
            return false;
        Object this$deviceTypeId = this.getDeviceTypeId();
        Object other$deviceTypeId = other.getDeviceTypeId();
        if (this$deviceTypeId == null ? other$deviceTypeId != null : !this$deviceTypeId.equals(other$deviceTypeId))
            return false;
        Object this$deviceFactoryName = this.getDeviceFactoryName();
        Object other$deviceFactoryName = other.getDeviceFactoryName();
        if (this$deviceFactoryName == null ? other$deviceFactoryName != null : !this$deviceFactoryName.equals(other$deviceFactoryName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DeviceModelSdkQueryDTO;
    }

    /**
     * With all three fields null, the result runs 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061,
     * then 6061 * 59 + 43 = 357642. So every empty query object hashes to 357642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $deviceModelName = this.getDeviceModelName();
        result = result * PRIME + ($deviceModelName == null ? 43 : $deviceModelName.hashCode());
        Object $deviceTypeId = this.getDeviceTypeId();
        result = result * PRIME + ($deviceTypeId == null ? 43 : $deviceTypeId.hashCode());
        Object $deviceFactoryName = this.getDeviceFactoryName();
        result = result * PRIME + ($deviceFactoryName == null ? 43 : $deviceFactoryName.hashCode());
        return result;
    }

    /**
     * Null fields print as the word null, so an empty query reads
     * DeviceModelSdkQueryDTO(deviceModelName=null, deviceTypeId=null, deviceFactoryName=null).
     */
    public String toString() {
        return "DeviceModelSdkQueryDTO(deviceModelName=" + this.getDeviceModelName() + ", deviceTypeId=" + this.getDeviceTypeId() + ", deviceFactoryName=" + this.getDeviceFactoryName() + ")";
    }
}
