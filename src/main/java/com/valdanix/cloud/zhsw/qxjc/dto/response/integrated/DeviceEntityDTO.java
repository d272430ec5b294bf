/*
 * Extends the SDK device entity with location geometry for responses. equals, hashCode and
 * toString cover only the added geometryInfo field. Two instances with the same geometry but
 * different inherited device fields therefore compare equal and print the same.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

public class DeviceEntityDTO extends DeviceEntityVO {
    @Schema(description = "位置信息")
    private GeometryInfoDTO geometryInfo;

    public GeometryInfoDTO getGeometryInfo() {
        return geometryInfo;
    }

    public void setGeometryInfo(GeometryInfoDTO geometryInfo) {
        this.geometryInfo = geometryInfo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceEntityDTO)) return false;
        final DeviceEntityDTO other = (DeviceEntityDTO) o;
        // No super.equals call is made, so inherited state plays no part in the result.
        if (!other.canEqual(this)) return false;
        final Object this$geometryInfo = this.getGeometryInfo();
        final Object other$geometryInfo = other.getGeometryInfo();
        if (this$geometryInfo == null ? other$geometryInfo != null : !this$geometryInfo.equals(other$geometryInfo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DeviceEntityDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $geometryInfo = this.getGeometryInfo();
        // With no geometry the hash is 1*59+43=102, whatever the inherited values are.
        result = result * PRIME + ($geometryInfo == null ? 43 : $geometryInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only geometryInfo is printed, and inherited fields don't appear.
        return "DeviceEntityDTO(geometryInfo=" + this.getGeometryInfo() + ")";
    }
}
