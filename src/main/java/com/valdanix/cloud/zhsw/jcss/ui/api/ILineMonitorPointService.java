/*
 * Declares the contract for fetching monitoring points for one tenant that match a query, returned
 * as a single unpaged list of facility records.
 */
package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineMonitorPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineMonitorPointFacilityDTO;

import java.util.List;

public interface ILineMonitorPointService {

    /**
     * 查询 监测点位 不分页
     *
     * @param tenantId
     * @param query
     * @return
     */
    List<LineMonitorPointFacilityDTO> pointList(String tenantId, LineMonitorPointQueryDTO query);
}
