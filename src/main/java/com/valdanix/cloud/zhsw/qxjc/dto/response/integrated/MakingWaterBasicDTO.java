/*
 * Holds six boxed figures that are set through setters and read through getters. equals, hashCode
 * and toString all read the fields through the getters, not directly, so a subclass that overrides
 * a getter also changes what these three methods see. Equality is by value over all six fields,
 * and hashCode mixes the same six fields in the same order.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Basic water-production figures nested inside MakingWaterStatisticsDTO. Its equals and hashCode
 * feed into that class's own results.
 */
public class MakingWaterBasicDTO {

	/**
	 * Compared with Integer.equals, so a value only ever matches another Integer with the same
	 * number, never a Long or a Double.
	 */
	@Schema(description = "供水厂数量")
	private Integer supplyCount;

	@Schema(description = "日供水能力")
	private Double dailySupplyWater;

	@Schema(description = "日取水量")
	private Double dayInWater;

	@Schema(description = "日制水量")
	private Double dayOutWater;

	@Schema(description = "制水负荷率")
	private Double makeWaterRate;

	@Schema(description = "出水压力")
	private Double outWaterPressure;

	/**
	 * Getters hand back the stored reference as it is and return null for a field that was never
	 * set. No default of zero is filled in.
	 */
	public Integer getSupplyCount() {
		return supplyCount;
	}

	public Double getDailySupplyWater() {
		return dailySupplyWater;
	}

	public Double getDayInWater() {
		return dayInWater;
	}

	public Double getDayOutWater() {
		return dayOutWater;
	}

	public Double getMakeWaterRate() {
		return makeWaterRate;
	}

	public Double getOutWaterPressure() {
		return outWaterPressure;
	}

	/**
	 * Setters accept null. equals then treats null as a value of its own that matches only another
	 * null.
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

	/**
	 * Null-safe comparison of all six fields. The Double fields use Double.equals, so NaN matches
	 * NaN, but 0.0 does not match -0.0.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		// The instanceof test is false for null, so equals(null) returns false before any getter
		// is called on the other object.
		if (!(o instanceof MakingWaterBasicDTO)) return false;
		MakingWaterBasicDTO other = (MakingWaterBasicDTO) o;
		// Checking the other object's canEqual keeps equals symmetric if a subclass narrows
		// canEqual.
		if (!other.canEqual(this)) return false;
		Object this$supplyCount = this.getSupplyCount();
		Object other$supplyCount = other.getSupplyCount();
		// When this side is null, the fields differ only if the other side is non-null. Otherwise
		// equals is called on this side, which cannot be null at that point.
		if (this$supplyCount == null ? other$supplyCount != null : !this$supplyCount.equals(other$supplyCount))
			return false;
		Object this$dailySupplyWater = this.getDailySupplyWater();
		Object other$dailySupplyWater = other.getDailySupplyWater();
		if (this$dailySupplyWater == null ? other$dailySupplyWater != null : !this$dailySupplyWater.equals(other$dailySupplyWater))
			return false;
		Object this$dayInWater = this.getDayInWater();
		Object other$dayInWater = other.getDayInWater();
		if (this$dayInWater == null ? other$dayInWater != null : !this$dayInWater.equals(other$dayInWater))
			return false;
		Object this$dayOutWater = this.getDayOutWater();
		Object other$dayOutWater = other.getDayOutWater();
		if (this$dayOutWater == null ? other$dayOutWater != null : !this$dayOutWater.equals(other$dayOutWater))
			return false;
		Object this$makeWaterRate = this.getMakeWaterRate();
		Object other$makeWaterRate = other.getMakeWaterRate();
		if (this$makeWaterRate == null ? other$makeWaterRate != null : !this$makeWaterRate.equals(other$makeWaterRate))
			return false;
		Object this$outWaterPressure = this.getOutWaterPressure();
		Object other$outWaterPressure = other.getOutWaterPressure();
		if (this$outWaterPressure == null ? other$outWaterPressure != null : !this$outWaterPressure.equals(other$outWaterPressure))
			return false;
		// Reached only when all six pairs matched. Any difference returns false earlier, at the
		// first field that differs.
		return true;
	}

	/**
	 * A subclass that adds fields should override this to accept only its own type. The check in
	 * equals then rejects mixed comparisons in both directions.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof MakingWaterBasicDTO;
	}

	/**
	 * Must cover the same fields as equals. With every field null, the result runs 102, 6061,
	 * 357642, 21100921, 1244954382, and then wraps past the int range to 437864549.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $supplyCount = this.getSupplyCount();
		// 43 stands in for null, so a null count does not hash the same as a count of 0.
		result = result * PRIME + ($supplyCount == null ? 43 : $supplyCount.hashCode());
		Object $dailySupplyWater = this.getDailySupplyWater();
		// Double.hashCode XORs the high and low 32 bits of the value's bit pattern. 0.0 hashes to
		// 0 and -0.0 does not, which stays consistent with equals treating them as different.
		result = result * PRIME + ($dailySupplyWater == null ? 43 : $dailySupplyWater.hashCode());
		Object $dayInWater = this.getDayInWater();
		result = result * PRIME + ($dayInWater == null ? 43 : $dayInWater.hashCode());
		Object $dayOutWater = this.getDayOutWater();
		result = result * PRIME + ($dayOutWater == null ? 43 : $dayOutWater.hashCode());
		Object $makeWaterRate = this.getMakeWaterRate();
		result = result * PRIME + ($makeWaterRate == null ? 43 : $makeWaterRate.hashCode());
		Object $outWaterPressure = this.getOutWaterPressure();
		result = result * PRIME + ($outWaterPressure == null ? 43 : $outWaterPressure.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Doubles print through Double.toString, so a dailySupplyWater of ten million appears as
		// 1.0E7. Null fields appear as "null".
		return "MakingWaterBasicDTO(supplyCount=" + this.getSupplyCount() + ", dailySupplyWater=" + this.getDailySupplyWater() + ", dayInWater=" + this.getDayInWater() + ", dayOutWater=" + this.getDayOutWater() + ", makeWaterRate=" + this.getMakeWaterRate() + ", outWaterPressure=" + this.getOutWaterPressure() + ")";
	}
}
