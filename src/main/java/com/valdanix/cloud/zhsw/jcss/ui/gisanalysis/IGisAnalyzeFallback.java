/*
 * Stands in for the remote GIS analysis service when a call through the Feign client fails. Each
 * client method ignores its arguments and returns whatever the inherited fallback() helper builds.
 */
package com.valdanix.cloud.zhsw.jcss.ui.gisanalysis;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.gisanalysis.GisAnalysisReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.AbnormalFlowDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.InverseSlopeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LargeToSmallDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so the Feign client that names this class as its fallback can find
 * it.
 */
@Component
public class IGisAnalyzeFallback extends AbstractCallback implements IGisAnalyzeFeignClient {

    @Override
    public RestResultDTO<List<InverseSlopeDTO>> inverseSlopeAnalyse(String tenantId) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<LargeToSmallDTO>> largeTube(GisAnalysisReqDTO req) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<AbnormalFlowDTO>> abnormalFlow(GisAnalysisReqDTO req) {
        return fallback();
    }
}
