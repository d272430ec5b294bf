package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineStatisticQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * 管段client熔断回调
 */
@Component
public class ILineFallback extends AbstractCallback implements ILineClient {

    /**
     * Query-based lists such as this return a failure result, not an empty list, so callers can
     * tell an outage from an empty match.
     */
    @Override
    public RestResultDTO<List<LineDTO>> sdkList(LineQueryDTO query) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<LineDTO>> lineAnalyzeList(LineQueryDTO query) {
        return fallback();
    }

    @Override
    public RestResultDTO<Double> getLineLength(LineQueryDTO query) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<LineDTO>> listAllTenant(LineQueryDTO query) {
        return fallback();
    }

    /**
     * The argument order here must match ILineClient.getByCode exactly, tenantId then code. It is
     * the reverse of getByCodeSdk below.
     */
    @Override
    public RestResultDTO<LineDTO> getByCode(String tenantId, String code) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<LineHealthNewDTO>> getHealthNewParam(String tenantId, String lineCode) {
        return fallback();
    }

    /**
     * Takes no tenant or filter, yet still returns the same failure result as every other method.
     */
    @Override
    public RestResultDTO<List<String>> getTenantIdList() {
        return fallback();
    }

    @Override
    public RestResultDTO<LinePageDTO<LineDTO>> pageLine(LineQueryDTO query) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<LineDTO>> getBasicList(LineQueryDTO query) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<LineAnalysisDTO>> getAnalysisByCodes(AnalysisQueryDTO queryDTO) {
        return fallback();
    }

    @Override
    public RestResultDTO<LineAnalysisDTO> getAnalysisByCode(String tenantId, String code) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<LineDTO>> getByStartPoint(String tenantId, String pointCode) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<String>> getFacilityIdByCode(AnalysisQueryDTO queryDTO) {
        return fallback();
    }

    /**
     * Overrides the sdk variant, with code first and tenantId second, following the client
     * declaration.
     */
    @Override
    public RestResultDTO<LineDTO> getByCodeSdk(String code, String tenantId) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<LineDTO>> getStatisticByType(LineStatisticQueryDTO queryDTO) {
        return fallback();
    }

    @Override
    public RestResultDTO<Set<String>> getCodesByOrgId(String tenantId, String orgId) {
        return fallback();
    }
}
