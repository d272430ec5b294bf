/*
 * Contract for reading a device's current factor values and a paged range of its past values.
 */
package com.valdanix.cloud.rap.manager.csRealTimeData;

import com.valdanix.cloud.rap.core.dto.csRealTimeData.HisroryDataDTO;
import com.valdanix.cloud.rap.core.dto.csRealTimeData.RealTimeDataDTO;

import java.util.List;

public interface IRealTimeDataService {

	public List<RealTimeDataDTO> getRealTimeDataByDeviceId(String deviceId);

	public HisroryDataDTO getHistoryData(String deviceId, String factorCodes,
			Long startDatetime, Long endDatetime, Integer pageIndex,
			Integer pageSize);


}
