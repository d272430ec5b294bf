/*
 * Groups a list of OilLineDTO entries with a maximum and a minimum oil level. Nothing here checks
 * that the bounds match the list.
 */
package com.valdanix.cloud.rap.core.dto.ljsy;

import java.util.List;

public class OilLineTimeRangeDTO {

	private Double maxOilLevel ;

	private Double minOilLevel ;
	private List<OilLineDTO> oilLine ;

	public Double getMaxOilLevel() {
		return maxOilLevel;
	}

	public void setMaxOilLevel(Double maxOilLevel) {
		this.maxOilLevel = maxOilLevel;
	}

	public Double getMinOilLevel() {
		return minOilLevel;
	}

	public void setMinOilLevel(Double minOilLevel) {
		this.minOilLevel = minOilLevel;
	}

	public List<OilLineDTO> getOilLine() {
		return oilLine;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getOilLine.
	 */
	public void setOilLine(List<OilLineDTO> oilLine) {
		this.oilLine = oilLine;
	}
}
