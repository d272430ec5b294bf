/*
 * Pairs one page of AlarmInfoDTO rows with a total count; the list is stored and returned by
 * reference, and totalCounts is set separately from rows.size().
 */
package com.valdanix.cloud.rap.core.dto.gps;

import java.util.List;

public class AlarmInfoPageDTO {

	private List<AlarmInfoDTO> rows;

	private Integer totalCounts;

	public List<AlarmInfoDTO> getRows() {
		return rows;
	}

	public void setRows(List<AlarmInfoDTO> rows) {
		this.rows = rows;
	}

	public Integer getTotalCounts() {
		return totalCounts;
	}

	public void setTotalCounts(Integer totalCounts) {
		this.totalCounts = totalCounts;
	}

}
