/*
 * Declares a lookup of factor realtime day data for a tenant and a user, narrowed by a query DTO
 * and returning a list.
 */
package com.valdanix.cloud.zhsw.jcyj.api;

import com.valdanix.cloud.zhsw.jcyj.dto.query.device.FactorRealtimeDayDataQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.device.FactorRealtimeDayDataDTO;

import java.util.List;

public interface IFactorRealtimeDayDataService {
    List<FactorRealtimeDayDataDTO> listDto(String tenantId, String userId, FactorRealtimeDayDataQueryDTO queryDTO);
}
