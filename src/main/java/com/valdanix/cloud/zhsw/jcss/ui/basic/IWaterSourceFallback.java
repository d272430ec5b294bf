/*
 * Feign fallback bean for IWaterSourceFeignClient, covering tenant statistics, the list query and
 * single-record lookups. Each of its six operations returns the result of the inherited fallback()
 * helper, so a caller gets the same degraded result whichever water-source call failed.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSourceQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSourceDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * It must stay a Spring bean because the client's fallback attribute names this class and Spring
 * looks it up in the context.
 */
@Component
public class IWaterSourceFallback extends AbstractCallback implements IWaterSourceFeignClient {
    @Override
    public RestResultDTO<Map<String, Object>> originalWaterStatistics(String tenantId) {
        // The tenant id is ignored, and no statistics map is built here.
        return fallback();
    }

    @Override
    public RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(String tenantId) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<CommonCountValueDTO>> getProjectScaleList(String tenantId) {
        return fallback();
    }

    /**
     * 查询
     */
    @Override
    public RestResultDTO<List<WaterSourceDTO>> list(WaterSourceQueryDTO dto) {
        return fallback();
    }

    /**
     * 通过id查询
     */
    @Override
    public RestResultDTO<WaterSourceDTO> getById(String id) {
        return fallback();
    }

    /**
     * 通过facilityId查询
     */
    @Override
    public RestResultDTO<WaterSourceDTO> getByFacilityId(String facilityId) {
        return fallback();
    }
}
