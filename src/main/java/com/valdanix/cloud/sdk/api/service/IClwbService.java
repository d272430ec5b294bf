package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.clwb.vtds.FactorConsumeQueryDTO;
import com.valdanix.cloud.sdk.api.dto.vtds.DssHistoryDTO;
import com.valdanix.cloud.sdk.api.dto.vtds.DssRealtimeDTO;
import com.valdanix.cloud.sdk.api.dto.vtds.FactorHistoryQueryDTO;
import com.valdanix.cloud.sdk.api.dto.vtds.FactorRealtimeQueryDTO;
import com.valdanix.cloud.sdk.api.dto.vtds.SupplyRecordQueryDTO;
import com.valdanix.cloud.sdk.api.dto.vtds.SupplyRecordVO;
import com.valdanix.cloud.vfs.common.base.data.DataStore;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 描述： 车联网——冷链物流配送系统-接口
 */
public interface IClwbService {


    /**
     * 描述： 供液记录查询-分页
     */
    DataStore<SupplyRecordVO> page(String tenantId, SupplyRecordQueryDTO queryDTO);

    /**
     * 描述： 供液记录查询-列表不分页
     */
    List<SupplyRecordVO> list(String tenantId, SupplyRecordQueryDTO queryDTO);

    /**
     * 描述：  车载液氮指标-实时
     */
    Map<String, DssRealtimeDTO> realtime(String tenantId, FactorRealtimeQueryDTO queryDTO);

    /**
     * 描述：  车载液氮指标-历史
     */
    List<DssHistoryDTO> history(String tenantId, FactorHistoryQueryDTO queryDTO);

    /**
     * 描述： 车载液氮指标-耗气量
     */
    Map<String, BigDecimal> consumeValue(String tenantId, FactorConsumeQueryDTO queryDTO);

}
