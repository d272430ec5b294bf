/*
 * Holds source-control headline figures for a screen view: two counts as Integer and two ratios as
 * BigDecimal. Values are stored exactly as set, with no range or scale checks, so the caller does
 * any rounding or percentage scaling. equals and hashCode cover all four fields in declaration
 * order.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

/**
 * 源头管控
 **/
@Schema(description = "源头管控")
public class SourceControlDTO {

    @Schema(description = "重点排水户")
    private Integer keyDrainer;

    @Schema(description = "六小行业")
    private Integer sixSmallIndustries;

    /**
     * BigDecimal keeps its scale, so 0.95 and 0.950 count as different values here for both equals
     * and hashCode.
     */
    @Schema(description = "重点排水户水质合格率")
    private BigDecimal keyDrainerRate;


    @Schema(description = "重点排水户巡检覆盖率")
    private BigDecimal keyDrainerInspectionCoverage;

    public Integer getKeyDrainer() {
        return keyDrainer;
    }

    public Integer getSixSmallIndustries() {
        return sixSmallIndustries;
    }

    public BigDecimal getKeyDrainerRate() {
        return keyDrainerRate;
    }

    public BigDecimal getKeyDrainerInspectionCoverage() {
        return keyDrainerInspectionCoverage;
    }

    public void setKeyDrainer(Integer keyDrainer) {
        this.keyDrainer = keyDrainer;
    }

    public void setSixSmallIndustries(Integer sixSmallIndustries) {
        this.sixSmallIndustries = sixSmallIndustries;
    }

    public void setKeyDrainerRate(BigDecimal keyDrainerRate) {
        this.keyDrainerRate = keyDrainerRate;
    }

    public void setKeyDrainerInspectionCoverage(BigDecimal keyDrainerInspectionCoverage) {
        this.keyDrainerInspectionCoverage = keyDrainerInspectionCoverage;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SourceControlDTO)) return false;
        final SourceControlDTO other = (SourceControlDTO) o;
        // Asking the other object's canEqual lets a subclass refuse equality with this type, which
        // keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Fields are compared null-safely in declaration order, and the method returns false at
        // the first mismatch. For the two rates, BigDecimal.equals also compares scale, so rates
        // that are numerically equal can still make the objects unequal.
        final Object this$keyDrainer = this.getKeyDrainer();
        final Object other$keyDrainer = other.getKeyDrainer();
        if (this$keyDrainer == null ? other$keyDrainer != null : !this$keyDrainer.equals(other$keyDrainer))
            return false;
        final Object this$sixSmallIndustries = this.getSixSmallIndustries();
        final Object other$sixSmallIndustries = other.getSixSmallIndustries();
        if (this$sixSmallIndustries == null ? other$sixSmallIndustries != null : !this$sixSmallIndustries.equals(other$sixSmallIndustries))
            return false;
        final Object this$keyDrainerRate = this.getKeyDrainerRate();
        final Object other$keyDrainerRate = other.getKeyDrainerRate();
        if (this$keyDrainerRate == null ? other$keyDrainerRate != null : !this$keyDrainerRate.equals(other$keyDrainerRate))
            return false;
        final Object this$keyDrainerInspectionCoverage = this.getKeyDrainerInspectionCoverage();
        final Object other$keyDrainerInspectionCoverage = other.getKeyDrainerInspectionCoverage();
        if (this$keyDrainerInspectionCoverage == null ? other$keyDrainerInspectionCoverage != null : !this$keyDrainerInspectionCoverage.equals(other$keyDrainerInspectionCoverage))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SourceControlDTO;
    }

    @Override
    public int hashCode() {
        // With all four fields null, the hash runs 1*59+43=102, 102*59+43=6061, 6061*59+43=357642,
        // and 357642*59+43=21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $keyDrainer = this.getKeyDrainer();
        result = result * PRIME + ($keyDrainer == null ? 43 : $keyDrainer.hashCode());
        final Object $sixSmallIndustries = this.getSixSmallIndustries();
        result = result * PRIME + ($sixSmallIndustries == null ? 43 : $sixSmallIndustries.hashCode());
        final Object $keyDrainerRate = this.getKeyDrainerRate();
        // BigDecimal.hashCode also depends on scale, which matches how equals treats the two rate
        // fields.
        result = result * PRIME + ($keyDrainerRate == null ? 43 : $keyDrainerRate.hashCode());
        final Object $keyDrainerInspectionCoverage = this.getKeyDrainerInspectionCoverage();
        result = result * PRIME + ($keyDrainerInspectionCoverage == null ? 43 : $keyDrainerInspectionCoverage.hashCode());
        return result;
    }

    /**
     * The BigDecimal fields print through BigDecimal.toString, which can use exponent notation for
     * some values.
     */
    public String toString() {
        return "SourceControlDTO(keyDrainer=" + this.getKeyDrainer() + ", sixSmallIndustries=" + this.getSixSmallIndustries() + ", keyDrainerRate=" + this.getKeyDrainerRate() + ", keyDrainerInspectionCoverage=" + this.getKeyDrainerInspectionCoverage() + ")";
    }
}
