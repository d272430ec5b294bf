/*
 * Returns the inherited fallback() result for each IRawWaterLineFeignClient call that OpenFeign
 * sends here after the remote raw water line service fails. No tenant id or query is read.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterLineDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so OpenFeign can find the fallback class named by the client.
 */
@Component
public class IRawWaterLineFallback extends AbstractCallback implements IRawWaterLineFeignClient {

    @Override
    public RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(String tenantId) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<CommonCountValueDTO>> getLineTextureList(String tenantId) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<RawWaterLineDTO>> list(RawWaterLineQueryDTO rawWaterLineQueryDTO) {
        return fallback();
    }

    /**
     * The length is not computed here; the payload is whatever fallback() yields.
     */
    @Override
    public RestResultDTO<Double> getLineLength(String tenantId) {
        return fallback();
    }
}
