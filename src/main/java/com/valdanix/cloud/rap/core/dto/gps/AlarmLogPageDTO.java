/*
 * Pairs a page of AlarmLogDTO rows with a total count; both are set independently, and the list
 * reference is handed back unchanged.
 */
package com.valdanix.cloud.rap.core.dto.gps;

import java.util.List;

public class AlarmLogPageDTO {

	private List<AlarmLogDTO> rows;

	private Integer totalCounts;

	public List<AlarmLogDTO> getRows() {
		return rows;
	}

	public void setRows(List<AlarmLogDTO> rows) {
		this.rows = rows;
	}

	public Integer getTotalCounts() {
		return totalCounts;
	}

	public void setTotalCounts(Integer totalCounts) {
		this.totalCounts = totalCounts;
	}

}
