/*
 * Fallback bean for IWaterSupplyPlantFeignClient: each of its three methods ignores its arguments
 * and returns the inherited fallback() result in place of the remote response.
 */
package com.valdanix.cloud.zhsw.jcss.ui.facility;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class IWaterSupplyPlantFallback extends AbstractCallback implements IWaterSupplyPlantFeignClient {
    /**
     * tenantId, facilityIds and status all go unused, and only the generic return type differs
     * from the other methods.
     */
    @Override
    public RestResultDTO<Map<String, Object>> makingWaterStatistics(String tenantId, String facilityIds, String status) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(String tenantId) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<Double>> getSupplyCapacity(String tenantId) {
        return fallback();
    }
}
