/*
 * Holds one set of daily water-production figures for a screen response: a plant count plus five
 * Double measures, each described for OpenAPI through @Schema. The values are only stored; nothing
 * here computes or checks them, so a rate or pressure arrives already worked out and any field may
 * be null. equals and hashCode compare and hash all six fields in declaration order through the
 * getters, and toString prints them in the same order, so a field added later must go into all
 * three to keep them in step.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

public class MakingWaterStatisticsDTO {

    @Schema(description = "供水厂数量")
    private Integer supplyCount;

    @Schema(description = "日供水能力")
    private Double dailySupplyWater;

    @Schema(description = "日取水量")
    private Double dayInWater;

    @Schema(description = "日制水量")
    private Double dayOutWater;

    /**
     * Stored as given; no range or unit is checked, so the caller's scale passes through
     * unchanged.
     */
    @Schema(description = "制水负荷率")
    private Double makeWaterRate;

    @Schema(description = "出水压力")
    private Double outWaterPressure;

    public Integer getSupplyCount() {
        return this.supplyCount;
    }

    public Double getDailySupplyWater() {
        return this.dailySupplyWater;
    }

    public Double getDayInWater() {
        return this.dayInWater;
    }

    public Double getDayOutWater() {
        return this.dayOutWater;
    }

    public Double getMakeWaterRate() {
        return this.makeWaterRate;
    }

    public Double getOutWaterPressure() {
        return this.outWaterPressure;
    }

    /**
     * Setters accept null and any value, and each touches only its own field, so the order of set
     * calls does not matter.
     */
    public void setSupplyCount(Integer supplyCount) {
        this.supplyCount = supplyCount;
    }

    public void setDailySupplyWater(Double dailySupplyWater) {
        this.dailySupplyWater = dailySupplyWater;
    }

    public void setDayInWater(Double dayInWater) {
        this.dayInWater = dayInWater;
    }

    public void setDayOutWater(Double dayOutWater) {
        this.dayOutWater = dayOutWater;
    }

    public void setMakeWaterRate(Double makeWaterRate) {
        this.makeWaterRate = makeWaterRate;
    }

    public void setOutWaterPressure(Double outWaterPressure) {
        this.outWaterPressure = outWaterPressure;
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof MakingWaterStatisticsDTO))
            return false;
        MakingWaterStatisticsDTO other = (MakingWaterStatisticsDTO) o;
        // Asking the other object's canEqual too lets a subclass refuse to equal this base type,
        // with the same answer whichever side calls equals.
        if (!other.canEqual(this))
            return false;
        Object this$supplyCount = getSupplyCount(), other$supplyCount = other.getSupplyCount();
        if ((this$supplyCount == null) ? (other$supplyCount != null) : !this$supplyCount.equals(other$supplyCount))
            return false;
        Object this$dailySupplyWater = getDailySupplyWater(), other$dailySupplyWater = other.getDailySupplyWater();
        // Double.equals matches on the exact bit pattern, so two NaN values count as equal while
        // 0.0 and -0.0 do not, and results that differ only in the last bit are unequal.
        if ((this$dailySupplyWater == null) ? (other$dailySupplyWater != null) : !this$dailySupplyWater.equals(other$dailySupplyWater))
            return false;
        Object this$dayInWater = getDayInWater(), other$dayInWater = other.getDayInWater();
        if ((this$dayInWater == null) ? (other$dayInWater != null) : !this$dayInWater.equals(other$dayInWater))
            return false;
        Object this$dayOutWater = getDayOutWater(), other$dayOutWater = other.getDayOutWater();
        if ((this$dayOutWater == null) ? (other$dayOutWater != null) : !this$dayOutWater.equals(other$dayOutWater))
            return false;
        Object this$makeWaterRate = getMakeWaterRate(), other$makeWaterRate = other.getMakeWaterRate();
        if ((this$makeWaterRate == null) ? (other$makeWaterRate != null) : !this$makeWaterRate.equals(other$makeWaterRate))
            return false;
        Object this$outWaterPressure = getOutWaterPressure(), other$outWaterPressure = other.getOutWaterPressure();
        return !((this$outWaterPressure == null) ? (other$outWaterPressure != null) : !this$outWaterPressure.equals(other$outWaterPressure));
    }

    protected boolean canEqual(Object other) {
        return other instanceof MakingWaterStatisticsDTO;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $supplyCount = getSupplyCount();
        // With all six fields null the running value goes 102, 6061, 357642, 21100921, 1244954382,
        // and the sixth step overflows int and wraps to 437864549; the wrap is harmless because a
        // hash only has to agree with equals.
        result = result * 59 + (($supplyCount == null) ? 43 : $supplyCount.hashCode());
        Object $dailySupplyWater = getDailySupplyWater();
        result = result * 59 + (($dailySupplyWater == null) ? 43 : $dailySupplyWater.hashCode());
        Object $dayInWater = getDayInWater();
        result = result * 59 + (($dayInWater == null) ? 43 : $dayInWater.hashCode());
        Object $dayOutWater = getDayOutWater();
        result = result * 59 + (($dayOutWater == null) ? 43 : $dayOutWater.hashCode());
        Object $makeWaterRate = getMakeWaterRate();
        result = result * 59 + (($makeWaterRate == null) ? 43 : $makeWaterRate.hashCode());
        Object $outWaterPressure = getOutWaterPressure();
        return result * 59 + (($outWaterPressure == null) ? 43 : $outWaterPressure.hashCode());
    }

    public String toString() {
        // Doubles print through Double.toString, so ten million shows as 1.0E7, and null fields
        // print as null.
        return "MakingWaterStatisticsDTO(supplyCount=" + getSupplyCount() + ", dailySupplyWater=" + getDailySupplyWater() + ", dayInWater=" + getDayInWater() + ", dayOutWater=" + getDayOutWater() + ", makeWaterRate=" + getMakeWaterRate() + ", outWaterPressure=" + getOutWaterPressure() + ")";
    }
}
