/*
 * Links one monitoring indicator to one device, and keeps that device's factors as a JSON string
 * that is stored as given and never parsed here. MonitorIndicatorDTO holds a list of these as its
 * bindings, and validation requires that list to be non-empty. Equality and hashing compare the
 * indicator id, device id and factor JSON, on top of whatever the tenant base class compares.
 */
package com.valdanix.cloud.device.dto.monitor;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 监测指标设备因子绑定
 */
@Schema(description = "监测指标设备因子绑定")
public class MonitorIndicatorDeviceFactorBindDTO extends AbstractBaseTenantDTO<MonitorIndicatorDeviceFactorBindDTO> {

    /**
     * 监测指标ID
     */
    @Schema(description = "监测指标ID")
    private String indicatorId;

    /**
     * 关联设备ID
     */
    @Schema(description = "关联设备ID")
    private String deviceId;
    /**
     * 关联因子JSON
     */
    @Schema(description = "关联因子JSON")
    private String factorJson;

    public String getIndicatorId() {
        return indicatorId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFactorJson() {
        return factorJson;
    }

    public void setIndicatorId(String indicatorId) {
        this.indicatorId = indicatorId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFactorJson(String factorJson) {
        this.factorJson = factorJson;
    }

    @Override
    public String toString() {
        // The factor JSON is printed in full, so large factor payloads make long log lines.
        return "MonitorIndicatorDeviceFactorBindDTO(indicatorId=" + this.getIndicatorId() + ", deviceId=" + this.getDeviceId() + ", factorJson=" + this.getFactorJson() + ")";
    }

    /**
     * Equality follows the same scheme as the other DTOs: a type check, symmetry through canEqual,
     * the base-class comparison, then a null-tolerant comparison of each field. The factor JSON is
     * compared as exact text, so two JSON strings with the same content but different key order or
     * spacing are unequal.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MonitorIndicatorDeviceFactorBindDTO)) return false;
        final MonitorIndicatorDeviceFactorBindDTO other = (MonitorIndicatorDeviceFactorBindDTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$indicatorId = this.getIndicatorId();
        final Object other$indicatorId = other.getIndicatorId();
        if (this$indicatorId == null ? other$indicatorId != null : !this$indicatorId.equals(other$indicatorId))
            return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        final Object this$factorJson = this.getFactorJson();
        final Object other$factorJson = other.getFactorJson();
        if (this$factorJson == null ? other$factorJson != null : !this$factorJson.equals(other$factorJson))
            return false;
        return true;
    }

    /**
     * Subclasses that add state override this to refuse plain instances, which keeps equals
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MonitorIndicatorDeviceFactorBindDTO;
    }

    /**
     * The hash starts from the base-class hash, then each field folds in as result*59 plus its
     * hash, or 43 when null. For example, a base hash of 0 with all three fields null gives
     * ((0*59+43)*59+43)*59+43 = 152295.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $indicatorId = this.getIndicatorId();
        result = result * PRIME + ($indicatorId == null ? 43 : $indicatorId.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $factorJson = this.getFactorJson();
        result = result * PRIME + ($factorJson == null ? 43 : $factorJson.hashCode());
        return result;
    }
}
