/*
 * Answers the list query of IBzzSubsidiaryRunHisStatusFeignClient locally by returning the
 * fallback() result inherited from AbstractCallback, without contacting the remote service.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.runstatus.BzzSubsidiaryRunHisStatusDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IBzzSubsidiaryRunHisStatusFallback extends AbstractCallback implements IBzzSubsidiaryRunHisStatusFeignClient {

    @Override
    public RestResultDTO<List<BzzSubsidiaryRunHisStatusDTO>> list(Integer isRun, String facilityId, String startTime, String endTime, String deviceId) {
        // All five filter arguments are ignored, so the same inherited result comes back whatever
        // is passed.
        return fallback();
    }
}
