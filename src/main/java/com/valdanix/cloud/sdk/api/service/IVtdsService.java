/*
 * Declares a tenant-scoped service contract in which every method takes a tenant id plus a query
 * DTO and returns supply records, paged or whole, or realtime or historical factor data.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.vtds.DssHistoryDTO;
import com.valdanix.cloud.sdk.api.dto.vtds.DssRealtimeDTO;
import com.valdanix.cloud.sdk.api.dto.vtds.FactorHistoryQueryDTO;
import com.valdanix.cloud.sdk.api.dto.vtds.FactorRealtimeQueryDTO;
import com.valdanix.cloud.sdk.api.dto.vtds.SupplyRecordQueryDTO;
import com.valdanix.cloud.sdk.api.dto.vtds.SupplyRecordVO;
import com.valdanix.cloud.vfs.common.base.data.DataStore;

import java.util.List;
import java.util.Map;

/**
 * page and list take the same SupplyRecordQueryDTO, so one filter can fetch either a DataStore
 * page or the full List of records.
 */
public interface IVtdsService {

    /**
     * 分页获取供排回访记录
     */
    DataStore<SupplyRecordVO> page(String tenantId, SupplyRecordQueryDTO queryDTO);

    /**
     * 获取供排回访记录集合
     */
    List<SupplyRecordVO> list(String tenantId, SupplyRecordQueryDTO queryDTO);

    /**
     * 根据小区id查询小区因子实时数据
     */
    Map<String, DssRealtimeDTO> realtime(String tenantId, FactorRealtimeQueryDTO queryDTO);

    /**
     * 根据小区id查询小区因子历史数据
     */
    List<DssHistoryDTO> history(String tenantId, FactorHistoryQueryDTO queryDTO);
}
