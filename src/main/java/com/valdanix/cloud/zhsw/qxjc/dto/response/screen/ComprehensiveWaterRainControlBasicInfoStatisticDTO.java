/*
 * Carries fifteen nullable figures for a rainwater screen summary: thirteen Integer counts and two
 * BigDecimal lengths in kilometres, each with a plain getter and setter. Nothing is computed here.
 * A caller fills the fields through the setters in any order, and readers take them back through
 * the getters. Value equality, hashing and toString each cover all fifteen fields, and each treats
 * null as a value of its own rather than as zero.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

/**
 * 内涝大屏基础信息统计
 *
 */
@Schema(description = "雨水总览大屏基础信息")
public class ComprehensiveWaterRainControlBasicInfoStatisticDTO {

    /**
     * Counts are Integer rather than int, so a figure that was never filled stays null instead of
     * reading as 0, and equals tells null apart from 0.
     */
    @Schema(description = "雨水管线数量")
    private Integer ysLineCount;

    /**
     * Lengths are BigDecimal, so equality follows BigDecimal.equals, which also compares scale:
     * 1.5 and 1.50 km make two objects unequal even though the amounts match.
     */
    @Schema(description = "雨水管线长度 km")
    private BigDecimal ysLineLength;

    @Schema(description = "雨水窨井个数")
    private Integer ysPointCount;

    @Schema(description = "雨水泵站个数")
    private Integer ysPumpStationCount;

    @Schema(description = "入河排口个数")
    private Integer outfallCount;

    @Schema(description = "闸站个数")
    private Integer gateCount;

    @Schema(description = "河道数量")
    private Integer riverCount;

    @Schema(description = "易涝点个数")
    private Integer waterloggedPointCount;

    @Schema(description = "下穿桥个数")
    private Integer underpassBridgeCount;

    /**
     * rainStationCount, levelSensorCount, flowStationCount and wqStationCount are separate
     * tallies, and this class keeps no total across them, so any sum has to be built by the
     * caller.
     */
    @Schema(description = "雨量站数量")
    private Integer rainStationCount;

    /**
     * nonBackboneCount and nonBackboneLength are held apart from each other and from ysLineCount
     * and ysLineLength; nothing here links them, so each has to be set on its own.
     */
    @Schema(description = "非主干管数量")
    private Integer nonBackboneCount;

    @Schema(description = "非主干管长度 km")
    private BigDecimal nonBackboneLength;

    @Schema(description = "液位计数量")
    private Integer levelSensorCount;

    @Schema(description = "流量计数量")
    private Integer flowStationCount;

    @Schema(description = "水质站数量")
    private Integer wqStationCount;

    /**
     * Getters return the stored references unchanged, including null, so a caller that sums counts
     * must check for null before unboxing or it gets a NullPointerException.
     */
    public Integer getYsLineCount() {
        return this.ysLineCount;
    }

    public BigDecimal getYsLineLength() {
        return this.ysLineLength;
    }

    public Integer getYsPointCount() {
        return this.ysPointCount;
    }

    public Integer getYsPumpStationCount() {
        return this.ysPumpStationCount;
    }

    public Integer getOutfallCount() {
        return this.outfallCount;
    }

    public Integer getGateCount() {
        return this.gateCount;
    }

    public Integer getRiverCount() {
        return this.riverCount;
    }

    public Integer getWaterloggedPointCount() {
        return this.waterloggedPointCount;
    }

    public Integer getUnderpassBridgeCount() {
        return this.underpassBridgeCount;
    }

    public Integer getRainStationCount() {
        return this.rainStationCount;
    }

    public Integer getNonBackboneCount() {
        return this.nonBackboneCount;
    }

    public BigDecimal getNonBackboneLength() {
        return this.nonBackboneLength;
    }

    public Integer getLevelSensorCount() {
        return this.levelSensorCount;
    }

    public Integer getFlowStationCount() {
        return this.flowStationCount;
    }

    public Integer getWqStationCount() {
        return this.wqStationCount;
    }

    /**
     * Setters assign without checks, so negative, null or mismatched values are kept as given;
     * each field is independent and no call order is required.
     */
    public void setYsLineCount(Integer ysLineCount) {
        this.ysLineCount = ysLineCount;
    }

    public void setYsLineLength(BigDecimal ysLineLength) {
        this.ysLineLength = ysLineLength;
    }

    public void setYsPointCount(Integer ysPointCount) {
        this.ysPointCount = ysPointCount;
    }

    public void setYsPumpStationCount(Integer ysPumpStationCount) {
        this.ysPumpStationCount = ysPumpStationCount;
    }

    public void setOutfallCount(Integer outfallCount) {
        this.outfallCount = outfallCount;
    }

    public void setGateCount(Integer gateCount) {
        this.gateCount = gateCount;
    }

    public void setRiverCount(Integer riverCount) {
        this.riverCount = riverCount;
    }

    public void setWaterloggedPointCount(Integer waterloggedPointCount) {
        this.waterloggedPointCount = waterloggedPointCount;
    }

    public void setUnderpassBridgeCount(Integer underpassBridgeCount) {
        this.underpassBridgeCount = underpassBridgeCount;
    }

    public void setRainStationCount(Integer rainStationCount) {
        this.rainStationCount = rainStationCount;
    }

    public void setNonBackboneCount(Integer nonBackboneCount) {
        this.nonBackboneCount = nonBackboneCount;
    }

    public void setNonBackboneLength(BigDecimal nonBackboneLength) {
        this.nonBackboneLength = nonBackboneLength;
    }

    public void setLevelSensorCount(Integer levelSensorCount) {
        this.levelSensorCount = levelSensorCount;
    }

    public void setFlowStationCount(Integer flowStationCount) {
        this.flowStationCount = flowStationCount;
    }

    public void setWqStationCount(Integer wqStationCount) {
        this.wqStationCount = wqStationCount;
    }

    /**
     * Compares the thirteen Integer counts first and the two BigDecimal lengths last, and returns
     * false at the first mismatch; the order only affects how soon it stops, not the result.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ComprehensiveWaterRainControlBasicInfoStatisticDTO)) return false;
        ComprehensiveWaterRainControlBasicInfoStatisticDTO other = (ComprehensiveWaterRainControlBasicInfoStatisticDTO) o;
        // Delegating to the other object's canEqual lets a subclass that narrows canEqual refuse
        // equality with this base type, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        Object this$ysLineCount = this.getYsLineCount();
        Object other$ysLineCount = other.getYsLineCount();
        // Each field test counts two nulls as equal and a null against a value as unequal, and
        // otherwise defers to the field's own equals, which for Integer compares the int values.
        if (this$ysLineCount == null ? other$ysLineCount != null : !this$ysLineCount.equals(other$ysLineCount))
            return false;
        Object this$ysPointCount = this.getYsPointCount();
        Object other$ysPointCount = other.getYsPointCount();
        if (this$ysPointCount == null ? other$ysPointCount != null : !this$ysPointCount.equals(other$ysPointCount))
            return false;
        Object this$ysPumpStationCount = this.getYsPumpStationCount();
        Object other$ysPumpStationCount = other.getYsPumpStationCount();
        if (this$ysPumpStationCount == null ? other$ysPumpStationCount != null : !this$ysPumpStationCount.equals(other$ysPumpStationCount))
            return false;
        Object this$outfallCount = this.getOutfallCount();
        Object other$outfallCount = other.getOutfallCount();
        if (this$outfallCount == null ? other$outfallCount != null : !this$outfallCount.equals(other$outfallCount))
            return false;
        Object this$gateCount = this.getGateCount();
        Object other$gateCount = other.getGateCount();
        if (this$gateCount == null ? other$gateCount != null : !this$gateCount.equals(other$gateCount)) return false;
        Object this$riverCount = this.getRiverCount();
        Object other$riverCount = other.getRiverCount();
        if (this$riverCount == null ? other$riverCount != null : !this$riverCount.equals(other$riverCount))
            return false;
        Object this$waterloggedPointCount = this.getWaterloggedPointCount();
        Object other$waterloggedPointCount = other.getWaterloggedPointCount();
        if (this$waterloggedPointCount == null ? other$waterloggedPointCount != null : !this$waterloggedPointCount.equals(other$waterloggedPointCount))
            return false;
        Object this$underpassBridgeCount = this.getUnderpassBridgeCount();
        Object other$underpassBridgeCount = other.getUnderpassBridgeCount();
        if (this$underpassBridgeCount == null ? other$underpassBridgeCount != null : !this$underpassBridgeCount.equals(other$underpassBridgeCount))
            return false;
        Object this$rainStationCount = this.getRainStationCount();
        Object other$rainStationCount = other.getRainStationCount();
        if (this$rainStationCount == null ? other$rainStationCount != null : !this$rainStationCount.equals(other$rainStationCount))
            return false;
        Object this$nonBackboneCount = this.getNonBackboneCount();
        Object other$nonBackboneCount = other.getNonBackboneCount();
        if (this$nonBackboneCount == null ? other$nonBackboneCount != null : !this$nonBackboneCount.equals(other$nonBackboneCount))
            return false;
        Object this$levelSensorCount = this.getLevelSensorCount();
        Object other$levelSensorCount = other.getLevelSensorCount();
        if (this$levelSensorCount == null ? other$levelSensorCount != null : !this$levelSensorCount.equals(other$levelSensorCount))
            return false;
        Object this$flowStationCount = this.getFlowStationCount();
        Object other$flowStationCount = other.getFlowStationCount();
        if (this$flowStationCount == null ? other$flowStationCount != null : !this$flowStationCount.equals(other$flowStationCount))
            return false;
        Object this$wqStationCount = this.getWqStationCount();
        Object other$wqStationCount = other.getWqStationCount();
        if (this$wqStationCount == null ? other$wqStationCount != null : !this$wqStationCount.equals(other$wqStationCount))
            return false;
        // Example: a ysLineLength of 12.0 against 12.00 fails here because BigDecimal.equals sees
        // scales 1 and 2, even when every count before it matched.
        Object this$ysLineLength = this.getYsLineLength();
        Object other$ysLineLength = other.getYsLineLength();
        if (this$ysLineLength == null ? other$ysLineLength != null : !this$ysLineLength.equals(other$ysLineLength))
            return false;
        Object this$nonBackboneLength = this.getNonBackboneLength();
        Object other$nonBackboneLength = other.getNonBackboneLength();
        if (this$nonBackboneLength == null ? other$nonBackboneLength != null : !this$nonBackboneLength.equals(other$nonBackboneLength))
            return false;
        // Reached only when all fifteen fields matched.
        return true;
    }

    /**
     * Any instance of this class or a subclass passes; a subclass that overrides this to require
     * its own type opts out of equality with plain instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ComprehensiveWaterRainControlBasicInfoStatisticDTO;
    }

    /**
     * Folds in the same fifteen fields that equals compares, starting from 1 and multiplying by 59
     * before each add, so objects that are equal under equals get the same hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $ysLineCount = this.getYsLineCount();
        // A null field contributes 43: with ysLineCount and ysPointCount both null, result is
        // 1*59+43 = 102 after this line and 102*59+43 = 6061 after the next one.
        result = result * PRIME + ($ysLineCount == null ? 43 : $ysLineCount.hashCode());
        Object $ysPointCount = this.getYsPointCount();
        result = result * PRIME + ($ysPointCount == null ? 43 : $ysPointCount.hashCode());
        Object $ysPumpStationCount = this.getYsPumpStationCount();
        result = result * PRIME + ($ysPumpStationCount == null ? 43 : $ysPumpStationCount.hashCode());
        Object $outfallCount = this.getOutfallCount();
        result = result * PRIME + ($outfallCount == null ? 43 : $outfallCount.hashCode());
        Object $gateCount = this.getGateCount();
        result = result * PRIME + ($gateCount == null ? 43 : $gateCount.hashCode());
        Object $riverCount = this.getRiverCount();
        result = result * PRIME + ($riverCount == null ? 43 : $riverCount.hashCode());
        Object $waterloggedPointCount = this.getWaterloggedPointCount();
        result = result * PRIME + ($waterloggedPointCount == null ? 43 : $waterloggedPointCount.hashCode());
        Object $underpassBridgeCount = this.getUnderpassBridgeCount();
        result = result * PRIME + ($underpassBridgeCount == null ? 43 : $underpassBridgeCount.hashCode());
        Object $rainStationCount = this.getRainStationCount();
        result = result * PRIME + ($rainStationCount == null ? 43 : $rainStationCount.hashCode());
        Object $nonBackboneCount = this.getNonBackboneCount();
        result = result * PRIME + ($nonBackboneCount == null ? 43 : $nonBackboneCount.hashCode());
        Object $levelSensorCount = this.getLevelSensorCount();
        result = result * PRIME + ($levelSensorCount == null ? 43 : $levelSensorCount.hashCode());
        Object $flowStationCount = this.getFlowStationCount();
        result = result * PRIME + ($flowStationCount == null ? 43 : $flowStationCount.hashCode());
        Object $wqStationCount = this.getWqStationCount();
        result = result * PRIME + ($wqStationCount == null ? 43 : $wqStationCount.hashCode());
        // Int arithmetic wraps silently as the fifteen terms pile up, so the hash can come out
        // negative; only its agreement with equals matters, not its size or sign.
        Object $ysLineLength = this.getYsLineLength();
        // BigDecimal.hashCode also depends on scale, so 12.0 and 12.00 hash differently, in step
        // with equals.
        result = result * PRIME + ($ysLineLength == null ? 43 : $ysLineLength.hashCode());
        Object $nonBackboneLength = this.getNonBackboneLength();
        result = result * PRIME + ($nonBackboneLength == null ? 43 : $nonBackboneLength.hashCode());
        return result;
    }

    /**
     * Lists all fifteen fields as name=value pairs in declaration order and prints null as the
     * text null; this order differs from equals, which puts the two lengths last.
     */
    public String toString() {
        return "ComprehensiveWaterRainControlBasicInfoStatisticDTO(ysLineCount=" + this.getYsLineCount() + ", ysLineLength=" + this.getYsLineLength() + ", ysPointCount=" + this.getYsPointCount() + ", ysPumpStationCount=" + this.getYsPumpStationCount() + ", outfallCount=" + this.getOutfallCount() + ", gateCount=" + this.getGateCount() + ", riverCount=" + this.getRiverCount() + ", waterloggedPointCount=" + this.getWaterloggedPointCount() + ", underpassBridgeCount=" + this.getUnderpassBridgeCount() + ", rainStationCount=" + this.getRainStationCount() + ", nonBackboneCount=" + this.getNonBackboneCount() + ", nonBackboneLength=" + this.getNonBackboneLength() + ", levelSensorCount=" + this.getLevelSensorCount() + ", flowStationCount=" + this.getFlowStationCount() + ", wqStationCount=" + this.getWqStationCount() + ")";
    }
}
