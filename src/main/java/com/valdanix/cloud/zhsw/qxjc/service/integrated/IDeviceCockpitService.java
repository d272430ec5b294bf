/*
 * Declares the device cockpit queries. Statistics are scoped by tenant and user, spare statistics
 * by tenant alone, and every other view takes a single DeviceCockpitSearchDTO as its filter.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated;

import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.TimeValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.DeviceCockpitSearchDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DeviceBaseInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DevicePatrolInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DeviceRunLedgerDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DeviceSituationalAwarenessDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DeviceSparePartsProcessAnalysisDTO;

import java.util.List;
import java.util.Map;

public interface IDeviceCockpitService {
    DeviceBaseInfoDTO statistics(String tenantId, String userId);

    DeviceSituationalAwarenessDTO situationalAwareness(DeviceCockpitSearchDTO deviceCockpitSearchDTO);

    List<TimeValueDTO> warningTrend(DeviceCockpitSearchDTO deviceCockpitSearchDTO);

    DevicePatrolInfoDTO patrolInfo(DeviceCockpitSearchDTO deviceCockpitSearchDTO);

    DeviceRunLedgerDTO runLedger(DeviceCockpitSearchDTO deviceCockpitSearchDTO);

    /**
     * This is the only method that takes just a tenant id, and it returns integer values keyed by
     * string.
     */
    Map<String,Integer> spareStatistics(String tenantId);

    DeviceSparePartsProcessAnalysisDTO sparePartsProcessAnalysis(DeviceCockpitSearchDTO deviceCockpitSearchDTO);
}
