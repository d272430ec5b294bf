/*
 * Holds one year's investment figures for a screen trend chart: road engineering and pump station
 * engineering amounts, in ten-thousand yuan according to the schema text, plus a further
 * engineering figure. It is a mutable bean filled through setters. equals, hashCode and toString
 * all work from the same four fields through the getters, with canEqual keeping equality symmetric
 * across subclasses.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 投入趋势<br>
 */
@Schema(description = "投入趋势")
public class SewageInvestmentDTO {

    @Schema( description = "年度")
    private Integer annual;

    @Schema( description = "道路工程  万元")
    private Double roadEngineering;

    @Schema( description = "泵站工程  万元")
    private Double pumpEngineering;

    @Schema( description = "工程数据")
    private Double engineeringData;

    public Integer getAnnual() {
        return annual;
    }

    public Double getRoadEngineering() {
        return roadEngineering;
    }

    public Double getPumpEngineering() {
        return pumpEngineering;
    }

    public Double getEngineeringData() {
        return engineeringData;
    }

    public void setAnnual(Integer annual) {
        this.annual = annual;
    }

    public void setRoadEngineering(Double roadEngineering) {
        this.roadEngineering = roadEngineering;
    }

    public void setPumpEngineering(Double pumpEngineering) {
        this.pumpEngineering = pumpEngineering;
    }

    public void setEngineeringData(Double engineeringData) {
        this.engineeringData = engineeringData;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SewageInvestmentDTO)) return false;
        final SewageInvestmentDTO other = (SewageInvestmentDTO) o;
        // Lets a subclass that narrows canEqual decline equality, so the comparison stays
        // symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$annual = this.getAnnual();
        final Object other$annual = other.getAnnual();
        // Same null-safe test for every field: both null matches, exactly one null fails,
        // otherwise the value's equals decides; the first mismatch ends the comparison.
        if (this$annual == null ? other$annual != null : !this$annual.equals(other$annual)) return false;
        final Object this$roadEngineering = this.getRoadEngineering();
        final Object other$roadEngineering = other.getRoadEngineering();
        if (this$roadEngineering == null ? other$roadEngineering != null : !this$roadEngineering.equals(other$roadEngineering))
            return false;
        final Object this$pumpEngineering = this.getPumpEngineering();
        final Object other$pumpEngineering = other.getPumpEngineering();
        if (this$pumpEngineering == null ? other$pumpEngineering != null : !this$pumpEngineering.equals(other$pumpEngineering))
            return false;
        final Object this$engineeringData = this.getEngineeringData();
        final Object other$engineeringData = other.getEngineeringData();
        if (this$engineeringData == null ? other$engineeringData != null : !this$engineeringData.equals(other$engineeringData))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SewageInvestmentDTO;
    }

    @Override
    public int hashCode() {
        // Mixes in the four fields equals compares, so equal objects hash alike; with every field
        // null the steps are 1 * 59 + 43 = 102, 102 * 59 + 43 = 6061, 6061 * 59 + 43 = 357642 and
        // 357642 * 59 + 43 = 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $annual = this.getAnnual();
        result = result * PRIME + ($annual == null ? 43 : $annual.hashCode());
        final Object $roadEngineering = this.getRoadEngineering();
        result = result * PRIME + ($roadEngineering == null ? 43 : $roadEngineering.hashCode());
        final Object $pumpEngineering = this.getPumpEngineering();
        result = result * PRIME + ($pumpEngineering == null ? 43 : $pumpEngineering.hashCode());
        final Object $engineeringData = this.getEngineeringData();
        result = result * PRIME + ($engineeringData == null ? 43 : $engineeringData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, with null ones shown as null and Doubles in Java's default decimal
        // form, such as 1234.5.
        return "SewageInvestmentDTO(annual=" + this.getAnnual() + ", roadEngineering=" + this.getRoadEngineering() + ", pumpEngineering=" + this.getPumpEngineering() + ", engineeringData=" + this.getEngineeringData() + ")";
    }
}
