/*
 * Backs the sewage comprehensive control screen with endpoints under
 * /api/comprehensiveSewageControl, each a thin adapter onto ComprehensiveSewageControlService.
 * Most endpoints are POSTs that bind a ComprehensiveSewageControlQueryDTO body, copy the optional
 * tenant and user headers onto it, and pass it on. sewageInvestment instead binds an
 * EngineeringManagementQueryDTO. The two GET endpoints read their input from the query string:
 * getWsScreen passes tenantId and a district id as plain arguments, and listSourceControl binds
 * and validates a SewageUserQueryDTO from request parameters. Every result goes to
 * RestResultDTO.newSuccess unchanged, and service exceptions are not caught here.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictApiScreenDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ComprehensiveSewageControlQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.ComprehensiveSewageControlBasicInfoStatisticDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.DrainHouseholdDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.EndTreatmentFactoryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.EventWorkOrderHandlingDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.MaintenanceOperationAndMaintenanceAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.MaintenanceOperationTodayDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.ProcessTransportDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.ProcessTransportPumpStationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SewageInvestmentDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SewageUserSourceControlDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SourceControlDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.StatisticalAnalysisOfInspectionDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.ComprehensiveSewageControlService;
import com.valdanix.zhsw.gcgl.dto.query.engineering.EngineeringManagementQueryDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 污水综合管控
 */
@RestController
@RequestMapping("/api/comprehensiveSewageControl")
@CrossOrigin
@Tag(name = "污水综合管控")
public class ComprehensiveSewageControlController {

    /**
     * The controller holds no other fields, so each endpoint's behaviour is decided by the service
     * method it calls.
     */
    @Resource
    ComprehensiveSewageControlService comprehensiveSewageControlService;


    /**
     * 基础信息资源总览
     */
    @Operation(summary = "基础信息资源总览")
    @PostMapping("/basicInfoStatistic")
    public RestResultDTO<ComprehensiveSewageControlBasicInfoStatisticDTO> basicInfoStatistic(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                             @Parameter(description = "查询") @RequestBody ComprehensiveSewageControlQueryDTO query) {
        // Headers are optional throughout this class. A caller who omits them reaches the service
        // with null tenantId or userId set on the query, over any value the body held.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(comprehensiveSewageControlService.basicInfoStatistic(query));
    }


    /**
     * 污水工程投入趋势概览
     */
    @Operation(summary = "污水工程投入趋势概览")
    @PostMapping("/sewageInvestment")
    public RestResultDTO<List<SewageInvestmentDTO>> sewageInvestment(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                     @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                     @RequestBody EngineeringManagementQueryDTO query) {
        // EngineeringManagementQueryDTO has its own tenant and user setters, so the same header
        // copy applies to it. The service receives this engineering query type, not the screen
        // query type.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(comprehensiveSewageControlService.sewageInvestment(query));
    }


    /**
     * 源头管控统计
     */
    @Operation(summary = "源头管控统计")
    @PostMapping("/sourceControlStatistic")
    public RestResultDTO<SourceControlDTO> sourceControlStatistic(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                  @Parameter(description = "查询") @RequestBody ComprehensiveSewageControlQueryDTO query) {
        // @RequestBody is required by default, so query is never null at this point. A request
        // with no body is rejected before the method is entered.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(comprehensiveSewageControlService.sourceControlStatistic(query));
    }


    /**
     * 过程输送
     */
    @Operation(summary = "过程输送")
    @PostMapping("/processTransport")
    public RestResultDTO<ProcessTransportDTO> processTransport(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @RequestBody ComprehensiveSewageControlQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(comprehensiveSewageControlService.processTransport(query));
    }

    @Operation(summary = "过程输送-泵站列表")
    @PostMapping("/processTransportPump")
    public RestResultDTO<List<ProcessTransportPumpStationDTO>> processTransportPump(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @RequestBody ComprehensiveSewageControlQueryDTO query) {
        // The body type is the same as processTransport's, so a client can send one query to both
        // the transport summary and this pump-station list.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(comprehensiveSewageControlService.processTransportPump(query));
    }

    /**
     * 今日养护运维情况
     */
    @Operation(summary = "今日养护运维情况")
    @PostMapping("/maintenanceOperationTodayStatistic")
    public RestResultDTO<MaintenanceOperationTodayDTO> maintenanceOperationTodayStatistic(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                          @Parameter(description = "查询") @RequestBody @Valid ComprehensiveSewageControlQueryDTO query) {
        // @Valid runs bean validation on the body before this method, and a violation raises
        // MethodArgumentNotValidException, so the service is never called. Validation happens
        // before the headers are copied, so any constraint on tenantId or userId is checked
        // against the body's values, not the headers'.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(comprehensiveSewageControlService.maintenanceOperationTodayStatistic(query));
    }

    /**
     * 养护运维分析
     */
    @Operation(summary = "养护运维分析")
    @PostMapping("/maintenanceOperationAndMaintenanceAnalysis")
    public RestResultDTO<MaintenanceOperationAndMaintenanceAnalysisDTO> maintenanceOperationAndMaintenanceAnalysis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                                                    @Parameter(description = "查询") @RequestBody @Valid ComprehensiveSewageControlQueryDTO query) {
        // This body is validated like maintenanceOperationTodayStatistic's. basicInfoStatistic,
        // sourceControlStatistic, processTransport and endTreatmentStatistic bind the same DTO
        // without @Valid, so one body can pass there and be rejected here.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(comprehensiveSewageControlService.maintenanceOperationAndMaintenanceAnalysis(query));
    }

    /**
     * 巡检统计分析
     */
    @Operation(summary = "巡检统计分析")
    @PostMapping("/statisticalAnalysisOfInspection")
    public RestResultDTO<StatisticalAnalysisOfInspectionDTO> statisticalAnalysisOfInspection(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                             @Parameter(description = "查询") @RequestBody @Valid ComprehensiveSewageControlQueryDTO query) {
        // @Valid applies here as well, so an invalid body never reaches the inspection statistics.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(comprehensiveSewageControlService.statisticalAnalysisOfInspection(query));
    }

    /**
     * 事件工单处置
     */
    @Operation(summary = "事件工单处置")
    @PostMapping("/eventWorkOrderHandling")
    public RestResultDTO<EventWorkOrderHandlingDTO> eventWorkOrderHandling(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                           @Parameter(description = "查询") @RequestBody @Valid ComprehensiveSewageControlQueryDTO query) {
        // @Valid applies here as well, and the headers are stamped only after validation has
        // passed.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(comprehensiveSewageControlService.eventWorkOrderHandling(query));
    }

    /**
     * 末端治理
     */
    @Operation(summary = "末端治理")
    @PostMapping("/endTreatmentStatistic")
    public RestResultDTO<EndTreatmentFactoryDTO> endTreatmentStatistic(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                       @Parameter(description = "查询") @RequestBody ComprehensiveSewageControlQueryDTO query) {
        // This body is bound without @Valid, so no bean validation runs before the service call.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(comprehensiveSewageControlService.endTreatmentStatistic(query));
    }

    /**
     * 获取源头管控排水户信息
     */
    @Operation(summary = "源头管控穿透 v2.8")
    @PostMapping("/getDrainHousehold")
    public RestResultDTO<List<DrainHouseholdDTO>> getDrainHousehold(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                    @Parameter(description = "查询") @RequestBody ComprehensiveSewageControlQueryDTO query) {
        // The service returns a list of drain households, which is wrapped as it stands whether it
        // is empty or not.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(comprehensiveSewageControlService.getDrainHousehold(query));
    }


    /**
     * 污水综合管控基础信息资源总览
     */
    @Operation(summary = "基础信息资源总览")
    @GetMapping("/getWsScreen")
    public RestResultDTO<DistrictApiScreenDTO> getWsScreen(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                 @Parameter(description = "片区id") String districtId) {
        // districtId has no binding annotation, so Spring treats it as an optional request
        // parameter and passes null when it is absent. The userId header is read but not
        // forwarded, and no DTO is involved because the service takes plain arguments.
        return RestResultDTO.newSuccess(comprehensiveSewageControlService.getWsScreen(tenantId, districtId));
    }


    /**
     * 排水户大屏源头管控统计
     */
    @Operation(summary = "排水户大屏源头管控统计")
    @GetMapping("/listSourceControl")
    public RestResultDTO<List<SewageUserSourceControlDTO>> listSourceControl(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                             @Parameter(description = "查询") @Validated SewageUserQueryDTO query) {
        // On this GET the unannotated object argument is bound from request parameters, not from a
        // body. @Validated checks it before this line, and a failure is rejected without reaching
        // the service. Only tenantId is copied from the headers; userId is never set on the query.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(comprehensiveSewageControlService.listSourceControl(query));
    }


}
