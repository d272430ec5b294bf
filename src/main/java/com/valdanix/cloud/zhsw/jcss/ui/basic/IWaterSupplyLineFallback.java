/*
 * Feign fallback bean for IWaterSupplyLineFeignClient. Its overridden operations cover counts,
 * health-assessment parameters, filtered and paged line queries, total length, the all-tenant
 * listing, burst analyses and the adjacency lookup. Each one ignores its arguments and returns the
 * inherited fallback() result.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyAdjacentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IWaterSupplyLineFallback extends AbstractCallback implements IWaterSupplyLineFeignClient {
    @Override
    public RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(String tenantId) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<CommonCountValueDTO>> getAloneCountList(String tenantId) {
        return fallback();
    }

    /**
     * 获取评估需要的参数
     */
    @Override
    public RestResultDTO<List<LineHealthNewDTO>> getHealthNewParam(String tenantId, String lineCode) {
        // No filtering by line code or tenant happens here, and no request is sent.
        return fallback();
    }

    /**
     * 自定义条件查询
     */
    @Override
    public RestResultDTO<List<WaterSupplyLineDTO>> getList(WaterSupplyLineQueryDTO dto) {
        return fallback();
    }

    /**
     * 分页查询
     */
    @Override
    public RestResultDTO<LinePageDTO<WaterSupplyLineDTO>> getPage(WaterSupplyLineQueryDTO dto) {
        // Even a paged query gets no LinePageDTO built here, only the shared fallback result.
        return fallback();
    }

    @Override
    public RestResultDTO<Double> getLineLength(WaterSupplyLineQueryDTO dto) {
        // The result wrapper comes from the shared helper, so no length value is computed locally.
        return fallback();
    }

    /**
     * 获取所有租户的管线
     */

    @Override
    public RestResultDTO<List<WaterSupplyLineDTO>> listAllTenant() {
        // The method takes no arguments, so this fallback cannot depend on any tenant.
        return fallback();
    }


    /**
     * 爆管分析  多条管线爆管
     */
    @Override
    public RestResultDTO<List<LineAnalysisDTO>> getAnalysisByCodes(AnalysisQueryDTO queryDTO) {
        // The multi-line, single-line, start-point and burst-point analyses all share this same
        // fallback, so a caller cannot tell them apart by the degraded result.
        return fallback();
    }

    /**
     * 爆管分析  单条管线
     */
    @Override
    public RestResultDTO<LineAnalysisDTO> getAnalysisByCode(String tenantId, String code) {
        return fallback();
    }

    /**
     * 爆管分析 管线从哪点开始爆
     */
    @Override
    public RestResultDTO<List<LineAnalysisDTO>> getAnalysisByStartCodes(AnalysisQueryDTO queryDTO) {
        return fallback();
    }

    /**
     * 爆管分析 管线用哪点爆
     */
    @Override
    public RestResultDTO<List<LineAnalysisDTO>> getAnalysisByPointCodes(AnalysisQueryDTO queryDTO) {
        return fallback();
    }

    @Override
    public RestResultDTO<WaterSupplyAdjacentDTO> adjacentByCode(String tenantId, String code) {
        return fallback();
    }
}
