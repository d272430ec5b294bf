/*
 * Fallback bean named in IJcyjFeignClient's @FeignClient annotation. Each of its five methods
 * ignores its arguments and returns AbstractCallback's fail result. A failed remote call therefore
 * reaches callers as that fail result and carries no data.
 */
package com.valdanix.cloud.zhsw.jcyj;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.DataPredictionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.SewageFlowDirectionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionPointDTO;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IJcyjFallback extends AbstractCallback implements IJcyjFeignClient {

    /**
     * The prediction query is ignored, and a fail result is returned in place of predictions.
     */
    @Override
    public RestResultDTO<List<DataPredictionDTO>> list(final DataPredictionQueryDTO queryDTO) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<SewageFlowDirectionPointDTO>> pointList(final SewageFlowDirectionQueryDTO queryDTO) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<WarningRecordAPIDTO>> getRecords(final IntegrationRecordQueryDTO queryDTO) {
        return fallback();
    }

    /**
     * The tenantId and warningIds are ignored, and no work order ids are returned.
     */
    @Override
    public RestResultDTO<List<String>> getWorkOrderByWarningIds(final String tenantId, final List<String> warningIds) {
        return fallback();
    }

    /**
     * This single-object lookup gets the same fail result too, with no SewageFlowDirectionDTO.
     */
    @Override
    public RestResultDTO<SewageFlowDirectionDTO> getByStartFacilityId(final SewageFlowDirectionQueryDTO queryDTO) {
        return fallback();
    }

}
