/*
 * Declares tenant-scoped reads on monitor indicators: the indicator list, alarm grades, factor
 * bindings, and indicator data values as paged or full history or as the latest values per
 * facility. All eight methods take the tenant id first. getHistoryValuesForPage and both
 * latest-value reads also take a collect frequency string.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataBaseSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorIndicatorFactorBindSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorIndicatorFactorBindSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.indicator.MonitorIndicatorAlarmGradeSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.indicator.MonitorIndicatorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.indicator.MonitorIndicatorSdkVO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 监测指标 相关操作
 *
 */
public interface IMonitorIndicatorService {

    List<MonitorIndicatorSdkVO> list(String tenantId, MonitorIndicatorQuerySdkDTO queryDTO);

    List<MonitorIndicatorAlarmGradeSdkVO> getAlarmGrade(String tenantId, String indicatorId);

    /**
     * Paged counterpart of getHistoryValuesForList: page and size are boxed Integers passed apart
     * from the query DTO, and the rows come wrapped in a DataStore.
     */
    DataStore<IndicatorDataBaseSdkDTO> getHistoryValuesForPage(String tenantId, Integer page, Integer size, String collectFrequency, IndicatorDataSdkQueryDTO queryDTO);

    List<IndicatorDataBaseSdkDTO> getHistoryValuesForList(String tenantId, IndicatorDataSdkQueryDTO queryDTO);

    List<MonitorIndicatorFactorBindSdkVO> getIndicatorFactorBindList(String tenantId, MonitorIndicatorFactorBindSdkQueryDTO queryDTO);

    List<IndicatorDataBaseSdkDTO> getLastValues(String tenantId, String facilityId, String collectFrequency);

    /**
     * Batch form of getLastValues over a set of facility ids, further narrowed by a set of
     * indicator codes; the result is a map from String keys to lists of values.
     */
    Map<String, List<IndicatorDataBaseSdkDTO>> getLastValuesByFacilityIds(String tenantId, Set<String> facilityIds, String collectFrequency, Set<String> indicatorCodes);

    Map<String, List<String>> indicatorIdWithDeviceId(String tenantId, Set<String> facilityIds);
}
