/*
 * Declares water supply line reads: division and standalone counts, health parameters, lists and
 * LinePageDTO pages from one query DTO, total length, analysis by codes, start codes or point
 * codes, and adjacency for a single code.
 */
package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyAdjacentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;

import java.util.List;

/**
 * Remote access to the jcss service for water supply lines; IWaterSupplyLineServiceImpl calls its sdk endpoints.
 */
public interface IWaterSupplyLineService {

    List<CommonCountValueDTO> getDivisionCountList(String tenantId);

    List<CommonCountValueDTO> getAloneCountList(String tenantId);

    List<LineHealthNewDTO> getHealthNewParam(String tenantId, String lineCode);

    List<WaterSupplyLineDTO> getList(WaterSupplyLineQueryDTO query);

    LinePageDTO<WaterSupplyLineDTO> getPage(WaterSupplyLineQueryDTO query);

    Double getLineLength(WaterSupplyLineQueryDTO query);

    /**
     * Takes no tenant or filter argument, unlike the other list methods here.
     */
    List<WaterSupplyLineDTO> listAllTenant();

    List<LineAnalysisDTO> getAnalysisByCodes(AnalysisQueryDTO queryDTO);

    LineAnalysisDTO getAnalysisByCode(String tenantId, String code);

    /**
     * This method, getAnalysisByCodes and getAnalysisByPointCodes all take AnalysisQueryDTO and
     * return the same list type, so only the method name selects which codes are matched.
     */
    List<LineAnalysisDTO> getAnalysisByStartCodes(AnalysisQueryDTO queryDTO);

    List<LineAnalysisDTO> getAnalysisByPointCodes(AnalysisQueryDTO queryDTO);

    WaterSupplyAdjacentDTO adjacentByCode(String tenantId, String code);
}
