/*
 * Binds a monitoring indicator to a device and, going by its schema text, records as a JSON string
 * which of that device's factors take part. It extends AbstractBaseTenantDTO typed to itself.
 * Equals and hashCode include the parent's result followed by the three local string fields, and
 * toString shows only the local ones.
 */
package com.valdanix.cloud.device.vo.monitor;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description="监测指标设备因子绑定")
public class MonitorIndicatorDeviceFactorBindVO extends AbstractBaseTenantDTO<MonitorIndicatorDeviceFactorBindVO> {

    @Schema(description = "监测指标ID")
    private String indicatorId;

    @Schema(description = "关联设备ID")
    private String deviceId;

    /**
     * Kept as raw text and never parsed here, so equals compares it with String.equals. The same
     * JSON with a different key order or different whitespace therefore makes two bindings
     * unequal.
     */
    @Schema(description = "关联因子JSON")
    private String factorJson;


    public String getIndicatorId() {
        return this.indicatorId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getFactorJson() {
        return this.factorJson;
    }

    public void setIndicatorId(final String indicatorId) {
        this.indicatorId = indicatorId;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFactorJson(final String factorJson) {
        this.factorJson = factorJson;
    }

    @Override
    public String toString() {
        return "MonitorIndicatorDeviceFactorBindVO(indicatorId=" + this.getIndicatorId() + ", deviceId=" + this.getDeviceId() + ", factorJson=" + this.getFactorJson() + ")";
    }

    /**
     * other.canEqual(this) is checked before super.equals, so a subclass that restricts canEqual
     * fails the comparison from either side. The three strings are then compared null-safely.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MonitorIndicatorDeviceFactorBindVO)) return false;
        final MonitorIndicatorDeviceFactorBindVO other = (MonitorIndicatorDeviceFactorBindVO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$indicatorId = this.getIndicatorId();
        final Object other$indicatorId = other.getIndicatorId();
        if (this$indicatorId == null ? other$indicatorId != null : !this$indicatorId.equals(other$indicatorId))
            return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId))
            return false;
        final Object this$factorJson = this.getFactorJson();
        final Object other$factorJson = other.getFactorJson();
        if (this$factorJson == null ? other$factorJson != null : !this$factorJson.equals(other$factorJson))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MonitorIndicatorDeviceFactorBindVO;
    }

    /**
     * Uses the same folding over the fields in equals' order. With all three local fields null,
     * the result is ((h*59+43)*59+43)*59+43, where h is the parent's hash.
     */
    @Override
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
