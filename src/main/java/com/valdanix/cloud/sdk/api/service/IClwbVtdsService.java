/*
 * Declares tenant-scoped queries: supply records come back either as one DataStore page or as a
 * plain list, and factor data is read either as current values in a string-keyed map or as a
 * history list.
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
 * Every method takes the tenant id first, then a query DTO; page and list share
 * SupplyRecordQueryDTO and differ only in whether results come wrapped in a DataStore.
 */
public interface IClwbVtdsService {

    /**
     * 分页
     */
    DataStore<SupplyRecordVO> page(String tenantId, SupplyRecordQueryDTO queryDTO);

    /**
     * 列表查询
     */
    List<SupplyRecordVO> list(String tenantId, SupplyRecordQueryDTO queryDTO);

    /**
     * 实时数据
     */
    Map<String, DssRealtimeDTO> realtime(String tenantId, FactorRealtimeQueryDTO queryDTO);

    /**
     * 历史数据
     */
    List<DssHistoryDTO> history(String tenantId, FactorHistoryQueryDTO queryDTO);
}
