/*
 * Bundles a list of OilLineDTO points with a maximum and a minimum oil level; the bounds are plain
 * fields, not computed from the list, so they agree with it only if the caller sets them that way.
 */
package com.valdanix.cloud.rap.core.dto.gps;

import java.util.List;

public class OilLineTimeRangeDTO {

	/**
	 * 最大油量
	 */
	private Integer maxOilLevel;
	/**
	 * 最小油量
	 */
	private Integer minOilLevel;
	/**
	 * 油量列表
	 */
	private List<OilLineDTO> oilLine;

	public Integer getMaxOilLevel() {
		return maxOilLevel;
	}

	public void setMaxOilLevel(Integer maxOilLevel) {
		this.maxOilLevel = maxOilLevel;
	}

	public Integer getMinOilLevel() {
		return minOilLevel;
	}

	public void setMinOilLevel(Integer minOilLevel) {
		this.minOilLevel = minOilLevel;
	}

	public List<OilLineDTO> getOilLine() {
		return oilLine;
	}

	/**
	 * Stores the given list reference itself, so later changes to that list show through
	 * getOilLine.
	 */
	public void setOilLine(List<OilLineDTO> oilLine) {
		this.oilLine = oilLine;
	}

}
