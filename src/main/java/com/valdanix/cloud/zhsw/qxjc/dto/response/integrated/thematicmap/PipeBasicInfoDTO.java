/*
 * Holds the summary figures for a water pipe network thematic map: total line lengths for
 * raw-water, supply and sewage networks, and the number of pipe points in each. It is a mutable
 * value object with a getter and setter per field. equals, canEqual and hashCode cover all six
 * fields in one shared order, so equal instances always produce equal hashes.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 水务管网专题图基础信息
 */
@Schema(description = "水务管网专题图基础信息")
public class PipeBasicInfoDTO {

    /**
     * No field here has an initializer, so every figure is null until its setter is called. A
     * missing figure therefore reads as null, not zero, and callers must check for it before
     * unboxing.
     */
    @Schema(description = "原水管线总里程（km）")
    private Double rawWaterLineLength;

    @Schema(description = "供水管线总里程（km）")
    private Double waterSupplyLineLength;

    /**
     * The point counts are Integers while the line lengths are Doubles, and the declared field
     * types keep each comparison in equals within one numeric type.
     */
    @Schema(description = "供水管点数量（个）")
    private Integer waterSupplyPointCount;

    @Schema(description = "污水管线总里程（km）")
    private Double wsLineLength;

    @Schema(description = "污水管点数量（个）")
    private Integer wsPointCount;

    @Schema(description = "原水管点数量（个）")
    private Integer rawWaterPointCount;


    public Double getRawWaterLineLength() {
        return rawWaterLineLength;
    }

    public Double getWaterSupplyLineLength() {
        return waterSupplyLineLength;
    }

    public Integer getWaterSupplyPointCount() {
        return waterSupplyPointCount;
    }

    public Double getWsLineLength() {
        return wsLineLength;
    }

    public Integer getWsPointCount() {
        return wsPointCount;
    }

    public Integer getRawWaterPointCount() {
        return rawWaterPointCount;
    }

    public void setRawWaterLineLength(Double rawWaterLineLength) {
        this.rawWaterLineLength = rawWaterLineLength;
    }

    public void setWaterSupplyLineLength(Double waterSupplyLineLength) {
        this.waterSupplyLineLength = waterSupplyLineLength;
    }

    public void setWaterSupplyPointCount(Integer waterSupplyPointCount) {
        this.waterSupplyPointCount = waterSupplyPointCount;
    }

    public void setWsLineLength(Double wsLineLength) {
        this.wsLineLength = wsLineLength;
    }

    public void setWsPointCount(Integer wsPointCount) {
        this.wsPointCount = wsPointCount;
    }

    public void setRawWaterPointCount(Integer rawWaterPointCount) {
        this.rawWaterPointCount = rawWaterPointCount;
    }

    /**
     * Walks the six fields in declaration order and returns false at the first difference,
     * treating two nulls as equal. Double.equals compares bit patterns, so a length of 0.0 differs
     * from -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PipeBasicInfoDTO)) return false;
        final PipeBasicInfoDTO other = (PipeBasicInfoDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$rawWaterLineLength = this.getRawWaterLineLength();
        final Object other$rawWaterLineLength = other.getRawWaterLineLength();
        if (this$rawWaterLineLength == null ? other$rawWaterLineLength != null : !this$rawWaterLineLength.equals(other$rawWaterLineLength))
            return false;
        final Object this$waterSupplyLineLength = this.getWaterSupplyLineLength();
        final Object other$waterSupplyLineLength = other.getWaterSupplyLineLength();
        if (this$waterSupplyLineLength == null ? other$waterSupplyLineLength != null : !this$waterSupplyLineLength.equals(other$waterSupplyLineLength))
            return false;
        final Object this$waterSupplyPointCount = this.getWaterSupplyPointCount();
        final Object other$waterSupplyPointCount = other.getWaterSupplyPointCount();
        if (this$waterSupplyPointCount == null ? other$waterSupplyPointCount != null : !this$waterSupplyPointCount.equals(other$waterSupplyPointCount))
            return false;
        final Object this$wsLineLength = this.getWsLineLength();
        final Object other$wsLineLength = other.getWsLineLength();
        if (this$wsLineLength == null ? other$wsLineLength != null : !this$wsLineLength.equals(other$wsLineLength))
            return false;
        final Object this$wsPointCount = this.getWsPointCount();
        final Object other$wsPointCount = other.getWsPointCount();
        if (this$wsPointCount == null ? other$wsPointCount != null : !this$wsPointCount.equals(other$wsPointCount))
            return false;
        final Object this$rawWaterPointCount = this.getRawWaterPointCount();
        final Object other$rawWaterPointCount = other.getRawWaterPointCount();
        if (this$rawWaterPointCount == null ? other$rawWaterPointCount != null : !this$rawWaterPointCount.equals(other$rawWaterPointCount))
            return false;
        return true;
    }

    /**
     * Lets a subclass override this check to refuse equality with plain instances, which keeps
     * equals symmetric across the class hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PipeBasicInfoDTO;
    }

    /**
     * Combines the six fields with multiplier 59 and 43 per null. For a fresh instance, where
     * every field is null, the running value goes 1 → 102 → 6061 and keeps growing the same way,
     * wrapping on int overflow without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $rawWaterLineLength = this.getRawWaterLineLength();
        result = result * PRIME + ($rawWaterLineLength == null ? 43 : $rawWaterLineLength.hashCode());
        final Object $waterSupplyLineLength = this.getWaterSupplyLineLength();
        result = result * PRIME + ($waterSupplyLineLength == null ? 43 : $waterSupplyLineLength.hashCode());
        final Object $waterSupplyPointCount = this.getWaterSupplyPointCount();
        result = result * PRIME + ($waterSupplyPointCount == null ? 43 : $waterSupplyPointCount.hashCode());
        final Object $wsLineLength = this.getWsLineLength();
        result = result * PRIME + ($wsLineLength == null ? 43 : $wsLineLength.hashCode());
        final Object $wsPointCount = this.getWsPointCount();
        result = result * PRIME + ($wsPointCount == null ? 43 : $wsPointCount.hashCode());
        final Object $rawWaterPointCount = this.getRawWaterPointCount();
        result = result * PRIME + ($rawWaterPointCount == null ? 43 : $rawWaterPointCount.hashCode());
        return result;
    }

    /**
     * Prints all six fields in declaration order, with "null" shown for any figure that has not
     * been set.
     */
    @Override
    public String toString() {
        return "PipeBasicInfoDTO(rawWaterLineLength=" + this.getRawWaterLineLength() + ", waterSupplyLineLength=" + this.getWaterSupplyLineLength() + ", waterSupplyPointCount=" + this.getWaterSupplyPointCount() + ", wsLineLength=" + this.getWsLineLength() + ", wsPointCount=" + this.getWsPointCount() + ", rawWaterPointCount=" + this.getRawWaterPointCount() + ")";
    }
}
