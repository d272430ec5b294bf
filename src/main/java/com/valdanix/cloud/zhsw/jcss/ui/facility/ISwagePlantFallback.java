/*
 * Fallback bean for ISewagePlantFeignClient: every method ignores its arguments and returns the
 * inherited fallback() result. Each of the three remote calls therefore degrades to a response of
 * the same shape, whatever its query or body.
 */
package com.valdanix.cloud.zhsw.jcss.ui.facility;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SewageTreatmentPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewagePlantDetailDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ISwagePlantFallback extends AbstractCallback implements ISewagePlantFeignClient {
    @Override
    public RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(String tenantId, String divisionId) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<CommonCountValueDTO>> getAloneCountList(String tenantId, String divisionId) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<SewagePlantDetailDTO>> getSimpleList(SewageTreatmentPlantQueryDTO sewageTreatmentPlantQueryDTO) {
        return fallback();
    }

}
