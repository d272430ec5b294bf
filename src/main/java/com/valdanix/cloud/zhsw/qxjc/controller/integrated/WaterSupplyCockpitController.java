/*
 * Exposes the water-supply cockpit as HTTP endpoints under /api/waterSupplyCockpit. Each endpoint
 * adapts a request into one call on IWaterSupplyCockpitService and wraps the return value in
 * RestResultDTO.newSuccess. The single GET endpoint passes the tenant and user headers straight to
 * the service as arguments. The POST endpoints bind a JSON body to a query DTO, copy header values
 * onto it, and hand that same object to the service. The class keeps no state of its own beyond
 * the injected service and never alters a result, so all shaping of cockpit data happens past this
 * class.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.integrated;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.SupplyPlantCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.WaterSupplyCockpitSearchDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.RawLineMonitorDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyBaseInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyWarningRankDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyWarningStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply.LeakageRateAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply.OriginalWaterAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply.RawPumpStationAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply.SupplyPlantAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.IWaterSupplyCockpitService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 供水_驾驶舱
 *
 */
@RestController
@RequestMapping("/api/waterSupplyCockpit")
@CrossOrigin
@Tag(name = "供水管理驾驶舱")
public class WaterSupplyCockpitController {

    @Resource
    private IWaterSupplyCockpitService waterSupplyCockpitService;

    @Operation(summary = "基础信息统计")
    @GetMapping("/statistics")
    public RestResultDTO<WaterSupplyBaseInfoDTO> statistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // Both headers are optional, so a request without them reaches the service with null for
        // tenantId, userId or both.
        return RestResultDTO.newSuccess(waterSupplyCockpitService.statistics(tenantId,userId));
    }

    @Operation(summary = "供水分析")
    @PostMapping("/waterSupplyAnalysis")
    public RestResultDTO<List<WaterSupplyAnalysisDTO>> waterSupplyAnalysis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                           @RequestBody WaterSupplyCockpitSearchDTO searchDTO) {
        // Headers are copied onto the query after the body is bound, so they are set over any
        // tenantId or userId the JSON carried. A missing header writes null in place of a body
        // value.
        searchDTO.setTenantId(tenantId);
        searchDTO.setUserId(userId);
        // The service result goes to RestResultDTO.newSuccess unchanged. An exception thrown by
        // the service is not caught here and leaves the method before any wrapping.
        return RestResultDTO.newSuccess(waterSupplyCockpitService.waterSupplyAnalysis(searchDTO));
    }

    @Operation(summary = "原水管网监测")
    @PostMapping("/rawLineMonitor")
    public RestResultDTO<RawLineMonitorDTO> rawLineMonitor(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                           @RequestBody WaterSupplyCockpitSearchDTO searchDTO) {
        searchDTO.setTenantId(tenantId);
        searchDTO.setUserId(userId);
        return RestResultDTO.newSuccess(waterSupplyCockpitService.rawLineMonitor(searchDTO));
    }

    @Operation(summary = "报警统计")
    @PostMapping("/warningStatistics")
    public RestResultDTO<WaterSupplyWarningStatisticsDTO> warningStatistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                            @RequestBody WaterSupplyCockpitSearchDTO searchDTO) {
        // The setters must run before the service call, because the service reads identity only
        // from the query object it receives.
        searchDTO.setTenantId(tenantId);
        searchDTO.setUserId(userId);
        return RestResultDTO.newSuccess(waterSupplyCockpitService.warningStatistics(searchDTO));
    }

    /**
     * This endpoint shares WaterSupplyCockpitSearchDTO with most other analysis endpoints, so a
     * field added to that DTO reaches all of them. The returned list is wrapped the same way
     * whether it is empty or not.
     */
    @Operation(summary = "报警排名")
    @PostMapping("/warningRank")
    public RestResultDTO<List<WaterSupplyWarningRankDTO>> warningRank(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                      @RequestBody WaterSupplyCockpitSearchDTO searchDTO) {
        searchDTO.setTenantId(tenantId);
        searchDTO.setUserId(userId);
        return RestResultDTO.newSuccess(waterSupplyCockpitService.warningRank(searchDTO));
    }

    @Operation(summary = "原水分析")
    @PostMapping("/originalWaterAnalysis")
    public RestResultDTO<OriginalWaterAnalysisDTO> originalWaterAnalysis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                         @RequestBody WaterSupplyCockpitSearchDTO searchDTO) {
        searchDTO.setTenantId(tenantId);
        searchDTO.setUserId(userId);
        return RestResultDTO.newSuccess(waterSupplyCockpitService.originalWaterAnalysis(searchDTO));
    }

    @Operation(summary = "供水分析-原水泵站")
    @PostMapping("/rawPumpAnalysis")
    public RestResultDTO<RawPumpStationAnalysisDTO> rawPumpAnalysis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                    @RequestBody WaterSupplyCockpitSearchDTO searchDTO) {
        searchDTO.setTenantId(tenantId);
        searchDTO.setUserId(userId);
        return RestResultDTO.newSuccess(waterSupplyCockpitService.rawPumpAnalysis(searchDTO));
    }

    /**
     * The body is a SupplyPlantCockpitQueryDTO rather than the shared search DTO, so plant queries
     * have their own field set.
     */
    @Operation(summary = "供水厂分析")
    @PostMapping("/supplyPlantAnalysis")
    public RestResultDTO<List<SupplyPlantAnalysisDTO>> supplyPlantAnalysis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                           @RequestBody SupplyPlantCockpitQueryDTO query) {
        // Only the tenant header is copied onto this query. The userId header is read, but this
        // method does not use it.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterSupplyCockpitService.supplyPlantAnalysis(query));
    }

    @Operation(summary = "管网漏损率分析")
    @PostMapping("/leakageRateAnalysis")
    public RestResultDTO<List<LeakageRateAnalysisDTO>> leakageRateAnalysis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                           @RequestBody WaterSupplyCockpitSearchDTO query) {
        // The body is the shared search DTO, but only tenantId is set here. The service therefore
        // sees whatever userId the body itself carried, or null.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterSupplyCockpitService.leakageRateAnalysis(query));
    }
}
