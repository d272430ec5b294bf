/*
 * Holds a device model record like DeviceModelSdkDTO in this package, but with the type and
 * factory names next to their IDs and with no tenant ID field. All eleven fields are mutable
 * through setters. equals, hashCode and toString each read all eleven through their getters in the
 * same order, so a field added to one of them must be added to all three. The hash follows the
 * current field values, so changing a field after the instance is put in a HashSet or used as a
 * HashMap key leaves it stored under its old hash.
 */
package com.valdanix.cloud.sdk.api.dto.device.config;

import io.swagger.annotations.ApiModelProperty;

public class DeviceModelSdkVO {

    /**
     * 记录ID
     */
    @ApiModelProperty("记录ID")
    private String id;
    /**
     * 设施类型Id
     */
    @ApiModelProperty("设施类型Id")
    private String deviceTypeId;

    /**
     * 设施类型名称
     */
    @ApiModelProperty("设施类型名称")
    private String deviceTypeName;

    /**
     * 设备型号
     */
    @ApiModelProperty("设备型号")
    private String modelCode;
    /**
     * 数据状态阈值
     */
    @ApiModelProperty("数据状态阈值")
    private Integer dataStatusThreshold;
    /**
     * 是否心跳监测
     */
    @ApiModelProperty("是否心跳监测")
    private Boolean heartbeat;
    /**
     * 心跳包频率
     */
    @ApiModelProperty("心跳包频率")
    private Integer heartbeatRate;

    /**
     * 厂家ID
     */
    @ApiModelProperty("厂家ID")
    private String factoryId;
    /**
     * 设备厂商名称
     */
    @ApiModelProperty("设备厂商名称")
    private String factoryName;
    /**
     * 描述
     */
    @ApiModelProperty("描述")
    private String description;

    private String protocolType;

    public String getId() {
        return id;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public String getModelCode() {
        return modelCode;
    }

    public Integer getDataStatusThreshold() {
        return dataStatusThreshold;
    }

    public Boolean getHeartbeat() {
        return heartbeat;
    }

    public Integer getHeartbeatRate() {
        return heartbeatRate;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getDescription() {
        return description;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    /**
     * Stores the rate unchanged with no range check, so null, zero or negative values are
     * accepted.
     */
    public void setDataStatusThreshold(Integer dataStatusThreshold) {
        this.dataStatusThreshold = dataStatusThreshold;
    }

    public void setHeartbeat(Boolean heartbeat) {
        this.heartbeat = heartbeat;
    }

    public void setHeartbeatRate(Integer heartbeatRate) {
        this.heartbeatRate = heartbeatRate;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }


    /**
     * A DeviceModelSdkDTO holding the same values is never equal to this class, because the
     * instanceof test fails first. The names count too: two records with the same IDs but a
     * different deviceTypeName or factoryName are unequal. Names copied at different times can
     * therefore make otherwise matching records differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceModelSdkVO)) return false;
        DeviceModelSdkVO other = (DeviceModelSdkVO) o;
        // The reverse canEqual check keeps equality symmetric if a subclass restricts canEqual to
        // its own type.
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$deviceTypeId = this.getDeviceTypeId();
        Object other$deviceTypeId = other.getDeviceTypeId();
        if (this$deviceTypeId == null ? other$deviceTypeId != null : !this$deviceTypeId.equals(other$deviceTypeId))
            return false;
        Object this$deviceTypeName = this.getDeviceTypeName();
        Object other$deviceTypeName = other.getDeviceTypeName();
        if (this$deviceTypeName == null ? other$deviceTypeName != null : !this$deviceTypeName.equals(other$deviceTypeName))
            return false;
        Object this$modelCode = this.getModelCode();
        Object other$modelCode = other.getModelCode();
        if (this$modelCode == null ? other$modelCode != null : !this$modelCode.equals(other$modelCode)) return false;
        Object this$dataStatusThreshold = this.getDataStatusThreshold();
        Object other$dataStatusThreshold = other.getDataStatusThreshold();
        if (this$dataStatusThreshold == null ? other$dataStatusThreshold != null : !this$dataStatusThreshold.equals(other$dataStatusThreshold))
            return false;
        // Boolean is compared with equals, so heartbeat has three distinct states: null, true and
        // false. Null matches only null.
        Object this$heartbeat = this.getHeartbeat();
        Object other$heartbeat = other.getHeartbeat();
        if (this$heartbeat == null ? other$heartbeat != null : !this$heartbeat.equals(other$heartbeat)) return false;
        Object this$heartbeatRate = this.getHeartbeatRate();
        Object other$heartbeatRate = other.getHeartbeatRate();
        if (this$heartbeatRate == null ? other$heartbeatRate != null : !this$heartbeatRate.equals(other$heartbeatRate))
            return false;
        Object this$factoryId = this.getFactoryId();
        Object other$factoryId = other.getFactoryId();
        if (this$factoryId == null ? other$factoryId != null : !this$factoryId.equals(other$factoryId)) return false;
        Object this$factoryName = this.getFactoryName();
        Object other$factoryName = other.getFactoryName();
        if (this$factoryName == null ? other$factoryName != null : !this$factoryName.equals(other$factoryName))
            return false;
        Object this$description = this.getDescription();
        Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        Object this$protocolType = this.getProtocolType();
        Object other$protocolType = other.getProtocolType();
        if (this$protocolType == null ? other$protocolType != null : !this$protocolType.equals(other$protocolType))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds compared fields should
     * override it to accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DeviceModelSdkVO;
    }

    /**
     * Folds each field in as result * 59 + fieldHash, using 43 for null. With id "a" (String hash
     * 97) and the rest null, the first step gives 1 * 59 + 97 = 156. The next gives 156 * 59 + 43
     * = 9247. Later steps overflow int and wrap silently, which is harmless because only agreement
     * with equals matters.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $deviceTypeId = this.getDeviceTypeId();
        result = result * PRIME + ($deviceTypeId == null ? 43 : $deviceTypeId.hashCode());
        Object $deviceTypeName = this.getDeviceTypeName();
        result = result * PRIME + ($deviceTypeName == null ? 43 : $deviceTypeName.hashCode());
        Object $modelCode = this.getModelCode();
        result = result * PRIME + ($modelCode == null ? 43 : $modelCode.hashCode());
        Object $dataStatusThreshold = this.getDataStatusThreshold();
        result = result * PRIME + ($dataStatusThreshold == null ? 43 : $dataStatusThreshold.hashCode());
        Object $heartbeat = this.getHeartbeat();
        result = result * PRIME + ($heartbeat == null ? 43 : $heartbeat.hashCode());
        Object $heartbeatRate = this.getHeartbeatRate();
        result = result * PRIME + ($heartbeatRate == null ? 43 : $heartbeatRate.hashCode());
        Object $factoryId = this.getFactoryId();
        result = result * PRIME + ($factoryId == null ? 43 : $factoryId.hashCode());
        Object $factoryName = this.getFactoryName();
        result = result * PRIME + ($factoryName == null ? 43 : $factoryName.hashCode());
        Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        Object $protocolType = this.getProtocolType();
        result = result * PRIME + ($protocolType == null ? 43 : $protocolType.hashCode());
        return result;
    }

    /**
     * Prints both the IDs and their names in declaration order. Null fields appear as the text
     * null, and protocolType comes last.
     */
    public String toString() {
        return "DeviceModelSdkVO(id=" + this.getId() + ", deviceTypeId=" + this.getDeviceTypeId() + ", deviceTypeName=" + this.getDeviceTypeName() + ", modelCode=" + this.getModelCode() + ", dataStatusThreshold=" + this.getDataStatusThreshold() + ", heartbeat=" + this.getHeartbeat() + ", heartbeatRate=" + this.getHeartbeatRate() + ", factoryId=" + this.getFactoryId() + ", factoryName=" + this.getFactoryName() + ", description=" + this.getDescription() + ", protocolType=" + this.getProtocolType() + ")";
    }
}
