/*
 * Stands in for the manual data Feign client when the remote call fails or the breaker trips,
 * answering each query with the inherited failure result.
 */
package com.valdanix.cloud.zhsw.gsfw.ui.manual;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.zhsw.gsfw.dto.query.manual.ManualDataEntryQueryDTO;
import com.valdanix.zhsw.gsfw.dto.request.manual.ManualDataEntryWaterDTO;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a bean so Feign can create the fallback named in the client.
 */
@Component
public class IManualDataFallback extends AbstractCallback implements IManualDataFeignClient {

    @Override
    public RestResultDTO<List<ManualDataEntryWaterDTO>> list(ManualDataEntryQueryDTO queryDTO) {
        return fallback();
    }
}
