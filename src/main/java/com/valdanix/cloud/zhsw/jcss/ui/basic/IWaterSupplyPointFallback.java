/*
 * Feign fallback bean for IWaterSupplyPointFeignClient. Its four operations are the point list,
 * the all-tenant list, analysis by code and adjacency by code, and each returns the inherited
 * fallback() result without contacting the service.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyAdjacentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IWaterSupplyPointFallback extends AbstractCallback implements IWaterSupplyPointFeignClient {


    @Override
    public RestResultDTO<List<WaterSupplyPointDTO>> list(WaterSupplyPointQueryDTO dto) {
        // The query DTO is not read.
        return fallback();
    }

    /**
     * 获取所有租户的点位
     */
    @Override
    public RestResultDTO<List<WaterSupplyPointDTO>> listAllTenant() {
        return fallback();
    }

    @Override
    public RestResultDTO<PointAnalysisDTO> getAnalysisByCode(String tenantId, String code) {
        // The tenant id and code are not used, so no PointAnalysisDTO is assembled here.
        return fallback();
    }

    @Override
    public RestResultDTO<WaterSupplyAdjacentDTO> adjacentByCode(String tenantId, String code) {
        // Adjacency lookups degrade in the same way.
        return fallback();
    }

}
