package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis.RainMonitorDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainmonitor.BasicFacilityDTO;

import java.util.List;
import java.util.Map;

/**
 * Every report is scoped by tenant ID and user ID. getWaterLevelSituationReport also takes an
 * Integer type. getStationCount groups facilities under two levels of String keys.
 */
public interface RainMonitorService {

    /**
     * 流量质量
     * @param tenantId
     * @param userId
     * @return
     */
    List<BasicFacilityDTO> getFlowQualityReport(String tenantId, String userId);

    /**
     *水位概况
     * @param tenantId
     * @param userId
     * @param type
     * @return
     */
    List<BasicFacilityDTO> getWaterLevelSituationReport(String tenantId, String userId, Integer type);

    /**
     * 降雨报表
     * @param tenantId
     * @param userId
     * @return
     */
    List<RainMonitorDTO> getRainfallReport(String tenantId, String userId);

    /**
     * 站点数量
     * @param tenantId
     * @param types
     * @return
     */
    Map<String, Map<String, List<BasicFacilityDTO>>> getStationCount(String tenantId, String types);
}
