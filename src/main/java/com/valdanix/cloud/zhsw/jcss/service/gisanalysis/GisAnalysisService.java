/*
 * Declares a contract of analysis operations with no shared state and no required call order. Each
 * method stands alone: eight take a GisAnalysisReqDTO, and the others take a tenant id or their
 * own request type. Three parameters carry @Valid, so a validating proxy can reject those requests
 * before an implementation runs.
 */
package com.valdanix.cloud.zhsw.jcss.service.gisanalysis;

import com.valdanix.cloud.sdk.api.dto.ljfljc.IdNameDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.gisanalysis.GisAnalysisReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.gisanalysis.InterSurfaceReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.gisanalysis.LongitudinalSurfaceReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.AbnormalFlowDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.ClosedLoopDataDto;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.ConcatAnalyseLineListDto;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.ConcatLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.ContaminationRangeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.InterSurfaceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.InverseSlopeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LargeToSmallDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LongitudinalSurfaceDTO;

import java.util.List;

import javax.validation.Valid;

public interface GisAnalysisService {

    /**
     * It is the only operation that receives no request DTO, just a tenant id string.
     */
    List<InverseSlopeDTO> inverseSlopeAnalyse(String tenantId);

    InterSurfaceDTO crossSectionalAnalyse(InterSurfaceReqDTO reqDTO);

    /**
     * The request is marked for cascaded bean validation, so an invalid request can be rejected
     * before the analysis runs.
     */
    List<LongitudinalSurfaceDTO> longitudinalSectionAnalyse(@Valid LongitudinalSurfaceReqDTO reqDTO);

    List<LargeToSmallDTO> largeTube(GisAnalysisReqDTO reqDTO);

    /**
     * It returns one result object, not a list.
     */
    AbnormalFlowDTO abnormalFlow(GisAnalysisReqDTO reqDTO);

    /**
     * The nested list returns several separate groups of line entries, not one flat list.
     */
    List<List<ConcatAnalyseLineListDto>> isolatedArea(GisAnalysisReqDTO reqDTO);

    List<ClosedLoopDataDto> ringPipeNetwork(GisAnalysisReqDTO reqDTO);

    List<IdNameDTO> pollutionSourceAnalysis(GisAnalysisReqDTO reqDTO);

    /**
     * It returns a single range object, not a list.
     */
    ContaminationRangeDTO contaminationRange(GisAnalysisReqDTO reqDTO);

    /**
     * Validated like longitudinalSectionAnalyse.
     */
    List<ConcatLineDTO> concatAnalysis(@Valid GisAnalysisReqDTO reqDTO);

    /**
     * It is validated like concatAnalysis and takes the same request type, but it returns a flat
     * list of line entries.
     */
    List<ConcatAnalyseLineListDto> detonationPointAnalysis(@Valid GisAnalysisReqDTO reqDTO);
}
