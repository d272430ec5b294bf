/*
 * Backs the sewage management dashboard with thin endpoints that forward to
 * SewageManagementCockpitService and wrap each result in a success RestResultDTO. The optional
 * tenantId header is the only identity input. The two basic-info endpoints pass it directly, and
 * the rest stamp it onto a SewageManagementCockpitQueryDTO before delegating. Two binding styles
 * sit side by side. The RequestMapping endpoints accept GET or POST and fill the query from
 * request parameters, while the PostMapping endpoints take it as a required JSON body. A client
 * must therefore match the style of each path.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.integrated;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.SewageManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.BasicInformationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.OperationMonitoringAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePlantAnalysisCurveDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePlantAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePlantAnalysisNewDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePumpAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePumpAnalysisPenetrateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.SewagePumpEnergyAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.TreatmentWaterAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.TreatmentWaterCurveDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.WorkOrderRankingDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.WsBasicInformationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement.WsPumpStationAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.SewageManagementCockpitService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 污水管理驾驶舱
 */
@RestController
@RequestMapping("/api/sewageControlCockpit")
@CrossOrigin
@Tag(name = "污水管理驾驶舱")
public class SewageManagementCockpitController {

    /**
     * Injected by the container; this is the only state here, and all requests share it.
     */
    @Resource
    private SewageManagementCockpitService cockpitService;

    /**
     * Separate from basicInfo below: it calls a different service method, returns
     * WsBasicInformationDTO instead of BasicInformationDTO, and also answers POST.
     */
    @Operation(summary = "基础信息服务")
    @RequestMapping(value = "/basicInformation", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WsBasicInformationDTO> basicInformation(@RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(cockpitService.basicInformation(tenantId));
    }

    /**
     * The query is bound as a model attribute from request parameters, since ParameterObject only
     * documents them. Spring creates it even when no parameters are sent, so the setter below
     * cannot hit null.
     */
    @Operation(summary = "污水厂分析")
    @RequestMapping(value = "/sewagePlantAnalysis", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<SewagePlantAnalysisDTO> sewagePlantAnalysis(@RequestHeader(required = false) String tenantId,
                                                                     @ParameterObject SewageManagementCockpitQueryDTO query) {
        // Overwrites any tenantId given as a request parameter, so the header wins; if the header
        // is absent, the field becomes null even when a parameter supplied a value.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitService.sewagePlantAnalysis(query));
    }

    @Operation(summary = "污水泵站分析")
    @RequestMapping(value = "/sewagePumpAnalysis", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<SewagePumpAnalysisDTO> sewagePumpAnalysis(@RequestHeader(required = false) String tenantId,
                                                                   @ParameterObject SewageManagementCockpitQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitService.sewagePumpAnalysis(query));
    }

    /**
     * Uses the same query type and parameter binding as sewagePumpAnalysis, but calls its own
     * service method and returns SewagePumpAnalysisPenetrateDTO.
     */
    @Operation(summary = "污水泵站分析穿透")
    @RequestMapping(value = "/sewagePumpAnalysisPenetrate", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<SewagePumpAnalysisPenetrateDTO> sewagePumpAnalysisPenetrate(@RequestHeader(required = false) String tenantId,
                                                                                     @ParameterObject SewageManagementCockpitQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitService.sewagePumpAnalysisPenetrate(query));
    }

    /**
     * The service's list is wrapped as is; the controller does no sorting, filtering or trimming.
     */
    @Operation(summary = "污水泵站能耗分析")
    @RequestMapping(value = "/sewagePumpEnergyAnalysis", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<SewagePumpEnergyAnalysisDTO>> sewagePumpEnergyAnalysis(@RequestHeader(required = false) String tenantId,
                                                                                     @ParameterObject SewageManagementCockpitQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitService.sewagePumpEnergyAnalysis(query));
    }

    @Operation(summary = "运维监控与分析")
    @RequestMapping(value = "/operationMonitoringAnalysis", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<OperationMonitoringAnalysisDTO> operationMonitoringAnalysis(@RequestHeader(required = false) String tenantId,
                                                                                     @ParameterObject SewageManagementCockpitQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitService.operationMonitoringAnalysis(query));
    }

    /**
     * The ranking order is whatever the service returns; nothing here sorts or limits the list.
     */
    @Operation(summary = "工单排名")
    @RequestMapping(value = "/workOrderRanking", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<WorkOrderRankingDTO>> workOrderRanking(@RequestHeader(required = false) String tenantId,
                                                                     @ParameterObject SewageManagementCockpitQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitService.workOrderRanking(query));
    }

    /**
     * GET only and keyed only by the header, unlike basicInformation, which also accepts POST and
     * returns a different DTO.
     */
    @Operation(summary = "基础资产统计")
    @GetMapping("/basicInfo")
    public RestResultDTO<BasicInformationDTO> basicInfo(@RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(cockpitService.basicInfo(tenantId));
    }

    /**
     * RequestBody is required by default, so a POST without JSON is rejected before this method
     * runs, and query is non-null at the setter.
     */
    @Operation(summary = "污水厂分析(新)")
    @PostMapping("/sewagePlantAnalysisNew")
    public RestResultDTO<SewagePlantAnalysisNewDTO> sewagePlantAnalysisNew(@RequestHeader(required = false) String tenantId,
                                                                           @RequestBody SewageManagementCockpitQueryDTO query) {
        // Body-bound endpoints get the same header override: a tenantId in the JSON is replaced,
        // or cleared when the header is missing.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitService.sewagePlantAnalysisNew(query));
    }

    /**
     * Reads the same body type as sewagePlantAnalysisNew, and the list of curve points comes back
     * exactly as the service built it.
     */
    @Operation(summary = "污水厂分析曲线")
    @PostMapping("/sewagePlantAnalysisCurve")
    public RestResultDTO<List<SewagePlantAnalysisCurveDTO>> sewagePlantAnalysisCurve(@RequestHeader(required = false) String tenantId,
                                                                                     @RequestBody SewageManagementCockpitQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitService.sewagePlantAnalysisCurve(query));
    }

    /**
     * Has the same summary text as sewagePumpAnalysis but is a separate POST-only path, with a
     * JSON body and its own service method and response type.
     */
    @Operation(summary = "污水泵站分析")
    @PostMapping("/wsPumpStationAnalysis")
    public RestResultDTO<WsPumpStationAnalysisDTO> wsPumpStationAnalysis(@RequestHeader(required = false) String tenantId,
                                                                         @RequestBody SewageManagementCockpitQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitService.wsPumpStationAnalysis(query));
    }
    /**
     * Pairs with treatmentWaterCurve below: both read the same body type and return the service's
     * list unchanged.
     */
    @Operation(summary = "污水厂处理水量分析")
    @PostMapping("/treatmentWaterAnalysis")
    public RestResultDTO<List<TreatmentWaterAnalysisDTO>> treatmentWaterAnalysis(@RequestHeader(required = false) String tenantId,
                                                                         @RequestBody SewageManagementCockpitQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitService.treatmentWaterAnalysis(query));
    }


    /**
     * Like the other POST endpoints, it fails at binding if the body is missing, before the tenant
     * stamp.
     */
    @Operation(summary = "污水厂处理水量曲线")
    @PostMapping("/treatmentWaterCurve")
    public RestResultDTO<List<TreatmentWaterCurveDTO>> treatmentWaterCurve(@RequestHeader(required = false) String tenantId,
                                                                               @RequestBody SewageManagementCockpitQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitService.treatmentWaterCurve(query));
    }
}
