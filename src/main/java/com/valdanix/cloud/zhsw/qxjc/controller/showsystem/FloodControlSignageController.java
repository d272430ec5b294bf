/*
 * Serves the flood-control board with two GET endpoints, real-time warnings and patrol statistics,
 * each backed by its own service. Both handlers follow the same path: optional tenantId and userId
 * headers arrive, possibly null. A ShowSystemMonitorValueHistoryQueryDTO is bound from request
 * parameters and given the tenant. The service's getList is then called with tenantId alone, and
 * the result is wrapped with RestResultDTO.newSuccess.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.showsystem;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemPatrolStatistics;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRealTimeWarning;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemPatrolStatisticsService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemRealTimeWarningService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/floodControlSignage")
@CrossOrigin
@Tag(name = "防汛看板")
public class FloodControlSignageController {


    @Resource
    ShowSystemRealTimeWarningService showSystemRealTimeWarningService;

    /**
     * Supplies patrolStatisticsList and, like the warning service, is injected by name.
     */
    @Resource
    ShowSystemPatrolStatisticsService showSystemPatrolStatisticsService;

    @Operation(summary = "实时预警")
    @GetMapping( "/realTimeWarningList")
    public RestResultDTO<List<ShowSystemRealTimeWarning>> realTimeWarningList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                              @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // The header is optional, so tenantId may be null here and is handed on unchanged to the
        // service.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(showSystemRealTimeWarningService.getList(tenantId));
    }

    @Operation(summary = "巡查统计")
    @GetMapping( "/patrolStatisticsList")
    public RestResultDTO<List<ShowSystemPatrolStatistics>> patrolStatisticsList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                              @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        query.setTenantId(tenantId);
        // Same tenant-keyed lookup as realTimeWarningList, made here against the patrol statistics
        // service.
        return RestResultDTO.newSuccess(showSystemPatrolStatisticsService.getList(tenantId));
    }
}
