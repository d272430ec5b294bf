package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.zhdd.SourceDataReportDTO;

/**
 * Returns nothing, so the caller receives no acknowledgement of the report.
 */
public interface IZhddService {

	/**
	 * 源数据上报
	 * 
	 * @param topic
	 * @param tenantCode
	 * @param sourceDataReportDTO
	 */
	void sourceDataReport(String topic, String tenantCode, SourceDataReportDTO sourceDataReportDTO);

}
