/*
 * Carries one waterlogging reading as three text fields: a time, a water depth and a ground
 * elevation. It provides bean accessors, value equality and a readable string form. Equality and
 * hashing first defer to BaseDTO, then compare the three fields in declaration order, so any new
 * field must be added to equals, hashCode and toString together.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "积水深度dto")
public class WaterDepthDTO extends BaseDTO {
    @Schema(description = "时间")
    private String dataTime;
    @Schema(description = "积水深度")
    private String waterDepth;
    @Schema(description = "地面高程")
    private String groundElevation;
    public WaterDepthDTO() {
    }
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WaterDepthDTO)) return false;
        final WaterDepthDTO other = (WaterDepthDTO) o;
        // Asking the other object lets a subclass that narrows canEqual refuse equality, so
        // a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual(this)) return false;
        // The inherited BaseDTO part must match before any own field is looked at.
        if (!super.equals(o)) return false;
        final Object this$dataTime = this.getDataTime();
        final Object other$dataTime = other.getDataTime();
        if (this$dataTime == null ? other$dataTime != null : !this$dataTime.equals(other$dataTime)) return false;
        final Object this$waterDepth = this.getWaterDepth();
        final Object other$waterDepth = other.getWaterDepth();
        if (this$waterDepth == null ? other$waterDepth != null : !this$waterDepth.equals(other$waterDepth))
            return false;
        final Object this$groundElevation = this.getGroundElevation();
        final Object other$groundElevation = other.getGroundElevation();
        if (this$groundElevation == null ? other$groundElevation != null : !this$groundElevation.equals(other$groundElevation))
            return false;
        return true;
    }
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof WaterDepthDTO;
    }
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the BaseDTO hash keeps hashCode consistent with equals, which also checks
        // the inherited part; each null field adds 43 in place of a hash.
        int result = super.hashCode();
        final Object $dataTime = this.getDataTime();
        result = result * PRIME + ($dataTime == null ? 43 : $dataTime.hashCode());
        final Object $waterDepth = this.getWaterDepth();
        result = result * PRIME + ($waterDepth == null ? 43 : $waterDepth.hashCode());
        final Object $groundElevation = this.getGroundElevation();
        result = result * PRIME + ($groundElevation == null ? 43 : $groundElevation.hashCode());
        return result;
    }
    public String getDataTime() {
        return this.dataTime;
    }
    public String getWaterDepth() {
        return this.waterDepth;
    }
    public String getGroundElevation() {
        return this.groundElevation;
    }
    public void setDataTime(final String dataTime) {
        this.dataTime = dataTime;
    }
    public void setWaterDepth(final String waterDepth) {
        this.waterDepth = waterDepth;
    }
    public void setGroundElevation(final String groundElevation) {
        this.groundElevation = groundElevation;
    }
    @Override
    public String toString() {
        // Shows only the three own fields, although equals also uses the inherited BaseDTO state.
        return "WaterDepthDTO(dataTime=" + this.getDataTime() + ", waterDepth=" + this.getWaterDepth() + ", groundElevation=" + this.getGroundElevation() + ")";
    }
}
