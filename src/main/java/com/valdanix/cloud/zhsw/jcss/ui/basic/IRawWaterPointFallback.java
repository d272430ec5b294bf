/*
 * Returns the inherited fallback() result for the raw water point list call when OpenFeign falls
 * back from the remote service.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterPointDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so the client's fallback attribute can be resolved.
 */
@Component
public class IRawWaterPointFallback extends AbstractCallback implements IRawWaterPointFeignClient {

    @Override
    public RestResultDTO<List<RawWaterPointDTO>> list(RawWaterPointQueryDTO rawWaterPointQueryDTO) {
        return fallback();
    }
}
