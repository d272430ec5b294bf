/*
 * Stands in for the run-status history client when a call fails: list returns the shared fail
 * result from AbstractCallback instead of history records.
 */
package com.valdanix.cloud.zhsw.jcyj;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runstatus.BzzSubsidiaryRunHisStatusDTO;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IBzzSubsidiaryRunHisStatusFallback extends AbstractCallback implements
        IBzzSubsidiaryRunHisStatusFeignClient {

    /**
     * All five arguments are ignored, so the caller gets a fail result and no list.
     */
    @Override
    public RestResultDTO<List<BzzSubsidiaryRunHisStatusDTO>> list(final Integer isRun, final String facilityId, final String startTime, final String endTime, final String deviceId) {
        return fallback();
    }

}
