/*
 * Fallback bean for ICockpitFeignClient: queryWarnRank returns the shared fail result instead of a
 * warning-rank chart list.
 */
package com.valdanix.cloud.zhsw.jcyj;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.cockpit.FacilityWarnReqDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ICockpitFallback extends AbstractCallback implements
        ICockpitFeignClient {

    /**
     * The request is ignored, so no ChartDTO list is produced.
     */
    @Override
    public RestResultDTO<List<ChartDTO>> queryWarnRank(FacilityWarnReqDTO req) {
        return fallback();
    }
}
