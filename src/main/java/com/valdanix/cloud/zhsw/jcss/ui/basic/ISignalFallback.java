/*
 * Answers both ISignalFeignClient calls locally with the inherited fallback() result, which Spring
 * Cloud OpenFeign uses when a remote call fails and circuit breaker support is on.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.flood.RainstormSignalDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.flood.SignalChangeDataDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import org.springframework.stereotype.Component;

/**
 * Must be a Spring bean so the fallback attribute on ISignalFeignClient can resolve it.
 */
@Component
public class ISignalFallback extends AbstractCallback implements ISignalFeignClient {

    @Override
    public RestResultDTO<RainstormSignalDetailDTO> getSign(String tenantId) {
        return fallback();
    }

    @Override
    public RestResultDTO<SignalChangeDataDTO> getLastData(String tenantId, Boolean end) {
        return fallback();
    }
}
