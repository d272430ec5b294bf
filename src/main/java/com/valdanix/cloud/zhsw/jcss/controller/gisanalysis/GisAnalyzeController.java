/*
 * Exposes POST endpoints under /api/gisAnalyze that each pass one pipe-network analysis to
 * GisAnalysisService and wrap its result in a success RestResultDTO with no message. The
 * controller keeps no state beyond the injected service. Before delegating, most endpoints stamp
 * the caller's identity onto the request body. Inverse-slope sends only the tenant id,
 * cross-section sends the validated body untouched, longitudinal-section adds the tenant id, and
 * every GisAnalysisReqDTO endpoint adds both the tenant and user id.
 */
package com.valdanix.cloud.zhsw.jcss.controller.gisanalysis;

import com.valdanix.cloud.sdk.api.dto.ljfljc.IdNameDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.controller.BaseController;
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
import com.valdanix.cloud.zhsw.jcss.service.gisanalysis.GisAnalysisService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description Gis分析Controller <br>
 *
 */
@RestController
@RequestMapping(value = "/api/gisAnalyze")
@CrossOrigin
@io.swagger.v3.oas.annotations.tags.Tag(name = "gis 分析相关接口")
public class GisAnalyzeController extends BaseController {

    /**
     * The only collaborator, and every endpoint below delegates its analysis to it.
     */
    @Resource
    private GisAnalysisService gisAnalyzeService;

    @PostMapping("/inverseSlopeAnalyse")
    @Operation(summary = "逆坡分析(排水)")
    public RestResultDTO<List<InverseSlopeDTO>> inverseSlopeAnalyse(HttpServletRequest request) {
        // This endpoint reads no body, so the tenant id read from the request is the service's
        // only input.
        List<InverseSlopeDTO> inverseSlopeList = gisAnalyzeService.inverseSlopeAnalyse(getTenantId(request));
        return RestResultDTO.newSuccess(inverseSlopeList);
    }

    @PostMapping("/crossSectionalAnalyse")
    @Operation(summary = "横截面分析(供排水)")
    public RestResultDTO<InterSurfaceDTO> crossSectionalAnalyse(@RequestBody @Valid InterSurfaceReqDTO interSurfaceReqDTO) {
        // No tenant or user id is added here, so the service sees only the fields the client sent.
        InterSurfaceDTO interSurfaceDTO = gisAnalyzeService.crossSectionalAnalyse(interSurfaceReqDTO);
        return RestResultDTO.newSuccess(interSurfaceDTO);
    }

    @PostMapping("/longitudinalSectionAnalyse")
    @Operation(summary = "纵截面分析(供排水)")
    public RestResultDTO<List<LongitudinalSurfaceDTO>> longitudinalSectionAnalyse(HttpServletRequest request, @RequestBody LongitudinalSurfaceReqDTO req) {
        // Replaces any tenant id in the body with the one from the request. The user id is left as
        // sent, unlike in the GisAnalysisReqDTO endpoints.
        req.setTenantId(super.getTenantId(request));
        List<LongitudinalSurfaceDTO> dtoList = gisAnalyzeService.longitudinalSectionAnalyse(req);
        return RestResultDTO.newSuccess(dtoList);
    }


    @PostMapping("/largeTube")
    @Operation(summary = "大管套小管(排水)")
    public RestResultDTO<List<LargeToSmallDTO>> largeTube(HttpServletRequest request, @RequestBody GisAnalysisReqDTO req) {
    	// Tenant and user ids derived from the request overwrite any values in the body, so the
    	// service always receives the caller's identity. Each endpoint below repeats these two
    	// steps before delegating.
    	req.setTenantId(super.getTenantId(request));
    	req.setUserId(getUserId(request));
        return RestResultDTO.newSuccess(gisAnalyzeService.largeTube(req));
    }
    
    /**
     * Returns a single AbnormalFlowDTO rather than a list, wrapping whatever object the service
     * builds.
     */
    @PostMapping("/abnormalFlow")
    @Operation(summary = "流向异常分析(排水)")
    public RestResultDTO<AbnormalFlowDTO> abnormalFlow(HttpServletRequest request, @RequestBody GisAnalysisReqDTO req) {
    	req.setTenantId(super.getTenantId(request));
    	req.setUserId(getUserId(request));
        return RestResultDTO.newSuccess(gisAnalyzeService.abnormalFlow(req));
    }
    
    @PostMapping("/isolatedArea")
    @Operation(summary = "孤立区域分析(排水)")
    public RestResultDTO<List<List<ConcatAnalyseLineListDto>>> isolatedArea(HttpServletRequest request, @RequestBody GisAnalysisReqDTO req) {
    	req.setTenantId(super.getTenantId(request));
    	req.setUserId(getUserId(request));
        // The result is a list of lists, and each inner list comes from the service as one group
        // of ConcatAnalyseLineListDto entries.
        return RestResultDTO.newSuccess(gisAnalyzeService.isolatedArea(req));
    }
    
    /**
     * The list is returned as the service builds it, and an empty list is still wrapped as a
     * success.
     */
    @PostMapping("/ringPipeNetwork")
    @Operation(summary = "环状管网分析(排水)")
    public RestResultDTO<List<ClosedLoopDataDto>> ringPipeNetwork(HttpServletRequest request, @RequestBody GisAnalysisReqDTO req) {
    	req.setTenantId(super.getTenantId(request));
    	req.setUserId(getUserId(request));
        return RestResultDTO.newSuccess(gisAnalyzeService.ringPipeNetwork(req));
    }
    
    @PostMapping("/pollutionSourceAnalysis")
    @Operation(summary = "污染源分析(供水)")
    public RestResultDTO<List<IdNameDTO>> pollutionSourceAnalysis(HttpServletRequest request, @RequestBody GisAnalysisReqDTO req) {
    	req.setTenantId(super.getTenantId(request));
    	req.setUserId(getUserId(request));
    	// Answers with id-name pairs of the shared sdk IdNameDTO type instead of a module-specific
    	// response class.
    	return RestResultDTO.newSuccess(gisAnalyzeService.pollutionSourceAnalysis(req));
    }
    
    @PostMapping("/contaminationRange")
    @Operation(summary = "纳污范围分析(排水)")
    public RestResultDTO<ContaminationRangeDTO> contaminationRange(HttpServletRequest request, @RequestBody GisAnalysisReqDTO req) {
    	req.setTenantId(super.getTenantId(request));
    	req.setUserId(getUserId(request));
    	// Like abnormalFlow, this returns one ContaminationRangeDTO object rather than a list.
    	return RestResultDTO.newSuccess(gisAnalyzeService.contaminationRange(req));
    }
    
    @PostMapping("/concatAnalysis")
    @Operation(summary = "连通性分析(排水)")
    public RestResultDTO<List<ConcatLineDTO>> concatAnalysis(HttpServletRequest request, @RequestBody GisAnalysisReqDTO req) {
    	req.setTenantId(super.getTenantId(request));
    	req.setUserId(getUserId(request));
    	// Returns a flat list of ConcatLineDTO with no grouping.
    	return RestResultDTO.newSuccess(gisAnalyzeService.concatAnalysis(req));
    }
    
    @PostMapping("/detonationPointAnalysis")
    @Operation(summary = "爆管点(供水)")
    public RestResultDTO<List<ConcatAnalyseLineListDto>> detonationPointAnalysis(HttpServletRequest request, @RequestBody GisAnalysisReqDTO req) {
    	req.setTenantId(super.getTenantId(request));
    	req.setUserId(getUserId(request));
    	// Uses the same line DTO as isolatedArea but returns it as one flat list instead of
    	// grouped lists.
    	return RestResultDTO.newSuccess(gisAnalyzeService.detonationPointAnalysis(req));
    }
}
