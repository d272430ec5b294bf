/*
 * Declares queries over real-time monitoring data, each driven by a
 * RealTimeDataMonitoringQueryDTO: lists grouped by monitor type or by facility type, an ungrouped
 * facility list, a facility list for GIS use, and a count of devices in warning.
 */
package com.valdanix.cloud.zhsw.jcyj.service.api.display;

import com.valdanix.cloud.zhsw.jcyj.dto.query.display.RealTimeDataMonitoringQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.display.RealTimeDataMonitoringDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.display.RealTimeFacilityDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.display.RealTimeFacilityTypeDTO;

import java.util.List;

/**
 * There is no IService base here, so implementers expose only these query methods and no generic
 * CRUD.
 */
public interface RealTimeDataMonitoringService {

    /**
     * 列表<监控类型，关注>
     *
     * @param query
     * @return
     */
    List<RealTimeDataMonitoringDTO> list(RealTimeDataMonitoringQueryDTO query);

    /**
     * 报警设备数量
     *
     * @param query
     * @return
     */
    Integer countByWarning(RealTimeDataMonitoringQueryDTO query);

    /**
     * 根据监控类型分组
     *
     * @param queryDTO
     * @return
     */
    List<RealTimeDataMonitoringDTO> listGroupByMonitorType(RealTimeDataMonitoringQueryDTO queryDTO);

    /**
     * 列表<监控类型，监控类型编码，关注>
     *
     * @param query
     * @return
     */
    List<RealTimeFacilityDTO> listNoGroup(RealTimeDataMonitoringQueryDTO query);

    /**
     * 设施类型分组
     *
     * @param query
     * @return
     */
    List<RealTimeFacilityTypeDTO> listGroupByFacilityType(RealTimeDataMonitoringQueryDTO query);

    /**
     * Returns the same RealTimeFacilityDTO element type as listNoGroup, so callers can treat both
     * results alike.
     */
    List<RealTimeFacilityDTO> listGis(RealTimeDataMonitoringQueryDTO queryDTO);
}
