/*
 * Holds the basic statistics for a tap-water dashboard response, as its schema description states,
 * in eleven boxed fields: nine Integer counts and two Double totals. Each field has a plain getter
 * and setter, and Swagger @Schema annotations describe the class and every field in the generated
 * OpenAPI document. equals, hashCode and toString all read every field through the getters, in the
 * same declaration order. A field added later must therefore be added to all three, or equal
 * objects could hash differently. Nothing checks values on the way in, so any field may be null,
 * zero or negative.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "自来水综合驾驶舱--基础信息统计")
public class TapWaterBaseInfoDTO {

    /**
     * Boxed Integer rather than int, like every count here, so an unset value stays null and is
     * distinguishable from a real count of 0.
     */
    @Schema(description = "供水厂数量")
    private Integer waterSupplyCount;

    /**
     * The unit per the schema is tonnes per day. Double keeps fractional capacities, and null
     * means the value was never set rather than 0.0.
     */
    @Schema(description = "总制水能力（吨/天）")
    private Double dayInWaterTotal;


    /**
     * The unit per the schema is kilometres. Equality later goes through Double.equals, which
     * compares bit patterns, so 0.0 and -0.0 are unequal while NaN equals NaN.
     */
    @Schema(description = "供水管网总里程（km）")
    private Double waterSupplyLineLength;

    @Schema(description = "供水管网数量")
    private Integer waterSupplyLineCount;

    /**
     * This count and secondPumpStation are kept as separate fields, and no total of pump stations
     * is computed anywhere in this class.
     */
    @Schema(description = "加压泵站数量")
    private Integer boosterPumpStation;

    @Schema(description = "二次泵站数量")
    private Integer secondPumpStation;

    @Schema(description = "营业所数量")
    private Integer placeCount;

    @Schema(description = "流量监测点数量")
    private Integer flowMonitorCount;

    @Schema(description = "压力监测点数量")
    private Integer pressureMonitorCount;

    @Schema(description = "水质监测点数量")
    private Integer qualityMonitorCount;

    @Schema(description = "户水表数量")
    private Integer householdCount;

    /**
     * The getters are also what equals, hashCode and toString read, so a subclass that overrides a
     * getter changes all three.
     */
    public Integer getWaterSupplyCount() {
        return this.waterSupplyCount;
    }

    public Double getDayInWaterTotal() {
        return this.dayInWaterTotal;
    }

    public Double getWaterSupplyLineLength() {
        return this.waterSupplyLineLength;
    }

    public Integer getWaterSupplyLineCount() {
        return this.waterSupplyLineCount;
    }

    public Integer getBoosterPumpStation() {
        return this.boosterPumpStation;
    }

    public Integer getSecondPumpStation() {
        return this.secondPumpStation;
    }

    public Integer getPlaceCount() {
        return this.placeCount;
    }

    public Integer getFlowMonitorCount() {
        return this.flowMonitorCount;
    }

    public Integer getPressureMonitorCount() {
        return this.pressureMonitorCount;
    }

    public Integer getQualityMonitorCount() {
        return this.qualityMonitorCount;
    }

    public Integer getHouseholdCount() {
        return this.householdCount;
    }

    /**
     * None of the setters validate, so null or negative input is stored as given and later printed
     * or compared as is.
     */
    public void setWaterSupplyCount(final Integer waterSupplyCount) {
        this.waterSupplyCount = waterSupplyCount;
    }

    public void setDayInWaterTotal(final Double dayInWaterTotal) {
        this.dayInWaterTotal = dayInWaterTotal;
    }

    public void setWaterSupplyLineLength(final Double waterSupplyLineLength) {
        this.waterSupplyLineLength = waterSupplyLineLength;
    }

    public void setWaterSupplyLineCount(final Integer waterSupplyLineCount) {
        this.waterSupplyLineCount = waterSupplyLineCount;
    }

    public void setBoosterPumpStation(final Integer boosterPumpStation) {
        this.boosterPumpStation = boosterPumpStation;
    }

    public void setSecondPumpStation(final Integer secondPumpStation) {
        this.secondPumpStation = secondPumpStation;
    }

    public void setPlaceCount(final Integer placeCount) {
        this.placeCount = placeCount;
    }

    public void setFlowMonitorCount(final Integer flowMonitorCount) {
        this.flowMonitorCount = flowMonitorCount;
    }

    public void setPressureMonitorCount(final Integer pressureMonitorCount) {
        this.pressureMonitorCount = pressureMonitorCount;
    }

    public void setQualityMonitorCount(final Integer qualityMonitorCount) {
        this.qualityMonitorCount = qualityMonitorCount;
    }

    public void setHouseholdCount(final Integer householdCount) {
        this.householdCount = householdCount;
    }

    /**
     * Two instances are equal only when every one of the eleven fields matches, with a null field
     * matching only null. The first mismatch returns false without checking the remaining fields.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TapWaterBaseInfoDTO)) return false;
        final TapWaterBaseInfoDTO other = (TapWaterBaseInfoDTO) o;
        // The reverse canEqual call keeps equals symmetric: a subclass that overrides canEqual to
        // require its own type will not be equal to a plain instance in either direction.
        if (!other.canEqual(this)) return false;
        final Object this$waterSupplyCount = this.getWaterSupplyCount();
        final Object other$waterSupplyCount = other.getWaterSupplyCount();
        // Example: waterSupplyCount null on this object and 3 on the other takes the null branch,
        // sees the other is non-null, and returns false.
        if (this$waterSupplyCount == null ? other$waterSupplyCount != null : !this$waterSupplyCount.equals(other$waterSupplyCount))
            return false;
        final Object this$dayInWaterTotal = this.getDayInWaterTotal();
        final Object other$dayInWaterTotal = other.getDayInWaterTotal();
        // Double values compare with Double.equals, so 1.0 and 1.00 are equal, but a result
        // computed as 0.1 + 0.2 does not equal 0.3.
        if (this$dayInWaterTotal == null ? other$dayInWaterTotal != null : !this$dayInWaterTotal.equals(other$dayInWaterTotal))
            return false;
        final Object this$waterSupplyLineLength = this.getWaterSupplyLineLength();
        final Object other$waterSupplyLineLength = other.getWaterSupplyLineLength();
        if (this$waterSupplyLineLength == null ? other$waterSupplyLineLength != null : !this$waterSupplyLineLength.equals(other$waterSupplyLineLength))
            return false;
        final Object this$waterSupplyLineCount = this.getWaterSupplyLineCount();
        final Object other$waterSupplyLineCount = other.getWaterSupplyLineCount();
        if (this$waterSupplyLineCount == null ? other$waterSupplyLineCount != null : !this$waterSupplyLineCount.equals(other$waterSupplyLineCount))
            return false;
        final Object this$boosterPumpStation = this.getBoosterPumpStation();
        final Object other$boosterPumpStation = other.getBoosterPumpStation();
        if (this$boosterPumpStation == null ? other$boosterPumpStation != null : !this$boosterPumpStation.equals(other$boosterPumpStation))
            return false;
        final Object this$secondPumpStation = this.getSecondPumpStation();
        final Object other$secondPumpStation = other.getSecondPumpStation();
        if (this$secondPumpStation == null ? other$secondPumpStation != null : !this$secondPumpStation.equals(other$secondPumpStation))
            return false;
        final Object this$placeCount = this.getPlaceCount();
        final Object other$placeCount = other.getPlaceCount();
        if (this$placeCount == null ? other$placeCount != null : !this$placeCount.equals(other$placeCount))
            return false;
        final Object this$flowMonitorCount = this.getFlowMonitorCount();
        final Object other$flowMonitorCount = other.getFlowMonitorCount();
        if (this$flowMonitorCount == null ? other$flowMonitorCount != null : !this$flowMonitorCount.equals(other$flowMonitorCount))
            return false;
        final Object this$pressureMonitorCount = this.getPressureMonitorCount();
        final Object other$pressureMonitorCount = other.getPressureMonitorCount();
        if (this$pressureMonitorCount == null ? other$pressureMonitorCount != null : !this$pressureMonitorCount.equals(other$pressureMonitorCount))
            return false;
        final Object this$qualityMonitorCount = this.getQualityMonitorCount();
        final Object other$qualityMonitorCount = other.getQualityMonitorCount();
        if (this$qualityMonitorCount == null ? other$qualityMonitorCount != null : !this$qualityMonitorCount.equals(other$qualityMonitorCount))
            return false;
        final Object this$householdCount = this.getHouseholdCount();
        final Object other$householdCount = other.getHouseholdCount();
        if (this$householdCount == null ? other$householdCount != null : !this$householdCount.equals(other$householdCount))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields and overrides equals should also override this method, so that
     * instances of the two classes are never reported equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TapWaterBaseInfoDTO;
    }

    /**
     * The method starts at 1 and, for each field in declaration order, multiplies by 59 and adds
     * that field's hash. Int overflow wraps silently, which is harmless for hashing. Example with
     * all fields null: the first step gives 1*59+43 = 102, and the second gives 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $waterSupplyCount = this.getWaterSupplyCount();
        // A null field contributes 43 rather than 0, so a null count hashes differently from
        // Integer 0, whose hashCode is 0.
        result = result * PRIME + ($waterSupplyCount == null ? 43 : $waterSupplyCount.hashCode());
        final Object $dayInWaterTotal = this.getDayInWaterTotal();
        result = result * PRIME + ($dayInWaterTotal == null ? 43 : $dayInWaterTotal.hashCode());
        final Object $waterSupplyLineLength = this.getWaterSupplyLineLength();
        result = result * PRIME + ($waterSupplyLineLength == null ? 43 : $waterSupplyLineLength.hashCode());
        final Object $waterSupplyLineCount = this.getWaterSupplyLineCount();
        result = result * PRIME + ($waterSupplyLineCount == null ? 43 : $waterSupplyLineCount.hashCode());
        final Object $boosterPumpStation = this.getBoosterPumpStation();
        result = result * PRIME + ($boosterPumpStation == null ? 43 : $boosterPumpStation.hashCode());
        final Object $secondPumpStation = this.getSecondPumpStation();
        result = result * PRIME + ($secondPumpStation == null ? 43 : $secondPumpStation.hashCode());
        final Object $placeCount = this.getPlaceCount();
        result = result * PRIME + ($placeCount == null ? 43 : $placeCount.hashCode());
        final Object $flowMonitorCount = this.getFlowMonitorCount();
        result = result * PRIME + ($flowMonitorCount == null ? 43 : $flowMonitorCount.hashCode());
        final Object $pressureMonitorCount = this.getPressureMonitorCount();
        result = result * PRIME + ($pressureMonitorCount == null ? 43 : $pressureMonitorCount.hashCode());
        final Object $qualityMonitorCount = this.getQualityMonitorCount();
        result = result * PRIME + ($qualityMonitorCount == null ? 43 : $qualityMonitorCount.hashCode());
        final Object $householdCount = this.getHouseholdCount();
        result = result * PRIME + ($householdCount == null ? 43 : $householdCount.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null through string concatenation, and doubles print in Java's
     * default form, for example 1.0E7 for ten million.
     */
    @Override
    public String toString() {
        return "TapWaterBaseInfoDTO(waterSupplyCount=" + this.getWaterSupplyCount() + ", dayInWaterTotal=" + this.getDayInWaterTotal() + ", waterSupplyLineLength=" + this.getWaterSupplyLineLength() + ", waterSupplyLineCount=" + this.getWaterSupplyLineCount() + ", boosterPumpStation=" + this.getBoosterPumpStation() + ", secondPumpStation=" + this.getSecondPumpStation() + ", placeCount=" + this.getPlaceCount() + ", flowMonitorCount=" + this.getFlowMonitorCount() + ", pressureMonitorCount=" + this.getPressureMonitorCount() + ", qualityMonitorCount=" + this.getQualityMonitorCount() + ", householdCount=" + this.getHouseholdCount() + ")";
    }
}
