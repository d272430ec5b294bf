/*
 * Declares raw water line reads: division and texture counts, filtered lists, total length and
 * analysis by one or many codes.
 */
package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;

import java.util.List;

/**
 * Remote access to the jcss service for raw water lines; IRawWaterLineServiceImpl calls its sdk endpoints.
 */
public interface IRawWaterLineService {

    List<CommonCountValueDTO> getDivisionCountList(String tenantId);

    List<CommonCountValueDTO> getLineTextureList(String tenantId);

    List<RawWaterLineDTO> list(RawWaterLineQueryDTO query);

    /**
     * Takes only tenantId, unlike ILineService.getLineLength, which takes a full query DTO.
     */
    Double getLineLength(String tenantId);

    LineAnalysisDTO getAnalysisByCode(String tenantId, String code);

    List<LineAnalysisDTO> getAnalysisByCodes(AnalysisQueryDTO queryDTO);
}
