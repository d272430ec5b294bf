/*
 * Carries one snapshot of pipe-network monitoring figures for pressure, speed and flow, with
 * Swagger @Schema text describing each field. Each of the three quantities has a max, a min and an
 * avg value. Each of those values is paired with a Tb and an Hb value, and each quantity has one
 * String unit, giving 27 Double fields and 3 String fields. State lives only in these private
 * fields, which are written one at a time through setters and read back through getters. No setter
 * checks or derives anything, so any field may stay null. equals and hashCode read every field
 * through the getters, and toString prints every field the same way.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "水务管网专题图管网监测dto")
public class PipeNetworkMonitoringDTO {
    /**
     * 管网最高压力
     */
    @Schema(description = "管网最高压力")
    private Double maxPressure;
    /**
     * 压力单位
     */
    @Schema(description = "压力单位")
    private String pressureUnit;
    /**
     * 管网最高压力 同比
     */
    @Schema(description = "管网最高压力同比")
    private Double maxPressureTb;
    /**
     * 管网最高压力 环比
     */
    @Schema(description = "管网最高压力环比")
    private Double maxPressureHb;
    /**
     * 管网最低压力
     */
    @Schema(description = "管网最低压力")
    private Double minPressure;
    /**
     * 管网最低压力 同比
     */
    @Schema(description = "管网最低压力同比")
    private Double minPressureTb;
    /**
     * 管网最低压力 环比
     */
    @Schema(description = "管网最低压力环比")
    private Double minPressureHb;
    /**
     * 管网平均压力
     */
    @Schema(description = "管网平均压力")
    private Double avgPressure;
    /**
     * 管网平均压力 同比
     */
    @Schema(description = "管网平均压力同比")
    private Double avgPressureTb;
    /**
     * 管网平均压力 环比
     */
    @Schema(description = "管网平均压力环比")
    private Double avgPressureHb;
    /**
     * 管网最大流速
     */
    @Schema(description = "管网最大流速")
    private Double maxSpeed;
    /**
     * 流速单位
     */
    @Schema(description = "流速单位")
    private String speedUnit;
    /**
     * 管网最大流速 同比
     */
    @Schema(description = "管网最大流速同比")
    private Double maxSpeedTb;
    /**
     * 管网最大流速 环比
     */
    @Schema(description = "管网最大流速环比")
    private Double maxSpeedHb;
    /**
     * 管网最小流速
     */
    @Schema(description = "管网最小流速")
    private Double minSpeed;
    /**
     * 管网最小流速 同比
     */
    @Schema(description = "管网最小流速同比")
    private Double minSpeedTb;
    /**
     * 管网最小流速 环比
     */
    @Schema(description = "管网最小流速环比")
    private Double minSpeedHb;
    /**
     * 管网平均流速
     */
    @Schema(description = "管网平均流速")
    private Double avgSpeed;
    /**
     * 管网平均流速 同比
     */
    @Schema(description = "管网平均流速同比")
    private Double avgSpeedTb;
    /**
     * 管网平均流速 环比
     */
    @Schema(description = "管网平均流速环比")
    private Double avgSpeedHb;
    /**
     * 管网最大流量
     */
    @Schema(description = "管网最大流量")
    private Double maxFlow;
    /**
     * 流量单位
     */
    @Schema(description = "流量单位")
    private String flowUnit;
    /**
     * 管网最大流量 同比
     */
    @Schema(description = "管网最大流量同比")
    private Double maxFlowTb;
    /**
     * 管网最大流量 环比
     */
    @Schema(description = "管网最大流量环比")
    private Double maxFlowHb;
    /**
     * 管网最小流量
     */
    @Schema(description = "管网最小流量")
    private Double minFlow;
    /**
     * 管网最小流量 同比
     */
    @Schema(description = "管网最小流量同比")
    private Double minFlowTb;
    /**
     * 管网最小流量 环比
     */
    @Schema(description = "管网最小流量环比")
    private Double minFlowHb;
    /**
     * 管网平均流量
     */
    @Schema(description = "管网平均流量")
    private Double avgFlow;
    /**
     * 管网平均流量 同比
     */
    @Schema(description = "管网平均流量同比")
    private Double avgFlowTb;
    /**
     * 管网平均流量 环比
     */
    @Schema(description = "管网平均流量环比")
    private Double avgFlowHb;

    /**
     * Returns the boxed value as stored, which is null until setMaxPressure is called; unboxing it
     * into a primitive double at a call site would throw NullPointerException in that case.
     */
    public Double getMaxPressure() {
        return maxPressure;
    }

    /**
     * The unit is a free-form String kept apart from the numbers; nothing here ties it to
     * maxPressure, minPressure or avgPressure or converts values when it changes, so whoever fills
     * the object keeps unit and values consistent.
     */
    public String getPressureUnit() {
        return pressureUnit;
    }

    /**
     * Every Tb and Hb getter returns its stored value independently of the base figure, so a Tb or
     * Hb value may be present while maxPressure is null, or the reverse.
     */
    public Double getMaxPressureTb() {
        return maxPressureTb;
    }

    public Double getMaxPressureHb() {
        return maxPressureHb;
    }

    public Double getMinPressure() {
        return minPressure;
    }

    public Double getMinPressureTb() {
        return minPressureTb;
    }

    public Double getMinPressureHb() {
        return minPressureHb;
    }

    public Double getAvgPressure() {
        return avgPressure;
    }

    public Double getAvgPressureTb() {
        return avgPressureTb;
    }

    public Double getAvgPressureHb() {
        return avgPressureHb;
    }

    /**
     * The speed getters mirror the pressure group field for field: max, min and avg values with Tb
     * and Hb companions, and speedUnit as the group's single unit String.
     */
    public Double getMaxSpeed() {
        return maxSpeed;
    }

    /**
     * Like pressureUnit, this String is returned exactly as stored and may be null or empty.
     */
    public String getSpeedUnit() {
        return speedUnit;
    }

    public Double getMaxSpeedTb() {
        return maxSpeedTb;
    }

    public Double getMaxSpeedHb() {
        return maxSpeedHb;
    }

    public Double getMinSpeed() {
        return minSpeed;
    }

    public Double getMinSpeedTb() {
        return minSpeedTb;
    }

    public Double getMinSpeedHb() {
        return minSpeedHb;
    }

    public Double getAvgSpeed() {
        return avgSpeed;
    }

    public Double getAvgSpeedTb() {
        return avgSpeedTb;
    }

    public Double getAvgSpeedHb() {
        return avgSpeedHb;
    }

    /**
     * The flow getters follow the same layout again, with flowUnit as the unit; no getter converts
     * between speed and flow or recomputes anything on read.
     */
    public Double getMaxFlow() {
        return maxFlow;
    }

    public String getFlowUnit() {
        return flowUnit;
    }

    public Double getMaxFlowTb() {
        return maxFlowTb;
    }

    public Double getMaxFlowHb() {
        return maxFlowHb;
    }

    public Double getMinFlow() {
        return minFlow;
    }

    public Double getMinFlowTb() {
        return minFlowTb;
    }

    public Double getMinFlowHb() {
        return minFlowHb;
    }

    public Double getAvgFlow() {
        return avgFlow;
    }

    public Double getAvgFlowTb() {
        return avgFlowTb;
    }

    public Double getAvgFlowHb() {
        return avgFlowHb;
    }

    /**
     * Setters store the argument as given, including null, with no range check; nothing compares
     * maxPressure against minPressure or avgPressure, so a caller can leave min above max.
     */
    public void setMaxPressure(Double maxPressure) {
        this.maxPressure = maxPressure;
    }

    /**
     * Replacing the unit does not rescale any stored pressure value, so changing units after
     * filling the numbers leaves the numbers in the old unit.
     */
    public void setPressureUnit(String pressureUnit) {
        this.pressureUnit = pressureUnit;
    }

    /**
     * Tb and Hb values are stored separately from their base value; setting one does not recompute
     * or clear any other field.
     */
    public void setMaxPressureTb(Double maxPressureTb) {
        this.maxPressureTb = maxPressureTb;
    }

    public void setMaxPressureHb(Double maxPressureHb) {
        this.maxPressureHb = maxPressureHb;
    }

    public void setMinPressure(Double minPressure) {
        this.minPressure = minPressure;
    }

    public void setMinPressureTb(Double minPressureTb) {
        this.minPressureTb = minPressureTb;
    }

    public void setMinPressureHb(Double minPressureHb) {
        this.minPressureHb = minPressureHb;
    }

    public void setAvgPressure(Double avgPressure) {
        this.avgPressure = avgPressure;
    }

    public void setAvgPressureTb(Double avgPressureTb) {
        this.avgPressureTb = avgPressureTb;
    }

    public void setAvgPressureHb(Double avgPressureHb) {
        this.avgPressureHb = avgPressureHb;
    }

    /**
     * The speed setters start here and behave like the pressure ones: plain assignment, null
     * accepted, no ordering enforced between max, min and avg.
     */
    public void setMaxSpeed(Double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
    }

    public void setMaxSpeedTb(Double maxSpeedTb) {
        this.maxSpeedTb = maxSpeedTb;
    }

    public void setMaxSpeedHb(Double maxSpeedHb) {
        this.maxSpeedHb = maxSpeedHb;
    }

    public void setMinSpeed(Double minSpeed) {
        this.minSpeed = minSpeed;
    }

    public void setMinSpeedTb(Double minSpeedTb) {
        this.minSpeedTb = minSpeedTb;
    }

    public void setMinSpeedHb(Double minSpeedHb) {
        this.minSpeedHb = minSpeedHb;
    }

    public void setAvgSpeed(Double avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setAvgSpeedTb(Double avgSpeedTb) {
        this.avgSpeedTb = avgSpeedTb;
    }

    public void setAvgSpeedHb(Double avgSpeedHb) {
        this.avgSpeedHb = avgSpeedHb;
    }

    /**
     * The flow setters follow the same plain-assignment pattern, and setFlowUnit below does not
     * touch the numeric flow fields.
     */
    public void setMaxFlow(Double maxFlow) {
        this.maxFlow = maxFlow;
    }

    public void setFlowUnit(String flowUnit) {
        this.flowUnit = flowUnit;
    }

    public void setMaxFlowTb(Double maxFlowTb) {
        this.maxFlowTb = maxFlowTb;
    }

    public void setMaxFlowHb(Double maxFlowHb) {
        this.maxFlowHb = maxFlowHb;
    }

    public void setMinFlow(Double minFlow) {
        this.minFlow = minFlow;
    }

    public void setMinFlowTb(Double minFlowTb) {
        this.minFlowTb = minFlowTb;
    }

    public void setMinFlowHb(Double minFlowHb) {
        this.minFlowHb = minFlowHb;
    }

    public void setAvgFlow(Double avgFlow) {
        this.avgFlow = avgFlow;
    }

    public void setAvgFlowTb(Double avgFlowTb) {
        this.avgFlowTb = avgFlowTb;
    }

    public void setAvgFlowHb(Double avgFlowHb) {
        this.avgFlowHb = avgFlowHb;
    }

    /**
     * Two instances are equal when each passes the other's type test and all 30 fields match
     * pairwise; an identity check short-circuits first.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference returns true without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check; a subclass instance passes this test.
        if (!(o instanceof PipeNetworkMonitoringDTO)) return false;
        PipeNetworkMonitoringDTO other = (PipeNetworkMonitoringDTO) o;
        // canEqual is called on the other object, not on this one. A subclass that overrides
        // canEqual to accept only its own type can therefore refuse comparison with a plain
        // PipeNetworkMonitoringDTO, keeping a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        // Fields are read through the getters rather than directly, so a subclass overriding a
        // getter changes what is compared here.
        Object this$maxPressure = this.getMaxPressure();
        Object other$maxPressure = other.getMaxPressure();
        // Each field uses the same null-safe rule: both null counts as a match, one null fails,
        // otherwise Double.equals decides. Double.equals compares bit patterns, so two NaN values
        // match while 0.0 and -0.0 do not; for example, maxPressure 0.0 against -0.0 returns false
        // here.
        if (this$maxPressure == null ? other$maxPressure != null : !this$maxPressure.equals(other$maxPressure))
            return false;
        Object this$maxPressureTb = this.getMaxPressureTb();
        Object other$maxPressureTb = other.getMaxPressureTb();
        if (this$maxPressureTb == null ? other$maxPressureTb != null : !this$maxPressureTb.equals(other$maxPressureTb))
            return false;
        Object this$maxPressureHb = this.getMaxPressureHb();
        Object other$maxPressureHb = other.getMaxPressureHb();
        if (this$maxPressureHb == null ? other$maxPressureHb != null : !this$maxPressureHb.equals(other$maxPressureHb))
            return false;
        Object this$minPressure = this.getMinPressure();
        Object other$minPressure = other.getMinPressure();
        if (this$minPressure == null ? other$minPressure != null : !this$minPressure.equals(other$minPressure))
            return false;
        Object this$minPressureTb = this.getMinPressureTb();
        Object other$minPressureTb = other.getMinPressureTb();
        if (this$minPressureTb == null ? other$minPressureTb != null : !this$minPressureTb.equals(other$minPressureTb))
            return false;
        Object this$minPressureHb = this.getMinPressureHb();
        Object other$minPressureHb = other.getMinPressureHb();
        if (this$minPressureHb == null ? other$minPressureHb != null : !this$minPressureHb.equals(other$minPressureHb))
            return false;
        Object this$avgPressure = this.getAvgPressure();
        Object other$avgPressure = other.getAvgPressure();
        if (this$avgPressure == null ? other$avgPressure != null : !this$avgPressure.equals(other$avgPressure))
            return false;
        Object this$avgPressureTb = this.getAvgPressureTb();
        Object other$avgPressureTb = other.getAvgPressureTb();
        if (this$avgPressureTb == null ? other$avgPressureTb != null : !this$avgPressureTb.equals(other$avgPressureTb))
            return false;
        Object this$avgPressureHb = this.getAvgPressureHb();
        Object other$avgPressureHb = other.getAvgPressureHb();
        if (this$avgPressureHb == null ? other$avgPressureHb != null : !this$avgPressureHb.equals(other$avgPressureHb))
            return false;
        // The speed fields are compared with the same null-safe rule, in declaration order of max,
        // min and avg with their Tb and Hb companions.
        Object this$maxSpeed = this.getMaxSpeed();
        Object other$maxSpeed = other.getMaxSpeed();
        if (this$maxSpeed == null ? other$maxSpeed != null : !this$maxSpeed.equals(other$maxSpeed)) return false;
        Object this$maxSpeedTb = this.getMaxSpeedTb();
        Object other$maxSpeedTb = other.getMaxSpeedTb();
        if (this$maxSpeedTb == null ? other$maxSpeedTb != null : !this$maxSpeedTb.equals(other$maxSpeedTb))
            return false;
        Object this$maxSpeedHb = this.getMaxSpeedHb();
        Object other$maxSpeedHb = other.getMaxSpeedHb();
        if (this$maxSpeedHb == null ? other$maxSpeedHb != null : !this$maxSpeedHb.equals(other$maxSpeedHb))
            return false;
        Object this$minSpeed = this.getMinSpeed();
        Object other$minSpeed = other.getMinSpeed();
        if (this$minSpeed == null ? other$minSpeed != null : !this$minSpeed.equals(other$minSpeed)) return false;
        Object this$minSpeedTb = this.getMinSpeedTb();
        Object other$minSpeedTb = other.getMinSpeedTb();
        if (this$minSpeedTb == null ? other$minSpeedTb != null : !this$minSpeedTb.equals(other$minSpeedTb))
            return false;
        Object this$minSpeedHb = this.getMinSpeedHb();
        Object other$minSpeedHb = other.getMinSpeedHb();
        if (this$minSpeedHb == null ? other$minSpeedHb != null : !this$minSpeedHb.equals(other$minSpeedHb))
            return false;
        Object this$avgSpeed = this.getAvgSpeed();
        Object other$avgSpeed = other.getAvgSpeed();
        if (this$avgSpeed == null ? other$avgSpeed != null : !this$avgSpeed.equals(other$avgSpeed)) return false;
        Object this$avgSpeedTb = this.getAvgSpeedTb();
        Object other$avgSpeedTb = other.getAvgSpeedTb();
        if (this$avgSpeedTb == null ? other$avgSpeedTb != null : !this$avgSpeedTb.equals(other$avgSpeedTb))
            return false;
        Object this$avgSpeedHb = this.getAvgSpeedHb();
        Object other$avgSpeedHb = other.getAvgSpeedHb();
        if (this$avgSpeedHb == null ? other$avgSpeedHb != null : !this$avgSpeedHb.equals(other$avgSpeedHb))
            return false;
        // The flow fields follow, again with the same rule; the first mismatching pair returns
        // false without reading the remaining fields.
        Object this$maxFlow = this.getMaxFlow();
        Object other$maxFlow = other.getMaxFlow();
        if (this$maxFlow == null ? other$maxFlow != null : !this$maxFlow.equals(other$maxFlow)) return false;
        Object this$maxFlowTb = this.getMaxFlowTb();
        Object other$maxFlowTb = other.getMaxFlowTb();
        if (this$maxFlowTb == null ? other$maxFlowTb != null : !this$maxFlowTb.equals(other$maxFlowTb)) return false;
        Object this$maxFlowHb = this.getMaxFlowHb();
        Object other$maxFlowHb = other.getMaxFlowHb();
        if (this$maxFlowHb == null ? other$maxFlowHb != null : !this$maxFlowHb.equals(other$maxFlowHb)) return false;
        Object this$minFlow = this.getMinFlow();
        Object other$minFlow = other.getMinFlow();
        if (this$minFlow == null ? other$minFlow != null : !this$minFlow.equals(other$minFlow)) return false;
        Object this$minFlowTb = this.getMinFlowTb();
        Object other$minFlowTb = other.getMinFlowTb();
        if (this$minFlowTb == null ? other$minFlowTb != null : !this$minFlowTb.equals(other$minFlowTb)) return false;
        Object this$minFlowHb = this.getMinFlowHb();
        Object other$minFlowHb = other.getMinFlowHb();
        if (this$minFlowHb == null ? other$minFlowHb != null : !this$minFlowHb.equals(other$minFlowHb)) return false;
        Object this$avgFlow = this.getAvgFlow();
        Object other$avgFlow = other.getAvgFlow();
        if (this$avgFlow == null ? other$avgFlow != null : !this$avgFlow.equals(other$avgFlow)) return false;
        Object this$avgFlowTb = this.getAvgFlowTb();
        Object other$avgFlowTb = other.getAvgFlowTb();
        if (this$avgFlowTb == null ? other$avgFlowTb != null : !this$avgFlowTb.equals(other$avgFlowTb)) return false;
        Object this$avgFlowHb = this.getAvgFlowHb();
        Object other$avgFlowHb = other.getAvgFlowHb();
        if (this$avgFlowHb == null ? other$avgFlowHb != null : !this$avgFlowHb.equals(other$avgFlowHb)) return false;
        // The three unit Strings are compared last, after all 27 numbers. This order affects only
        // which mismatch stops the method first, not the result. String.equals is case-sensitive,
        // so units differing only in letter case make the objects unequal.
        Object this$pressureUnit = this.getPressureUnit();
        Object other$pressureUnit = other.getPressureUnit();
        if (this$pressureUnit == null ? other$pressureUnit != null : !this$pressureUnit.equals(other$pressureUnit))
            return false;
        Object this$speedUnit = this.getSpeedUnit();
        Object other$speedUnit = other.getSpeedUnit();
        if (this$speedUnit == null ? other$speedUnit != null : !this$speedUnit.equals(other$speedUnit)) return false;
        Object this$flowUnit = this.getFlowUnit();
        Object other$flowUnit = other.getFlowUnit();
        if (this$flowUnit == null ? other$flowUnit != null : !this$flowUnit.equals(other$flowUnit)) return false;
        // Reached only when every one of the 30 pairs matched.
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass; equals consults it from the other
     * object's side, so an override in a subclass narrows what that subclass agrees to be equal
     * to.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PipeNetworkMonitoringDTO;
    }

    /**
     * Folds the same 30 getter values that equals compares into one int, so equal objects produce
     * equal hashes, which HashMap and HashSet keys rely on.
     */
    @Override
    public int hashCode() {
        // The running total is multiplied by 59 before each field is added, so a field's position
        // changes its contribution and swapping two values usually changes the hash.
        final int PRIME = 59;
        // With all fields null, the first step gives 1*59+43 = 102 and the second gives 102*59+43
        // = 6061; later steps overflow int and wrap silently, which does not affect the
        // equal-objects-equal-hashes rule.
        int result = 1;
        Object $maxPressure = this.getMaxPressure();
        // A null field adds the fixed value 43 rather than 0. Double.hashCode is computed from the
        // bit pattern, which matches the bit-level comparison in equals, so 0.0 and -0.0 hash
        // differently, just as they compare unequal.
        result = result * PRIME + ($maxPressure == null ? 43 : $maxPressure.hashCode());
        Object $maxPressureTb = this.getMaxPressureTb();
        result = result * PRIME + ($maxPressureTb == null ? 43 : $maxPressureTb.hashCode());
        Object $maxPressureHb = this.getMaxPressureHb();
        result = result * PRIME + ($maxPressureHb == null ? 43 : $maxPressureHb.hashCode());
        Object $minPressure = this.getMinPressure();
        result = result * PRIME + ($minPressure == null ? 43 : $minPressure.hashCode());
        Object $minPressureTb = this.getMinPressureTb();
        result = result * PRIME + ($minPressureTb == null ? 43 : $minPressureTb.hashCode());
        Object $minPressureHb = this.getMinPressureHb();
        result = result * PRIME + ($minPressureHb == null ? 43 : $minPressureHb.hashCode());
        Object $avgPressure = this.getAvgPressure();
        result = result * PRIME + ($avgPressure == null ? 43 : $avgPressure.hashCode());
        Object $avgPressureTb = this.getAvgPressureTb();
        result = result * PRIME + ($avgPressureTb == null ? 43 : $avgPressureTb.hashCode());
        Object $avgPressureHb = this.getAvgPressureHb();
        result = result * PRIME + ($avgPressureHb == null ? 43 : $avgPressureHb.hashCode());
        Object $maxSpeed = this.getMaxSpeed();
        result = result * PRIME + ($maxSpeed == null ? 43 : $maxSpeed.hashCode());
        Object $maxSpeedTb = this.getMaxSpeedTb();
        result = result * PRIME + ($maxSpeedTb == null ? 43 : $maxSpeedTb.hashCode());
        Object $maxSpeedHb = this.getMaxSpeedHb();
        result = result * PRIME + ($maxSpeedHb == null ? 43 : $maxSpeedHb.hashCode());
        Object $minSpeed = this.getMinSpeed();
        result = result * PRIME + ($minSpeed == null ? 43 : $minSpeed.hashCode());
        Object $minSpeedTb = this.getMinSpeedTb();
        result = result * PRIME + ($minSpeedTb == null ? 43 : $minSpeedTb.hashCode());
        Object $minSpeedHb = this.getMinSpeedHb();
        result = result * PRIME + ($minSpeedHb == null ? 43 : $minSpeedHb.hashCode());
        Object $avgSpeed = this.getAvgSpeed();
        result = result * PRIME + ($avgSpeed == null ? 43 : $avgSpeed.hashCode());
        Object $avgSpeedTb = this.getAvgSpeedTb();
        result = result * PRIME + ($avgSpeedTb == null ? 43 : $avgSpeedTb.hashCode());
        Object $avgSpeedHb = this.getAvgSpeedHb();
        result = result * PRIME + ($avgSpeedHb == null ? 43 : $avgSpeedHb.hashCode());
        Object $maxFlow = this.getMaxFlow();
        result = result * PRIME + ($maxFlow == null ? 43 : $maxFlow.hashCode());
        Object $maxFlowTb = this.getMaxFlowTb();
        result = result * PRIME + ($maxFlowTb == null ? 43 : $maxFlowTb.hashCode());
        Object $maxFlowHb = this.getMaxFlowHb();
        result = result * PRIME + ($maxFlowHb == null ? 43 : $maxFlowHb.hashCode());
        Object $minFlow = this.getMinFlow();
        result = result * PRIME + ($minFlow == null ? 43 : $minFlow.hashCode());
        Object $minFlowTb = this.getMinFlowTb();
        result = result * PRIME + ($minFlowTb == null ? 43 : $minFlowTb.hashCode());
        Object $minFlowHb = this.getMinFlowHb();
        result = result * PRIME + ($minFlowHb == null ? 43 : $minFlowHb.hashCode());
        Object $avgFlow = this.getAvgFlow();
        result = result * PRIME + ($avgFlow == null ? 43 : $avgFlow.hashCode());
        Object $avgFlowTb = this.getAvgFlowTb();
        result = result * PRIME + ($avgFlowTb == null ? 43 : $avgFlowTb.hashCode());
        Object $avgFlowHb = this.getAvgFlowHb();
        result = result * PRIME + ($avgFlowHb == null ? 43 : $avgFlowHb.hashCode());
        // The units are hashed last, in the same order equals checks them, so changing only
        // pressureUnit normally changes the hash.
        Object $pressureUnit = this.getPressureUnit();
        result = result * PRIME + ($pressureUnit == null ? 43 : $pressureUnit.hashCode());
        Object $speedUnit = this.getSpeedUnit();
        result = result * PRIME + ($speedUnit == null ? 43 : $speedUnit.hashCode());
        Object $flowUnit = this.getFlowUnit();
        result = result * PRIME + ($flowUnit == null ? 43 : $flowUnit.hashCode());
        // The hash reads mutable fields, so calling a setter after the object is placed in a
        // hash-based collection leaves it stored under its old hash, and lookups may no longer
        // find it.
        return result;
    }

    /**
     * Builds debug text from every field through the getters, so a subclass overriding a getter
     * also changes what is printed.
     */
    @Override
    public String toString() {
        // Fields are listed in declaration order, with each unit right after its max value, unlike
        // equals and hashCode, which put the units last. Nulls print as "null" through string
        // concatenation, and Double values use Double.toString, so 1.0 prints as "1.0".
        return "PipeNetworkMonitoringDTO(maxPressure=" + this.getMaxPressure() + ", pressureUnit=" + this.getPressureUnit() + ", maxPressureTb=" + this.getMaxPressureTb() + ", maxPressureHb=" + this.getMaxPressureHb() + ", minPressure=" + this.getMinPressure() + ", minPressureTb=" + this.getMinPressureTb() + ", minPressureHb=" + this.getMinPressureHb() + ", avgPressure=" + this.getAvgPressure() + ", avgPressureTb=" + this.getAvgPressureTb() + ", avgPressureHb=" + this.getAvgPressureHb() + ", maxSpeed=" + this.getMaxSpeed() + ", speedUnit=" + this.getSpeedUnit() + ", maxSpeedTb=" + this.getMaxSpeedTb() + ", maxSpeedHb=" + this.getMaxSpeedHb() + ", minSpeed=" + this.getMinSpeed() + ", minSpeedTb=" + this.getMinSpeedTb() + ", minSpeedHb=" + this.getMinSpeedHb() + ", avgSpeed=" + this.getAvgSpeed() + ", avgSpeedTb=" + this.getAvgSpeedTb() + ", avgSpeedHb=" + this.getAvgSpeedHb() + ", maxFlow=" + this.getMaxFlow() + ", flowUnit=" + this.getFlowUnit() + ", maxFlowTb=" + this.getMaxFlowTb() + ", maxFlowHb=" + this.getMaxFlowHb() + ", minFlow=" + this.getMinFlow() + ", minFlowTb=" + this.getMinFlowTb() + ", minFlowHb=" + this.getMinFlowHb() + ", avgFlow=" + this.getAvgFlow() + ", avgFlowTb=" + this.getAvgFlowTb() + ", avgFlowHb=" + this.getAvgFlowHb() + ")";
    }

}
