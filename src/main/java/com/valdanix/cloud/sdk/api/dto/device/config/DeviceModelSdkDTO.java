/*
 * Holds one device model record as mutable fields with public getters and setters, and marks each
 * field with a Swagger @ApiModelProperty description for API documentation. Equality, hashing and
 * toString are all built from the same ten fields in the same order, and each reads the fields
 * through their getters. So two instances with equal field values compare equal and hash alike.
 * Every field can be changed through a setter, so an instance's hash changes with its state; do
 * not modify an instance while it is a key in a HashMap or HashSet.
 */
package com.valdanix.cloud.sdk.api.dto.device.config;

import io.swagger.annotations.ApiModelProperty;

public class DeviceModelSdkDTO {

    /**
     * ID
     */
    @ApiModelProperty("ID")
    private String id;

    /**
     *  租户ID
     */
    @ApiModelProperty("租户ID")
    private String tenantId;

    /**
     * 设备类型ID
     */
    @ApiModelProperty("设备类型ID")
    private String deviceTypeId;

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
     * 是否心跳检测
     */
    @ApiModelProperty("是否心跳检测")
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
     * 描述
     */
    @ApiModelProperty("描述")
    private String description;

    /**
     * 协议类型
     */
    @ApiModelProperty("协议类型")
    private String protocolType;

    public String getId() {
        return id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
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

    public String getDescription() {
        return description;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    /**
     * Stores the value unchanged with no range check, so a null, zero or negative threshold is
     * accepted here.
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    /**
     * Compares the ten fields in declaration order and returns false at the first mismatch. A null
     * field matches only a null field, so a heartbeat of null is not equal to one of false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceModelSdkDTO)) return false;
        DeviceModelSdkDTO other = (DeviceModelSdkDTO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. If a
        // subclass overrides canEqual to demand its own type, then base.equals(sub) and
        // sub.equals(base) both return false.
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$tenantId = this.getTenantId();
        Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        Object this$deviceTypeId = this.getDeviceTypeId();
        Object other$deviceTypeId = other.getDeviceTypeId();
        if (this$deviceTypeId == null ? other$deviceTypeId != null : !this$deviceTypeId.equals(other$deviceTypeId))
            return false;
        Object this$modelCode = this.getModelCode();
        Object other$modelCode = other.getModelCode();
        if (this$modelCode == null ? other$modelCode != null : !this$modelCode.equals(other$modelCode)) return false;
        // Boxed Integer values are compared with equals and not ==, so two thresholds of 200 held
        // in different Integer objects still match.
        Object this$dataStatusThreshold = this.getDataStatusThreshold();
        Object other$dataStatusThreshold = other.getDataStatusThreshold();
        if (this$dataStatusThreshold == null ? other$dataStatusThreshold != null : !this$dataStatusThreshold.equals(other$dataStatusThreshold))
            return false;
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
     * Returns true for this class and any subclass. A subclass that adds fields to equality should
     * override it, so that plain instances refuse to compare equal to the subclass.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DeviceModelSdkDTO;
    }

    /**
     * Folds each field in as result * 59 + fieldHash, using 43 for a null field. With id null, the
     * first step gives 1 * 59 + 43 = 102. Later steps pass the int range and wrap silently, which
     * does no harm because the hash only has to agree with equals.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // Every field is read through the same getter that equals uses, so equal objects always
        // produce the same hash. Any field added to equals must be added here too, in the same
        // way.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        Object $deviceTypeId = this.getDeviceTypeId();
        result = result * PRIME + ($deviceTypeId == null ? 43 : $deviceTypeId.hashCode());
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
        Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        Object $protocolType = this.getProtocolType();
        result = result * PRIME + ($protocolType == null ? 43 : $protocolType.hashCode());
        return result;
    }

    /**
     * Joins every field as name=value in declaration order. Null fields print as the text null,
     * and the description is included as it is, so the output can be long.
     */
    public String toString() {
        return "DeviceModelSdkDTO(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", deviceTypeId=" + this.getDeviceTypeId() + ", modelCode=" + this.getModelCode() + ", dataStatusThreshold=" + this.getDataStatusThreshold() + ", heartbeat=" + this.getHeartbeat() + ", heartbeatRate=" + this.getHeartbeatRate() + ", factoryId=" + this.getFactoryId() + ", description=" + this.getDescription() + ", protocolType=" + this.getProtocolType() + ")";
    }
}
