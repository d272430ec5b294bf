/*
 * Declares water source reads: statistics, counts, lists and lookups by id or facility id.
 */
package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSourceQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSourceDTO;

import java.util.List;
import java.util.Map;

/**
 * Remote access to the jcss service for water sources; IWaterSourceServiceImpl calls its sdk endpoints.
 */
public interface IWaterSourceService {

    /**
     * Returns an untyped map, so callers cast each value, and the signature fixes neither the key
     * names nor the value types.
     */
    Map<String, Object> originalWaterStatistics(String tenantId);

    List<CommonCountValueDTO> getDivisionCountList(String tenantId);

    List<CommonCountValueDTO> getProjectScaleList(String tenantId);

    List<WaterSourceDTO> list(WaterSourceQueryDTO query);

    WaterSourceDTO getById(String id);

    WaterSourceDTO getByFacilityId(String facilityId);
}
