/*
 * Carries the settings saved for one facility's power-consumption alert: the facility id, an
 * on/off flag and a numeric threshold. Equality and hashing combine the three own fields with the
 * state inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.plantscheduling;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "泵站耗电预警配置保存dto")
public class ConsumePowerAlertSettingSaveDTO extends BaseDTO {
    @Schema(description = "设施id")
    private String facilityId;

    /**
     * Nullable Integer, so an unset flag is null rather than 0; the documented values are 0 for
     * off and 1 for on.
     */
    @Schema(description = "是否开启预警 0:关闭、1:开启")
    private Integer status;

    @Schema(description = "阈值")
    private Double threshold;

    @Override
    public boolean equals(final Object o) {
        // Unlike a plain field comparison, this also requires super.equals to agree, so two DTOs
        // with the same facility, flag and threshold differ if their BaseDTO state differs.
        if (o == this) return true;
        if (!(o instanceof ConsumePowerAlertSettingSaveDTO)) return false;
        final ConsumePowerAlertSettingSaveDTO other = (ConsumePowerAlertSettingSaveDTO) o;
        // The reverse canEqual check keeps equality symmetric if a subclass overrides canEqual to
        // reject this class.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$threshold = this.getThreshold();
        final Object other$threshold = other.getThreshold();
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal.
        if (this$threshold == null ? other$threshold != null : !this$threshold.equals(other$threshold)) return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ConsumePowerAlertSettingSaveDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded from super.hashCode() to match equals, which also consults BaseDTO, so equal
        // objects keep equal hashes.
        int result = super.hashCode();
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $threshold = this.getThreshold();
        result = result * PRIME + ($threshold == null ? 43 : $threshold.hashCode());
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        return result;
    }

    public String getFacilityId() {
        return this.facilityId;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Double getThreshold() {
        return this.threshold;
    }

    public void setFacilityId(final String facilityId) {
        this.facilityId = facilityId;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setThreshold(final Double threshold) {
        this.threshold = threshold;
    }

    @Override
    public String toString() {
        return "ConsumePowerAlertSettingSaveDTO(facilityId=" + this.getFacilityId() + ", status=" + this.getStatus() + ", threshold=" + this.getThreshold() + ")";
    }
}
