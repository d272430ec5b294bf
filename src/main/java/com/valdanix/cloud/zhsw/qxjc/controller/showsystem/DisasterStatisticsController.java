/*
 * Serves the disaster-statistics display through four GET endpoints backed by three services:
 * comprehensive overview, rescue and reconstruction, and damaged equipment in two shapes. Tenant
 * and user arrive as optional headers, so either may be null, and each service is called with the
 * tenantId string alone. Three handlers also bind a ShowSystemMonitorValueHistoryQueryDTO from
 * request parameters and write the tenant onto it before the service call. Results are wrapped
 * with RestResultDTO.newSuccess, and the controller holds no state beyond its injected services.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.showsystem;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemComprehensiveOverview;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemDamagedEquipment;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRescueAndReconstruction;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemComprehensiveOverviewService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemDamagedEquipmentService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemRescueAndReconstructionService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/disasterStatistics")
@CrossOrigin
@Tag(name = "灾情统计")
public class DisasterStatisticsController {


    @Resource
    ShowSystemComprehensiveOverviewService showSystemComprehensiveOverviewService;

    @Resource
    ShowSystemRescueAndReconstructionService showSystemRescueAndReconstructionService;

    /**
     * Backs both damagedEquipment and damagedEquipmentList, which differ in returning the records
     * grouped into a map or as a list.
     */
    @Resource
    ShowSystemDamagedEquipmentService showSystemDamagedEquipmentService;

    @Operation(summary = "综合总览")
    @GetMapping( "/comprehensiveOverview")
    public RestResultDTO<List<ShowSystemComprehensiveOverview>> comprehensiveOverview(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                  @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // With no @RequestBody, Spring builds the query from URL parameters, so the object exists
        // even when none are sent. tenantId here is null when the header is absent.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(showSystemComprehensiveOverviewService.getList(tenantId));
    }


    @Operation(summary = "救援重建")
    @GetMapping( "/rescueAndReconstruction")
    public RestResultDTO<List<ShowSystemRescueAndReconstruction>> rescueAndReconstruction(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // Takes no query object; the list is selected by the tenantId header alone, which is
        // passed on as given, null included.
        return RestResultDTO.newSuccess(showSystemRescueAndReconstructionService.getList(tenantId));
    }

    @Operation(summary = "受损统计")
    @GetMapping( "/damagedEquipment")
    public RestResultDTO<Map<String, List<ShowSystemDamagedEquipment>>> damagedEquipment (@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                      @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        query.setTenantId(tenantId);
        // getMap returns ShowSystemDamagedEquipment records grouped into lists under string keys,
        // and the service decides what those keys are.
        return RestResultDTO.newSuccess(showSystemDamagedEquipmentService.getMap(tenantId));
    }

    @Operation(summary = "受损统计列表")
    @GetMapping( "/damagedEquipmentList")
    public RestResultDTO<List<ShowSystemDamagedEquipment>> damagedEquipmentList (@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                      @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        query.setTenantId(tenantId);
        // Returns the damaged-equipment records as one list instead of the keyed map from
        // damagedEquipment.
        return RestResultDTO.newSuccess(showSystemDamagedEquipmentService.getList(tenantId));
    }
}
