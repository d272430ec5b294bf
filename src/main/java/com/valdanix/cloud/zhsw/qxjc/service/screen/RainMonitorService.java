package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis.RainMonitorDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainmonitor.BasicFacilityDTO;

import java.util.List;
import java.util.Map;

/**
 * Every report is scoped by district ID and point ID. getWaterLevelSituationReport also takes an
 * Integer id. getStationCount groups facilities under two levels of String keys.
 */
public interface RainMonitorService {

    /**
     * 流量质量
     * @param districtId
     * @param pointId
     * @return
     */
    List<BasicFacilityDTO> getFlowQualityReport(String districtId, String pointId);

    /**
     *水位概况
     * @param districtId
     * @param pointId
     * @param id
     * @return
     */
    List<BasicFacilityDTO> getWaterLevelSituationReport(String districtId, String pointId, Integer id);

    /**
     * 降雨报表
     * @param districtId
     * @param pointId
     * @return
     */
    List<RainMonitorDTO> getRainfallReport(String districtId, String pointId);

    /**
     * 站点数量
     * @param districtId
     * @param pointId
     * @return
     */
    Map<String, Map<String, List<BasicFacilityDTO>>> getStationCount(String districtId, String pointId);
}
