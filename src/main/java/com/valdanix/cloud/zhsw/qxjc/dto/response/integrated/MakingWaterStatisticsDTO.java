/*
 * Holds one water-production statistics result as a mutable bean: intake and output totals, a load
 * rate, yesterday's and today's figures, a nested basic-info object and a per-plant list. Values
 * are set by whoever builds the response; no field here is computed from another, so makeWaterRate
 * is not kept in step with the totals automatically. equals, hashCode and toString read all seven
 * fields through the getters.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

public class MakingWaterStatisticsDTO {

	/**
	 * Tonnes per the schema description; a Double, so fractional tonnage and null (not set) are
	 * both possible.
	 */
	@Schema(description = "总进水(吨)")
	private Double totalInWater;

	@Schema(description = "总制水(吨)")
	private Double totalOutWater;

	@Schema(description = "制水负荷率")
	private Double makeWaterRate;

	@Schema(description = "昨日制水量")
	private Double yesterdayInWater;

	@Schema(description = "今日制水量")
	private Double todayInWater;

	/**
	 * FactoryDataDTO and MakingWaterBasicDTO need no import because they live in this same
	 * package; equality of the whole DTO relies on their equals methods.
	 */
	@Schema(description = "基础信息")
	private MakingWaterBasicDTO basicDTO;

	@Schema(description = "水厂集合")
	private List<FactoryDataDTO> facilityList;

	public Double getTotalInWater() {
		return totalInWater;
	}

	public Double getTotalOutWater() {
		return totalOutWater;
	}

	public Double getMakeWaterRate() {
		return makeWaterRate;
	}

	public Double getYesterdayInWater() {
		return yesterdayInWater;
	}

	public Double getTodayInWater() {
		return todayInWater;
	}

	public MakingWaterBasicDTO getBasicDTO() {
		return basicDTO;
	}

	public List<FactoryDataDTO> getFacilityList() {
		return facilityList;
	}

	public void setTotalInWater(Double totalInWater) {
		this.totalInWater = totalInWater;
	}

	public void setTotalOutWater(Double totalOutWater) {
		this.totalOutWater = totalOutWater;
	}

	public void setMakeWaterRate(Double makeWaterRate) {
		this.makeWaterRate = makeWaterRate;
	}

	public void setYesterdayInWater(Double yesterdayInWater) {
		this.yesterdayInWater = yesterdayInWater;
	}

	public void setTodayInWater(Double todayInWater) {
		this.todayInWater = todayInWater;
	}

	public void setBasicDTO(MakingWaterBasicDTO basicDTO) {
		this.basicDTO = basicDTO;
	}

	/**
	 * Stores the given list reference without copying, so the builder must finish filling it or
	 * accept that later edits show through and change hashCode.
	 */
	public void setFacilityList(List<FactoryDataDTO> facilityList) {
		this.facilityList = facilityList;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof MakingWaterStatisticsDTO)) return false;
		MakingWaterStatisticsDTO other = (MakingWaterStatisticsDTO) o;
		// Asking the other object's canEqual keeps equality symmetric if a subclass narrows what
		// it accepts.
		if (!other.canEqual(this)) return false;
		Object this$totalInWater = this.getTotalInWater();
		Object other$totalInWater = other.getTotalInWater();
		// Null-safe per-field test: both null matches, exactly one null fails, else Double.equals
		// decides, which treats NaN as equal to NaN and 0.0 as different from -0.0.
		if (this$totalInWater == null ? other$totalInWater != null : !this$totalInWater.equals(other$totalInWater))
			return false;
		Object this$totalOutWater = this.getTotalOutWater();
		Object other$totalOutWater = other.getTotalOutWater();
		if (this$totalOutWater == null ? other$totalOutWater != null : !this$totalOutWater.equals(other$totalOutWater))
			return false;
		Object this$makeWaterRate = this.getMakeWaterRate();
		Object other$makeWaterRate = other.getMakeWaterRate();
		if (this$makeWaterRate == null ? other$makeWaterRate != null : !this$makeWaterRate.equals(other$makeWaterRate))
			return false;
		Object this$yesterdayInWater = this.getYesterdayInWater();
		Object other$yesterdayInWater = other.getYesterdayInWater();
		if (this$yesterdayInWater == null ? other$yesterdayInWater != null : !this$yesterdayInWater.equals(other$yesterdayInWater))
			return false;
		Object this$todayInWater = this.getTodayInWater();
		Object other$todayInWater = other.getTodayInWater();
		if (this$todayInWater == null ? other$todayInWater != null : !this$todayInWater.equals(other$todayInWater))
			return false;
		Object this$basicDTO = this.getBasicDTO();
		Object other$basicDTO = other.getBasicDTO();
		if (this$basicDTO == null ? other$basicDTO != null : !this$basicDTO.equals(other$basicDTO)) return false;
		Object this$facilityList = this.getFacilityList();
		Object other$facilityList = other.getFacilityList();
		// The per-plant list is compared in order through List.equals.
		if (this$facilityList == null ? other$facilityList != null : !this$facilityList.equals(other$facilityList))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof MakingWaterStatisticsDTO;
	}

	@Override
	public int hashCode() {
		// Uses the same 59/43 fold in the same field order as equals; for example, with
		// totalInWater null the first step gives 1 * 59 + 43 = 102, then each later field
		// multiplies by 59 and adds its hash, wrapping on overflow.
		final int PRIME = 59;
		int result = 1;
		Object $totalInWater = this.getTotalInWater();
		result = result * PRIME + ($totalInWater == null ? 43 : $totalInWater.hashCode());
		Object $totalOutWater = this.getTotalOutWater();
		result = result * PRIME + ($totalOutWater == null ? 43 : $totalOutWater.hashCode());
		Object $makeWaterRate = this.getMakeWaterRate();
		result = result * PRIME + ($makeWaterRate == null ? 43 : $makeWaterRate.hashCode());
		Object $yesterdayInWater = this.getYesterdayInWater();
		result = result * PRIME + ($yesterdayInWater == null ? 43 : $yesterdayInWater.hashCode());
		Object $todayInWater = this.getTodayInWater();
		result = result * PRIME + ($todayInWater == null ? 43 : $todayInWater.hashCode());
		Object $basicDTO = this.getBasicDTO();
		result = result * PRIME + ($basicDTO == null ? 43 : $basicDTO.hashCode());
		Object $facilityList = this.getFacilityList();
		result = result * PRIME + ($facilityList == null ? 43 : $facilityList.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// The nested basicDTO and every list element print through their own toString.
		return "MakingWaterStatisticsDTO(totalInWater=" + this.getTotalInWater() + ", totalOutWater=" + this.getTotalOutWater() + ", makeWaterRate=" + this.getMakeWaterRate() + ", yesterdayInWater=" + this.getYesterdayInWater() + ", todayInWater=" + this.getTodayInWater() + ", basicDTO=" + this.getBasicDTO() + ", facilityList=" + this.getFacilityList() + ")";
	}
}
