/*
 * Fetches historical indicator values for a tenant by passing the tenant id and query straight to
 * the injected monitor indicator service and returning its list unchanged.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.basic;

import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataBaseSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataSdkQueryDTO;
import com.valdanix.cloud.sdk.api.service.IMonitorIndicatorService;
import com.valdanix.cloud.zhsw.jcyj.service.api.basic.WaterSupplyPlantService;

import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class WaterSupplyPlantServiceImpl implements WaterSupplyPlantService {
    @Resource
    private IMonitorIndicatorService indicatorService;

    @Override
    public List<IndicatorDataBaseSdkDTO> getIndicatorData(String tenantId, IndicatorDataSdkQueryDTO queryDTO) {
        // Nothing is filtered or mapped here, so paging, time range and empty results all come
        // from the query object and the indicator service.
        return indicatorService.getHistoryValuesForList(tenantId, queryDTO);
    }
}
