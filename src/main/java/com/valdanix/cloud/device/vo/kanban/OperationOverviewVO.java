/*
 * Holds a device status string, its description string and a count of devices, exposed through
 * plain getters and setters with Swagger schema text for the API docs. Equality and hashing are
 * value-based over all three fields, so two instances with the same status, description and count
 * are interchangeable as keys in sets and maps.
 */
package com.valdanix.cloud.device.vo.kanban;

import io.swagger.v3.oas.annotations.media.Schema;

public class OperationOverviewVO {

    @Schema(description = "设备状态")
    private String deviceStatus;

    @Schema(description = "设备状态")
    private String deviceStatusDesc;

    @Schema(description = "设备数量")
    private Integer deviceCount;

    public String getDeviceStatus() {
        return this.deviceStatus;
    }

    public String getDeviceStatusDesc() {
        return this.deviceStatusDesc;
    }

    public Integer getDeviceCount() {
        return this.deviceCount;
    }

    public void setDeviceStatus(final String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setDeviceStatusDesc(final String deviceStatusDesc) {
        this.deviceStatusDesc = deviceStatusDesc;
    }

    public void setDeviceCount(final Integer deviceCount) {
        this.deviceCount = deviceCount;
    }

    /**
     * Compares fields null-safely: two nulls count as equal, and a null never equals a non-null.
     * canEqual is asked of the other object, so a subclass that overrides it can refuse equality
     * in both directions.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OperationOverviewVO)) return false;
        final OperationOverviewVO other = (OperationOverviewVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$deviceCount = this.getDeviceCount();
        final Object other$deviceCount = other.getDeviceCount();
        if (this$deviceCount == null ? other$deviceCount != null : !this$deviceCount.equals(other$deviceCount))
            return false;
        final Object this$deviceStatus = this.getDeviceStatus();
        final Object other$deviceStatus = other.getDeviceStatus();
        if (this$deviceStatus == null ? other$deviceStatus != null : !this$deviceStatus.equals(other$deviceStatus))
            return false;
        final Object this$deviceStatusDesc = this.getDeviceStatusDesc();
        final Object other$deviceStatusDesc = other.getDeviceStatusDesc();
        if (this$deviceStatusDesc == null ? other$deviceStatusDesc != null : !this$deviceStatusDesc.equals(other$deviceStatusDesc))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OperationOverviewVO;
    }

    /**
     * Folds the same three fields that equals compares. It starts from 1, multiplies by 59 at each
     * step and adds 43 for a null field, so with all three null the result is
     * ((1*59+43)*59+43)*59+43 = 357642. Set fields before using an instance as a hash key, because
     * any setter call changes the hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $deviceCount = this.getDeviceCount();
        result = result * PRIME + ($deviceCount == null ? 43 : $deviceCount.hashCode());
        final Object $deviceStatus = this.getDeviceStatus();
        result = result * PRIME + ($deviceStatus == null ? 43 : $deviceStatus.hashCode());
        final Object $deviceStatusDesc = this.getDeviceStatusDesc();
        result = result * PRIME + ($deviceStatusDesc == null ? 43 : $deviceStatusDesc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OperationOverviewVO(deviceStatus=" + this.getDeviceStatus() + ", deviceStatusDesc=" + this.getDeviceStatusDesc() + ", deviceCount=" + this.getDeviceCount() + ")";
    }

}
