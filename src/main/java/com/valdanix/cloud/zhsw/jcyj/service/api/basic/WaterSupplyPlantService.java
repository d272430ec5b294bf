/*
 * Declares one lookup returning IndicatorDataBaseSdkDTO records for a tenant, filtered by an
 * IndicatorDataSdkQueryDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.service.api.basic;

import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataBaseSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataSdkQueryDTO;

import java.util.List;

public interface WaterSupplyPlantService {

    List<IndicatorDataBaseSdkDTO> getIndicatorData(String tenantId, IndicatorDataSdkQueryDTO sdkQueryDTO);

}
